/*
 * Lists IccidObj entries by short ICCID, drawing the selected entry with black text and the
 * selected icon and the others in grey with the unselected icon. The adapter only reads isSel, so
 * the caller changes selection on the items, swaps the list with setData if needed, and then
 * notifies.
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

public class CardTypeListChangeAdapter extends BaseRecyAdpter<IccidObj, BaseViewHolder> {
    public CardTypeListChangeAdapter(List<IccidObj> data) {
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
