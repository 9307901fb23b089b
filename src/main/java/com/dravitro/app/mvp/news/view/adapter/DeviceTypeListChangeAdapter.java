/*
 * Lists IccidObj entries in the shared card-type layout like CardTypeListChangeAdapter, but labels
 * each row with its master service name instead of its ICCID. Selection styling follows isSel, and
 * setData needs a separate notify call.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.IccidObj;

import java.util.List;

public class DeviceTypeListChangeAdapter extends BaseRecyAdpter<IccidObj, BaseViewHolder> {
    public DeviceTypeListChangeAdapter(List<IccidObj> data) {
        super(R.layout.layout_item_card_type_change, data);
    }

    //用来刷新
    public void setData(List<IccidObj> data) {
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IccidObj item) {
        ImageView img = helper.getView(R.id.img);
        TextView tv = helper.getView(R.id.tv);

        if (item != null) {
            tv.setText("" + item.getMaster_service_name());
            // Both branches set the colour and the icon, so a recycled row never keeps the
            // previous item's selection look.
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
