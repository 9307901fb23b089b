/*
 * Supplies two pages of traffic figures, card traffic and device traffic, each showing total,
 * claimable and usable values from the CardList at the same index in list. Pages are inflated once
 * and cached, and their values are read only when a page is instantiated, so setData alone does
 * not change a page already on screen. Both buttons on a page open the same uni mini program
 * through DCUniMPSDK with the login token in the redirect path, or show a login tip when the user
 * is not logged in.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravitro.app.R;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.view.MySplashView;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.utils.ui.AutoUtils;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;

public class FlowPagerAdapter extends PagerAdapter {
    /**
     * Page titles; their count also fixes getCount at two.
     */
    String[] titles = {"卡片流量","设备流量"};
    int cardType = 1;
    List<View> views = new ArrayList<>();

    private CardList kapian;
    private CardList shebei;
    private ArrayList<CardList> list = new ArrayList<>();

    public FlowPagerAdapter(ArrayList<CardList> list) {
        this.list = list;
    }

    /**
     * 设置流量卡数据
     * @param kapian
     */
    public void setKapianData(CardList kapian) {
        this.kapian = kapian;
    }

    /**
     * 设置WIFI设备数据
     * @param shebei
     */
    public void setShebeiData(CardList shebei) {
        this.shebei = shebei;
    }

    /**
     * 设置数据
     * @param list
     */
    public void setData(ArrayList<CardList> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        return titles.length;
    }



    @Override

    public Object instantiateItem(ViewGroup container, int position) {

        View view = null;
        // A layout is inflated only while fewer than two are cached; after that, the cached view
        // for this position is added back to the container and bound again.
        if (views.size() < titles.length) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_vp_flow, container, false);
            AutoUtils.auto(view);
            views.add(view);
        }

        container.addView(views.get(position));
        view = views.get(position);
        // Views are looked up by id on every instantiation because the page keeps no holder; the
        // listeners set below replace those from an earlier instantiation.
        ImageButton btn_flow_detail = view.findViewById(R.id.btn_flow_detail);//流量详情
        ImageButton btn_flow_get = view.findViewById(R.id.btn_flow_get);//领取流量
        TextView tv_flow_total_first = view.findViewById(R.id.tv_flow_total_first);//总流量
        TextView tv_flow_wait_first = view.findViewById(R.id.tv_flow_wait_first);//可领取流量
        TextView tv_flow_available_first = view.findViewById(R.id.tv_flow_available_first);//可用流量

        // All three values fall back to "0" together: an empty list, a null CardList or any single
        // null field makes the whole page show zeros rather than a mix.
        String zong = "0";
        String wait = "0";
        String use = "0";
        if (!list.isEmpty()) {
            CardList cardList = list.get(position);
            if (cardList != null && cardList.getTotal_traffic() != null &&
                    cardList.getWail_traffic() != null && cardList.getUsable_traffic() != null) {
                zong = cardList.getTotal_traffic();
                wait = cardList.getWail_traffic();
                use = cardList.getUsable_traffic();
            }
        }

        tv_flow_total_first.setText(zong);
        tv_flow_wait_first.setText(wait);
        tv_flow_available_first.setText(use);

        btn_flow_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Opens the mini program with the login token in the redirect path. A failed open is
                // only logged.
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                        configuration.splashClass = MySplashView.class;
                        configuration.extraData.put("darkmode", "light"); // 传递黑夜模式，light或dark，默认值取手机模式
                        // 小程序通用跳转连接，具体路径查看中游。如果不需要跳转路径，可以不必填写。
                        configuration.redirectPath = "/pagesD/my-childs/flowParticulars?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(view.getContext(), "__UNI__PLACEHOLDER", configuration);

                    } catch (Exception e) {
                        Log.e("FlowPagerAdapter", "打开小程序失败", e);
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }


            }
        });

        // The get button passes the page as type, position plus one, so page 0 sends type=1 and
        // page 1 sends type=2, together with the token read at click time.
        btn_flow_get.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (LoginManager.getIntance().isLogined()) {
                                                    try {
                                                        Integer type = position + 1;
                                                        UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                                                        configuration.splashClass = MySplashView.class;
                                                        configuration.extraData.put("darkmode", "light"); // 传递黑夜模式，light或dark，默认值取手机模式
                                                        // 小程序通用跳转连接，具体路径查看中游。如果不需要跳转路径，可以不必填写。
                                                        configuration.redirectPath = "pagesD/my-childs/extract_traffic?type=" + type + "&token=" + LoginManager.getIntance().getToken();
                                                        DCUniMPSDK.getInstance().openUniMP(view.getContext(), "__UNI__PLACEHOLDER", configuration);

                                                    } catch (Exception e) {
                                                        Log.e("FlowPagerAdapter", "打开小程序失败", e);
                                                    }
                                                } else {
                                                    ToastUtil.show(R.string.string_login_tip);
                                                }

                                            }
                                        }
        );



        // Returns the same cached view that was added, so the identity check in isViewFromObject
        // matches it.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page from the container but keeps it in views for the next instantiateItem.
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
