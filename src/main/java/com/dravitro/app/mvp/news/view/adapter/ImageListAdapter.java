/*
 * Shows picked media as rounded thumbnails with a delete button. While there is room it adds a
 * trailing placeholder, emptyData, a LocalMedia with no path that convert draws as the add-photo
 * image with delete hidden. Deletion is left to the listener set through
 * setOnDeleteBtnClickListener, which finds the item in the button's tag.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ItemImageListBinding;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.glide.GlideUtils;
import com.dravitro.app.utils.ui.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 图片列表
 */
public class ImageListAdapter extends BaseRecyAdpter<LocalMedia, BaseViewHolder> {


    private View.OnClickListener mListener;
    int radius = AutoUtils.getDisplayWidthValue(20);

    private int maxNum = 0; //0没有限制

    LocalMedia emptyData = new LocalMedia();

    public ImageListAdapter(List<LocalMedia> data) {
        super(R.layout.item_image_list, data);
    }

    /**
     * Copies the items into a new ArrayList so the placeholder is appended there: max 9 with 3
     * items gives 4 rows, while max 0 or a full list adds none.
     */
    public ImageListAdapter(List<LocalMedia> localMedias, int max) {
        super(R.layout.item_image_list, localMedias);
        maxNum = max;
        ArrayList<LocalMedia> data = new ArrayList<>();
        data.addAll(mData);
        mData = data;
        if (maxNum > 0 && localMedias.size() < maxNum)
            mData.add(emptyData);
    }

    @Override
    public void setNewData(List<LocalMedia> data) {
        mData.clear();
        mData.addAll(data);

        // An empty list always gets the placeholder, even with no limit; a non-empty list under
        // the limit gets it unless the first item is an mp4 video, which stops further additions.
        if (mData.size() == 0)
            mData.add(emptyData);
        else if (maxNum > 0 && data.size() < maxNum) {
            Logger.d("getMimeType=" + mData.get(0).getMimeType());
            if (!"video/mp4".equals(mData.get(0).getMimeType())) {
                mData.add(emptyData);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ItemImageListBinding binding = ItemImageListBinding.bind(helper.itemView);

        if (item.getPath() != null)
            GlideUtils.loadRoundedImageForUrl(binding.imageview, item.getPath(), radius);
        else
            GlideUtils.loadRoundedImageForResId(binding.imageview, R.drawable.news_add_photo, radius);

        if (TextUtils.isEmpty(item.getPath()))
            binding.btnDelete.setVisibility(View.GONE);
        else
            binding.btnDelete.setVisibility(View.VISIBLE);
        // The tag is keyed by the button id so the shared listener can read back which item to
        // delete; mListener is read at bind time, so set it before rows bind.
        binding.btnDelete.setTag(R.id.btn_delete, item);
        binding.btnDelete.setOnClickListener(mListener);
    }


    public void setOnDeleteBtnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

}
