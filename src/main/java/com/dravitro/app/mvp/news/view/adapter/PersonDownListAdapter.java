/*
 * Binds each FlowGetLog entry to one row. The content text is set as given, created_at is
 * formatted by TimeUtil.convertTimeToFormat, and the member's head image is loaded rounded. The
 * layout id comes from the constructor, so this adapter can serve different row layouts as long as
 * they share the three view ids.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.mvp.news.modle.FlowGetLog;
import com.dravitro.app.utils.TimeUtil;
import com.dravitro.app.utils.glide.GlideUtils;

import java.util.List;

/**
 * The layout is supplied by the caller and must contain icon_pic, tv_content and tv_time.
 */
public class PersonDownListAdapter extends BaseQuickAdapter<FlowGetLog, BaseViewHolder> {
    private Context context;
    public PersonDownListAdapter(Context context, int layoutResId, List<FlowGetLog> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowGetLog item) {
        ImageView icon_pic = helper.getView(R.id.icon_pic);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);

        // Skips all binding when the item is null.
        if (item != null) {
            tv_content.setText(item.getContent());
            // created_at is passed as the raw long from the log entry; formatting it into text is
            // left entirely to TimeUtil.
            tv_time.setText(TimeUtil.convertTimeToFormat(item.getCreated_at()));
            // A load starts only for a non-null URL, drawn through the rounded variant of
            // GlideUtils.
            if (item.getHead_portrait() != null)
                GlideUtils.loadRoundedImageForUrl(icon_pic, item.getHead_portrait(), 200);
        }
    }
}
