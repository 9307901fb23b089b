/*
 * Binds DownObj entries into rows showing a name, a description and a cover with corner radius 20;
 * the caller chooses the row layout through the constructor.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.mvp.news.modle.DownObj;
import com.dravitro.app.utils.glide.GlideUtils;

import java.util.List;

public class DownListAdapter extends BaseQuickAdapter<DownObj, BaseViewHolder> {
    private Context context;
    public DownListAdapter(Context context, int layoutResId, List<DownObj> data) {
        super(layoutResId,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownObj item) {
        ImageView icon_pic = helper.getView(R.id.icon_pic);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_content = helper.getView(R.id.tv_content);

        if (item != null) {
            // Name and description are set on every bind, so a recycled row never shows an earlier
            // entry's text; a null item leaves the row untouched.
            tv_name.setText(item.getName());
            tv_content.setText(item.getDescription());
            // With no cover the image view is cleared, so a recycled row shows no previous cover.
            if (item.getCover() != null)
                GlideUtils.loadRoundedImageForUrl(icon_pic, item.getCover(), 20);
            else
                icon_pic.setImageDrawable(null);
        }
    }
}
