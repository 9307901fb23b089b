/*
 * Binds comments into rows that show the author's rounded avatar and nickname, the creation day
 * and the comment text.
 */
package com.dravitro.app.mvp.news.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ItemCommentListBinding;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.Comment;
import com.dravitro.app.utils.TimeUtil;
import com.dravitro.app.utils.glide.GlideUtils;
import com.dravitro.app.utils.ui.CircleImageUtil;

import java.util.List;

/**
 * 评论列表
 */
public class CommetListAdapter extends BaseRecyAdpter<Comment, BaseViewHolder> {
    public CommetListAdapter(List<Comment> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment item) {
        ItemCommentListBinding binding = ItemCommentListBinding.bind(helper.itemView);

        //设置成正方形
        CircleImageUtil.heightToWidth(binding.ivHeadimg);
        // Without a member the row shows the default avatar and no name.
        if (item.getMember() != null){
            // 头像
            GlideUtils.loadRoundedImageForUrl(binding.ivHeadimg,item.getMember().getHead_portrait(),80);
            // 名字
            binding.tvUsername.setText(item.getMember().getNickname()); 
        } else {
            // Both views are reset because the row may be recycled from a comment that had a
            // member.
            binding.ivHeadimg.setImageResource(R.drawable.wode_headimg_default);
            binding.tvUsername.setText("");
        }
        // 时间
        binding.ivDate.setText(TimeUtil.dateFormatMMdd(Long.parseLong(item.getCreated_at()) * 1000));
        // 内容
        binding.tvContent.setText(item.getContent());
    }
}
