/*
 * Lists Service entries by short ICCID in the shared card-type layout, drawing the selected entry
 * in black with the selected icon and the others in grey. setData replaces the list without
 * notifying, so the caller must trigger a refresh.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.Service;

import java.util.List;

/**
 * 流量卡adapter
 */
public class DeviceIccidTypeListChangeAdapter extends BaseRecyAdpter<Service, BaseViewHolder> {
    public DeviceIccidTypeListChangeAdapter(List<Service> data) {
        super(R.layout.layout_item_card_type_change, data);
    }

    //用来刷新
    public void setData(List<Service> data) {
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Service item) {
        ImageView img = helper.getView(R.id.img);
        TextView tv = helper.getView(R.id.tv);

        if (item != null) {
            // The empty-string prefix turns the value into text, so a null short ICCID prints as
            // null.
            tv.setText("" + item.getIccid_short());
            if (item.isSel()){
                tv.setTextColor(Color.parseColor("#000000"));
                img.setBackgroundResource(R.mipmap.icon_card_type_sel);
            }else {
                tv.setTextColor(Color.parseColor("#8a8a8e"));
                img.setBackgroundResource(R.mipmap.icon_card_type_no);

            }
        }
    }
}
