/*
 * Binds each FlowCard to a row of the card list: short ICCID, network and real-name state, traffic
 * figures and a bar of remaining traffic. It also decides which action buttons the row shows. Each
 * button click posts an EventBusMessageString with a numeric code and a card identifier, so the
 * screen subscribed to EventBus carries out the action rather than the adapter. setData only swaps
 * the backing list, so the caller must notify afterwards, as CardPagerAdapter does.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ItemCardListBinding;
import com.dravitro.app.eventbus.EventBusMessageString;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.network.APPContantUtil;
import com.dravitro.app.utils.glide.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardListAdapter extends BaseRecyAdpter<FlowCard, BaseViewHolder> {
    public CardListAdapter(List<FlowCard> data) {
        super(R.layout.item_card_list, data);
    }

    /**
     * Replaces the list without notifying the RecyclerView, so rows change only after a notify
     * call.
     */
    public void setData(List<FlowCard> data) {
        mData = data;
    }

    /**
     * Each button's visibility is set on both sides of its condition because rows are recycled and
     * would otherwise keep the state of an earlier card; a null item leaves the row as it was last
     * bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, FlowCard item) {
        ConstraintLayout view = helper.getView(R.id.layout_card);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_card_id = helper.getView(R.id.tv_card_id);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_used_num = helper.getView(R.id.tv_used_num);
        TextView tv_residue_num = helper.getView(R.id.tv_residue_num);
        TextView tv_total = helper.getView(R.id.tv_total);
        ProgressBar progressBar = helper.getView(R.id.progressbar);

        TextView tv_shebei = helper.getView(R.id.tv_shebei);
        TextView  tv_recharge = helper.getView(R.id.tv_recharge);
        TextView  tv_replace = helper.getView(R.id.tv_replace);
        TextView  tv_restart = helper.getView(R.id.tv_restart);
        TextView tv_name = helper.getView(R.id.tv_name);

        ItemCardListBinding.bind(helper.itemView);
        if (item != null) {
            GlideUtils.loadImageForUrl(iv_logo, item.getMaster_service_logo());
            tv_card_id.setText("卡号："  + item.getIccid_short());
            //流量卡状态：在线/下线 | 实名/未实名
            String netState = APPContantUtil.getNetWorkState(item.getNetwork_status());
            String realNameState = APPContantUtil.getRealName(item.getIs_realname());
            tv_state.setText(netState + " | " + realNameState);

            tv_used_num.setText(item.getTraffic_used());
            tv_residue_num.setText(item.getTraffic_useable()); 
            tv_total.setText("/共 " + item.getTraffic_total());

            // zong is fixed at 100, so pro equals the used percentage and the bar shows the
            // remaining share: used 37.4 gives pro 37.4, which rounds to 37, so progress is 63.
            float zong = 100;
            float used = item.getTraffic_used_percent().floatValue();
            Log.w("why","*************************");
            Log.e("why","zong:" + zong);
            Log.e("why","used:" + used);
            float pro = 100 * used / zong;
            Log.e("why","pro:" + pro);

            progressBar.setProgress( 100 - Math.round(pro));

            String type = item.getSim_card_type();
            // Only "2" shows tv_shebei; a null or empty type hides it.
            if (type != null && !type.isEmpty()) {
                if (type.equals("2")) {
                    tv_shebei.setVisibility(View.VISIBLE);
                } else {
                    tv_shebei.setVisibility(View.GONE);
                }
            } else {
                tv_shebei.setVisibility(View.GONE);
            }

            // Order matters: the is_cancel check runs after this one, so when both flags are "1"
            // the button ends up visible as 换卡. When neither is "1", tv_replace stays hidden.
            tv_replace.setVisibility(View.GONE);
            String isActivate = item.getIs_activate();
            if (isActivate != null && isActivate.equals("1")) {
                tv_replace.setText("充值");
                tv_replace.setVisibility(View.GONE);
            }

            String isCancel = item.getIs_cancel();
            if (isCancel != null && isCancel.equals("1") ) {
                tv_replace.setVisibility(View.VISIBLE);
                tv_replace.setText("换卡");
            }
            //是否停机，有开机键
            if (netState.equals("停机")) {
                tv_restart.setVisibility(View.VISIBLE);
            } else {
                tv_restart.setVisibility(View.GONE);
            }

            // The real-name text is looked up again here; any value other than 已实名 shows the
            // tv_name prompt.
            String name = APPContantUtil.getRealName( item.getIs_realname());//实名状态：未实名/已实名
            if (!name.equals("已实名")) {
                tv_name.setVisibility(View.VISIBLE);
            } else {
                tv_name.setVisibility(View.GONE);
            }
            // Click codes: 1 with the short ICCID from restart, 3 with the short ICCID from both
            // recharge and replace, 2 with the full ICCID from tv_name, and 4 with the equipment
            // URI from tv_shebei. Listeners are set again on every bind, so a recycled row posts
            // for its current card.
            tv_restart.setOnClickListener((view1)-> {
                EventBus.getDefault().post(new EventBusMessageString(1, item.getIccid_short()));
            });
            tv_recharge.setOnClickListener((view1)-> {
                EventBus.getDefault().post(new EventBusMessageString(3, item.getIccid_short()));
            });
            // 换卡操作
            tv_replace.setOnClickListener((view1)-> {
                EventBus.getDefault().post(new EventBusMessageString(3, item.getIccid_short()));
            });
            tv_name.setOnClickListener((view1)-> {
                EventBus.getDefault().post(new EventBusMessageString(2, item.getIccid()));
            });
            tv_shebei.setOnClickListener((view1)-> {
                EventBus.getDefault().post(new EventBusMessageString(4, item.getEquipment_uri()));
            });
        }

    }

}
