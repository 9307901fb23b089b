/*
 * Runs a traffic-reward screen. On creation, and each time the fragment is shown again, it asks
 * the presenter for activity logs, download items and common settings, and for logged-in users
 * also for bound cards or devices and today's traffic; the answers come back through the set* view
 * callbacks. The claim button asks the server which reward video provider to use next, then loads
 * an openadsdk, mobads or qq.e reward video, and each provider's reward path reports a JLTask with
 * from_type 1, 2 or 3 to the presenter. The recharge button leads through card or device popups
 * that end in getChangeMasterService, whose reply reloads the member data. Reward flags, the
 * reward amount and the carrier SIM lists are fields shared by all these callbacks, so the order
 * in which callbacks fire decides what is shown and sent.
 */
package com.dravitro.app.mvp.news.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.dravitro.app.R;
import com.dravitro.app.baidu.setting.AdSettingHelper;
import com.dravitro.app.config.TTAdManagerHolder;
import com.dravitro.app.databinding.FragmentLiuliangBinding;
import com.dravitro.app.eventbus.CommonEvent;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.mvp.news.modle.DownObj;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.FlowGetLog;
import com.dravitro.app.mvp.news.modle.IccidObj;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.Service;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.presenter.ILiulinagPresenter;
import com.dravitro.app.mvp.news.presenter.LiuliangPresenter;
import com.dravitro.app.mvp.news.view.adapter.DownListAdapter;
import com.dravitro.app.mvp.news.view.adapter.PersonDownListAdapter;
import com.dravitro.app.mvp.pop.SelectCardPop;
import com.dravitro.app.mvp.pop.SelectDeviceIccidOnePop;
import com.dravitro.app.mvp.pop.SelectDevicePop;
import com.dravitro.app.mvp.pop.SelectDeviceServiceTwoPop;
import com.dravitro.app.mvp.pop.SelectTypePop;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.request.JLTask;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.KeywordUtil;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.utils.glide.GlideUtils;
import com.dravitro.app.widget.MobileDataDialog;
import com.dravitro.app.widget.StringUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFragment supplies mBinding, mPresenter and mActivity, which are used below but not declared
 * here; the generic arguments fix their types to this binding and presenter interface.
 */
public class LiuliangFragment extends BaseFragment<MainActivity, ILiulinagPresenter, FragmentLiuliangBinding>
        implements ILiuliangView, View.OnClickListener {
    public final static String TAG = "LiuliangFragment";

    private DownListAdapter mDownListAdapter;

    private PersonDownListAdapter mPersonDownListAdapter;

    /**
     * Scratch fields that each pass of setMemberMasterService overwrites; after a reply they hold
     * the last master entry and its service list.
     */
    ArrayList<Service> serviceList;
    MemberMaster memberMaster;
    ArrayList<IccidObj> simList = new ArrayList<>();
    /**
     * The three carrier SIM lists are filled from card-type masters: service type "1" goes into
     * list_yidong, "2" into list_liantong and "3" into list_dianxin. They start empty, so
     * SelectCardPop gets empty lists until the first reply arrives.
     */
    private List<IccidObj> list_yidong = new ArrayList<>();//移动
    private List<IccidObj> list_liantong = new ArrayList<>();//联通
    private List<IccidObj> list_dianxin = new ArrayList<>();//电信

    List<IccidObj> iccidList;

    private final int dur = 2000;

    /**
     * Time in ms of the last accepted claim tap. The starting value 0 always lets the first tap
     * through, because the current time minus 0 is far above CLICK_INTERVAL.
     */
    private long lastClickTime = 0;
    private static final long CLICK_INTERVAL = 30000; // 30 秒（毫秒）

    /**
     * True while no mobads load is pending. loadNextVideo clears it, the close and failure
     * callbacks set it again, and showBaiduLoadedVideo will not show anything while it is true.
     */
    private boolean needReload = true;

    /**
     * Set when the server picks a provider, so that provider's load callback knows it should show
     * the ad it just loaded; only the qq.e flag is cleared again after showing.
     */
    private boolean adShowFlagCSJ = false;
    private boolean adShowFlagBaidu = false;
    private boolean adShowFlagUlh = false;
    /**
     * Whether the current mobads or qq.e session earned a reward. Their reward callbacks set it,
     * their close callbacks read it, and only setPangolinVedio clears it.
     */
    private boolean adRewardFlag = false;

    /**
     * Created in onCreateView; setPangolinVedio treats a null value as a sign the view was never
     * set up.
     */
    private MobileDataDialog mobileDataDialog;

    /**
     * SIM list of the first service of a device-type master, used by SelectDevicePop;
     * mServiceArrayList holds that master's whole service list for SelectDeviceIccidOnePop.
     */
    private ArrayList<IccidObj> flowCardSheBeiList = new ArrayList<>();
    private ArrayList<Service> mServiceArrayList = new ArrayList<>();
    /**
     * Turns true on any non-null master-service reply, an empty list included. While it is false,
     * the recharge button opens the bind screen instead of the popups.
     */
    private boolean flag_bind = false;
    /* 穿山甲广告 */
    //激励视频加载对象
    TTRewardVideoAd ttRewardVideoAd;
    /* 百度广告 */
    public RewardVideoAd baiduRewardVideoAd;
    /* 优量汇广告 */
    private RewardVideoAD ulhRewardVideoAD;
    /**
     * Built once and passed to every qq.e ad created in getRewardVideoAD, so its callbacks always
     * act on whichever ad the field currently holds.
     */
    private UlhRewardVideoADListener ulhRewardVideoADListener = new UlhRewardVideoADListener();
    /* 穿山甲广告获得奖励 */
    Integer reward_extra_key_error_code;
    /**
     * Last reward details from openadsdk onRewardArrived. reward_extra_key_reward_amount is reset
     * to 0 each time that ad shows, and it is also the amount sent in the mobads and qq.e JLTasks.
     */
    String reward_extra_key_error_msg;
    String reward_extra_key_reward_name;
    Integer reward_extra_key_reward_amount = 0;
    /**
     * Amount text from the latest setPangolinVedio call. The openadsdk onAdClose shows a toast
     * with it when it is not empty, and nothing in this class sets it back to empty.
     */
    String reward_traffic_amount = "";

    /**
     * The presenter receives this fragment as its ILiuliangView, so its results come back through
     * the set* callbacks below.
     */
    @Override
    protected ILiulinagPresenter createPresenter() {
        return new LiuliangPresenter(this);
    }

    @Override
    protected FragmentLiuliangBinding bindInflater() {
        return FragmentLiuliangBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregister in onStop. EventBus throws if the same
        // subscriber is registered twice, so the two calls must stay balanced across start/stop
        // cycles.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Wires the three buttons to onClick and starts the same presenter loads that onHiddenChanged
     * repeats. Logged-out users get zero traffic values instead of the member requests.
     */
    @Override
    protected void onCreateView() {
        mobileDataDialog = new MobileDataDialog(getMContext());
        mBinding.tvCardCharge.setOnClickListener(this);
        mBinding.linearCsjGet.setOnClickListener(this);
        mBinding.buyproduct.setOnClickListener(this);
        mPresenter.getOfficialActivityLog();
        mPresenter.getDownIndex();
        mPresenter.coommonNormal();
        if (LoginManager.getIntance().isLogined()) {
            mPresenter.getMemberMasterService();
            mPresenter.getMemberActivityTraffic();
        } else {
            initDataFlow();
        }
        String str = "立即前往产品中心购买卡片/设备";
        // Colors the range from index 4 to 8 of the tip text red; the rest keeps the default
        // color.
        SpannableString ss = KeywordUtil.SpannableStringColorSpan(Color.parseColor("#F5483B"), 4, 8, str);
        mBinding.tvTip.setText(ss);
        mBinding.perRcyLinear.setVisibility(View.VISIBLE);

        mBinding.tvAnim.setOnClickListener(v -> {
        });
    }

    /**
     * Shrinks tvAnim to nothing around its center while moving it right by 85% and up by 90% of
     * the parent size over 3 s. fillAfter holds the end state, so the view stays gone instead of
     * snapping back.
     */
    private void startTraslate() {
        // Passing true makes every child animation share the interpolator set on the whole set
        // further down.
        AnimationSet animationSet = new AnimationSet(true);

        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.85f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.RELATIVE_TO_PARENT, -0.9f);

        animationSet.addAnimation(translateAnimation);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.0f, 1f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animationSet.addAnimation(scaleAnimation);

        animationSet.setDuration(3000);

        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animationSet.setFillAfter(true);

        mBinding.tvAnim.startAnimation(animationSet);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it. Only events
     * whose what equals 1 trigger the refresh of today's traffic and the common settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommonEvent event) {
        if (event.getWhat().equals(1)) {
            mPresenter.getMemberActivityTraffic();
            mPresenter.coommonNormal();
        }
    }

    /**
     * Scales tvAnim to 10% around its center while moving it right 35% and up 42.5% of the parent
     * over 1.5 s, and holds the end state; the scale is added to the set before the translation.
     */
    private void anSet2() {
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0.1f,
                1f, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);


        TranslateAnimation translateAnimation =
                new TranslateAnimation(
                        Animation.ABSOLUTE, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.35f,
                        Animation.ABSOLUTE, 0.0f,
                        Animation.RELATIVE_TO_PARENT, -0.425f);


        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);


        animationSet.setDuration(1500);

        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animationSet.setFillAfter(true);

        mBinding.tvAnim.startAnimation(animationSet);
    }

    /**
     * Only the change from hidden to shown reloads anything; hiding does nothing. The calls mirror
     * onCreateView, so returning to this fragment refreshes logs, downloads, settings and member
     * data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.getOfficialActivityLog();
            mPresenter.getDownIndex();
            mPresenter.coommonNormal();

            if (LoginManager.getIntance().isLogined()) {
                mPresenter.getMemberMasterService();
                mPresenter.getMemberActivityTraffic();
            } else {
                initDataFlow();
            }

        }
    }

    @Override
    public void setMemberActivityTraffic(ToDayCard data) {
        // A null reply leaves the screen untouched. Each of the three traffic texts changes only
        // when its field is present, so a missing field keeps the earlier text; the service name
        // and logo are always set, even to null.
        if (data == null) return;
        Logger.e("ToDayCard:" + data);
        if (data.getWill_get_traffic_today() != null) {
            mBinding.tvYuji.setText(data.getWill_get_traffic_today());
        }

        if (data.getHave_get_traffic_today() != null) {
            mBinding.tvDao.setText(data.getHave_get_traffic_today());
        }


        if (data.getWait_get_traffic() != null) {
            mBinding.tvWait.setText(data.getWait_get_traffic());
        }
        mBinding.tvService.setText(data.getMaster_service_name());
        GlideUtils.loadImageForUrl(mBinding.imgService, data.getLogo());
    }


    /**
     * Shows "0 MB" in all three traffic fields with the unit shrunk. indexOf("MB") is 2 and the
     * length is 4, so the span from 2 to 4, the "MB" part, is drawn at 0.6 of normal size.
     */
    private void initDataFlow() {
        String str_yuji = "0 MB";
        mBinding.tvYuji.setText(KeywordUtil.SpannableStringRelativeSizeSpan_scale(str_yuji.indexOf("MB"), str_yuji.length(), 0.6f, str_yuji));

        String str_dao = "0 MB";
        mBinding.tvDao.setText(KeywordUtil.SpannableStringRelativeSizeSpan_scale(str_dao.indexOf("MB"), str_dao.length(), 0.6f, str_dao));

        String str_wait = "0 MB";
        mBinding.tvWait.setText(KeywordUtil.SpannableStringRelativeSizeSpan_scale(str_wait.indexOf("MB"), str_wait.length(), 0.6f, str_wait));

    }

    @Override
    public void setPangolinVedio(Map<String, Object> data) {
        // Clears adRewardFlag before anything else, so the next mobads or qq.e close reports only
        // a reward earned after this point; the flag is cleared even when the guard below returns
        // early.
        adRewardFlag = false;
        // Stops when the dialog or context is missing or the fragment is not attached, so no toast
        // or refresh runs against a view that is gone.
        if (mobileDataDialog == null
                || getMContext() == null
                || isDetached()
                || !isAdded()) {
            Logger.e("穿山甲", "无法显示奖励弹窗，Context为null或Fragment已分离");
            return;
        }
        try {
            // The amount is read from the key reward_extra_key_reward_amount and shown with a B
            // suffix. If the key is absent, String.valueOf turns the null into the text "null",
            // which is stored and counts as non-empty.
            ToastUtil.show("观看完成，获得奖励流量" + data.get("reward_extra_key_reward_amount") + "B");
            //记录流量
            reward_traffic_amount = String.valueOf(data.get("reward_extra_key_reward_amount"));
        } catch (Exception e) {
            Logger.e("穿山甲", "显示奖励弹窗异常: " + e.getMessage());
        }
        // Asks for today's traffic again so the counters show the server state after the reward.
        mPresenter.getMemberActivityTraffic();
    }

    /**
     * Makes a new layout manager and adapter on every reply, replacing the previous ones, and caps
     * the list height through setmHeightMax with 500.
     */
    @Override
    public void setOfficialActivityLog(ArrayList<FlowGetLog> data) {
        mBinding.perDownRcy.setLayoutManager(new LinearLayoutManager(getMContext()));
        mPersonDownListAdapter = new PersonDownListAdapter(getMContext(),
                R.layout.layout_item_liuliang_down_person, data);
        mBinding.perDownRcy.setAdapter(mPersonDownListAdapter);
        int heightMax = 500;
        mBinding.perDownRcy.setmHeightMax(heightMax);

        // A null list hides the whole log block; an empty but non-null list keeps it visible.
        if (data == null) {
            mBinding.perRcyLinear.setVisibility(View.GONE);
        } else {
            mBinding.perRcyLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each reply replaces the download adapter and its item click handler.
     */
    @Override
    public void setDownIndex(ArrayList<DownObj> data) {
        mDownListAdapter = new DownListAdapter(getMContext(), R.layout.layout_item_liuliang_down, data);
        mDownListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is looked up by position when the tap happens, from the adapter's current
            // data.
            DownObj downObj = mDownListAdapter.getItem(position);
            Logger.e("downObj:" + downObj);
            if (LoginManager.getIntance().isLogined()) {
                try {
                    // Opens the uni mini program detail page with the token in extraData and again
                    // in the redirect query, together with the item id. Any exception from the SDK
                    // is swallowed, so a failed open just does nothing.
                    UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                    configuration.splashClass = MySplashView.class;
                    configuration.extraData.put("darkmode", "light");
                    configuration.extraData.put("token", LoginManager.getIntance().getToken());
                    configuration.redirectPath = "pagesD/zero-delivery-childs/particulars" + "?token=" + LoginManager.getIntance().getToken()
                            + "&id=" + downObj.getId() + "&type=下载详情";
                    DCUniMPSDK.getInstance().openUniMP(getContext(), "__UNI__90C57B1", configuration);
                } catch (Exception ignored) {
                }
            } else {
                ToastUtil.show(R.string.string_login_tip);
            }
        });
    }


    /**
     * Walks every master entry. sim_card_type 1 marks a card and 2 a device, the same codes
     * getChangeMasterService gets later. Later entries overwrite earlier ones, and a list field is
     * replaced only when a matching entry appears, so lists from an earlier reply stay when a new
     * reply lacks that type.
     */
    @Override
    public void setMemberMasterService(List<MemberMaster> data) {
        Logger.e("setMemberMasterService:" + data);
        if (data != null) {
            // Any non-null reply counts as bound, including an empty list.
            flag_bind = true;
            for (int i = 0; i < data.size(); i++) {
                memberMaster = data.get(i);
                serviceList = memberMaster.getService();
                //卡片
                if (memberMaster.getSim_card_type() != null) {
                    if (memberMaster.getSim_card_type() == 1) {

                        // Services with a null or empty type are skipped. For example, a service
                        // of type "2" replaces list_liantong with its SIM list, and if two
                        // services share a type the later one wins.
                        String master_service_type;//1移动 2联通 3电信
                        for (int m = 0; m < serviceList.size(); m++) {
                            master_service_type = serviceList.get(m).getMaster_service_type();
                            if (master_service_type == null) continue;
                            if (master_service_type.equals(""))
                                continue;
                            if (master_service_type.equals("1")) {
                                list_yidong = serviceList.get(m).getSim_list();
                            }
                            if (master_service_type.equals("2")) {
                                list_liantong = serviceList.get(m).getSim_list();
                            }
                            if (master_service_type.equals("3")) {
                                list_dianxin = serviceList.get(m).getSim_list();
                            }
                        }
                    }
                }
                //设备
                if (memberMaster.getSim_card_type() != null) {
                    if (memberMaster.getSim_card_type() == 2) {

                        // Device masters keep the full service list for the first device popup and
                        // the first service's SIM list for SelectDevicePop; a null or empty
                        // service list leaves flowCardSheBeiList as it was.
                        mServiceArrayList = memberMaster.getService();

                        if (mServiceArrayList != null && mServiceArrayList.size() > 0) {
                            flowCardSheBeiList = mServiceArrayList.get(0).getSim_list();

                        }
                    }
                }
            }

        }
    }


    @Override
    public void onClick(View view) {
        // Handles the three buttons wired in onCreateView. The buy and recharge branches check
        // login first; the claim branch checks the click interval before login.
        switch (view.getId()) {
            case R.id.buyproduct:
                if (!LoginManager.getIntance().isLogined()) {
                    ToastUtil.show("请先登录哦");
                    return;
                }
                try {
                    UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();

                    configuration.splashClass = MySplashView.class;
                    configuration.extraData.put("darkmode", "light");
                    // Opens the product center page of the uni mini program with the token in the
                    // query; exceptions are ignored.
                    configuration.redirectPath = "pagesD/popularize/product_center" + "?token=" + LoginManager.getIntance().getToken();
                    DCUniMPSDK.getInstance().openUniMP(getAppContext(), "__UNI__90C57B1", configuration);

                } catch (Exception ignored) {
                }
                break;
            case R.id.linear_csj_get://立即领取
                //检测广告是否可点击
                long currentTime = System.currentTimeMillis();
                // A tap less than 30 s after the last accepted one is refused with the remaining
                // whole seconds. Example: last at 0 and now at 12,500 gives (30,000 - 12,500) /
                // 1000 = 17, because integer division drops the 500 ms.
                if (currentTime - lastClickTime < CLICK_INTERVAL) {
                    long waitTime = (CLICK_INTERVAL - (currentTime - lastClickTime)) / 1000;
                    ToastUtil.show("请不要频繁点击观看，请等待" + waitTime + "秒后操作");
                    return;
                }
                // The time is stored before the login check, so a logged-out tap also starts the
                // 30 s window.
                lastClickTime = currentTime;

                Logger.e("立即领取");
                if (!LoginManager.getIntance().isLogined()) {
                    ToastUtil.show("请先登录哦");
                    return;
                }

                // Asks the server which provider serves the next reward video; request errors are
                // dropped silently in onError below.
                Observable<BaseResponse<Map<String, Object>>> obs = RetroClient.create(FlowCardApi.class).nextAdvType();
                HttpUtil.req(getMContext(), obs, new BaseSubscriber<Map<String, Object>>() {
                    @Override
                    public void onResult(Map<String, Object> response) {
                        if (response == null) return;
                        // The value goes through its string form into BigDecimal, so a number that
                        // parsed as 1 or as 1.0 both give intValue 1.
                        BigDecimal next_from_type = new BigDecimal(String.valueOf(response.get("next_from_type")));
                        Log.i(TAG, "广告标识为" + next_from_type);
                        // A value of 2 is rewritten to 1, so both 1 and 2 play the openadsdk
                        // reward video; 3 loads the qq.e ad and any other value does nothing.
                        if (next_from_type.intValue() == 2) next_from_type = new BigDecimal(1);
                        switch (next_from_type.intValue()) {
                            case 1:
                                //穿山甲
                                Log.i(TAG, "播放穿山甲广告");
                                adShowFlagCSJ = true;
                                guanggao_jlsp();
                                break;
                            case 2:
                                //百度
                                Log.i(TAG, "播放百度广告");
                                adShowFlagBaidu = true;
                                loadNextVideo();
                                break;
                            case 3:
                                //腾讯
                                Log.i(TAG, "播放腾讯广告");
                                adShowFlagUlh = true;
                                getRewardVideoAD();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });


                break;
            case R.id.tv_card_charge://流量充值
                if (!LoginManager.getIntance().isLogined()) {
                    ToastUtil.show("请先登录哦");
                    return;
                }
                // Users with no bound card or device are sent to the bind screen with argument 3
                // instead of seeing the popup.
                if (!flag_bind) {
                    IntentManager.getInstance().goCardBindActivity(getMContext(), 3);
                    return;
                }
                //弹出选项，卡片或设备
                SelectTypePop selectCardTypePop = new SelectTypePop(getMContext());
                selectCardTypePop.showCardTypePop(mBinding.imgService, getMContext().getWindow());

                // Each choice closes the type popup before opening the next one, so only one popup
                // window is open at a time.
                selectCardTypePop.tv_card.setOnClickListener(v -> {
                    selectCardTypePop.popWindow.dismiss();

                    selectCardPop();
                });
                selectCardTypePop.tv_device.setOnClickListener(v -> {
                    selectCardTypePop.popWindow.dismiss();

                    selectDeviceServiceIccidPopOne();
                });
                break;

        }
    }

    /**
     * Slides the view left by the full parent width over 5 s. No fill is set, so the view jumps
     * back when it ends. setAnimation plus start runs it on the view's next draw, and the listener
     * only writes log lines.
     */
    private void startShowAnimation(View view) {
        TranslateAnimation translate_anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translate_anim.setDuration(5 * 1000);
        view.setAnimation(translate_anim);
        translate_anim.start();

        translate_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger.e("开始动画");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.e("动画结束");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Logger.e("动画重复");
            }
        });
    }

    /**
     * Shared by the card and device flows. It takes its value from whichever popup was confirmed
     * last and is passed into the device popups, so a card choice carries over into the next
     * device flow.
     */
    private String master_service_type;

    //弹出选项，选择卡片
    private void selectCardPop() {
        // Shows the three carrier lists. Confirm needs a chosen ICCID and then asks the presenter
        // to switch the master service with sim_card_type "1"; the add button closes the popup and
        // opens the bind screen with argument 1.
        SelectCardPop selectCardPop = new SelectCardPop(
                getMContext(),
                list_yidong, list_liantong, list_dianxin);
        selectCardPop.showSelectCardPop(mBinding.imgService, getMContext().getWindow());

        selectCardPop.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //弹出选项，选择套餐
                master_service_type = selectCardPop.master_service_type;
                // master_service_type was read from the popup on the line above, so it changes
                // even when this check refuses the tap.
                String iccid = selectCardPop.iccid;
                if (StringUtil.isEmpty(iccid)) {
                    ToastUtil.show("请选择卡号");
                    return;
                }


                selectCardPop.popWindow.dismiss();
                mPresenter.getChangeMasterService("1", master_service_type, iccid);
            }
        });
        selectCardPop.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCardPop.popWindow.dismiss();
                IntentManager.getInstance().goCardBindActivity(getMContext(), 1);
            }
        });

    }

    //弹出选项，选择设备
    private void selectDeviceServiceIccidPopOne() {
        // First step of the device flow: it clears simList, lets the user pick devices from
        // mServiceArrayList and hands the picked SIM list to the second step. An empty pick shows
        // a toast and leaves the popup open.
        simList = new ArrayList<>();
        SelectDeviceIccidOnePop selectDeviceIccidPop =
                new SelectDeviceIccidOnePop(getMContext(), master_service_type, mServiceArrayList);
        selectDeviceIccidPop.showSelectDevicePop(mBinding.imgService, getMContext().getWindow());
        selectDeviceIccidPop.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simList = selectDeviceIccidPop.simList;
                if (simList == null || simList.size() <= 0) {
                    ToastUtil.show("请选择设备");
                    return;
                }
                selectDeviceIccidPop.popWindow.dismiss();
                selectDeviceServiceIccidPopTwo(simList);
            }
        });
    }

    /**
     * Second step: the user picks one ICCID from the devices chosen in step one. Only after that
     * check passes is the popup closed, master_service_type read from it and the switch requested
     * with sim_card_type "2".
     */
    private void selectDeviceServiceIccidPopTwo(ArrayList<IccidObj> simList) {
        SelectDeviceServiceTwoPop serviceTwoPop = new SelectDeviceServiceTwoPop(getMContext(),
                master_service_type, simList);
        serviceTwoPop.showSelectDevicePop(mBinding.imgService, getMContext().getWindow());
        serviceTwoPop.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String iccid = serviceTwoPop.iccid;
                if (StringUtil.isEmpty(iccid)) {
                    ToastUtil.show("请选择设备");
                    return;
                }
                //select device service pop two dismiss
                serviceTwoPop.popWindow.dismiss();
                master_service_type = serviceTwoPop.master_service_type;
                mPresenter.getChangeMasterService("2", master_service_type, iccid);
            }
        });
    }

    //弹出选项，选择设备
    private void selectDevicePop(final String iccid) {
        // Single-step device choice over flowCardSheBeiList for an ICCID given by the caller.
        // Confirm always closes the popup and requests the switch with sim_card_type "2", without
        // checking any selection.
        SelectDevicePop selectDevicePop = new SelectDevicePop(getMContext(), master_service_type, flowCardSheBeiList);
        selectDevicePop.showSelectDevicePop(mBinding.imgService, getMContext().getWindow());
        selectDevicePop.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDevicePop.popWindow.dismiss();
                master_service_type = selectDevicePop.master_service_type;

                mPresenter.getChangeMasterService("2", master_service_type, iccid);

            }
        });

    }


    /**
     * Shows a toast based on the echoed type code ("1" card, "2" device; other codes show
     * nothing), then reloads the member's services and today's traffic so the lists and counters
     * follow the new master service.
     */
    @Override
    public void setChangeMasterService(String sim_card_type) {
        if (sim_card_type.equals("1"))
            ToastUtil.show("切换卡片成功");
        if (sim_card_type.equals("2"))
            ToastUtil.show("切换设备成功");

        mPresenter.getMemberMasterService();
        mPresenter.getMemberActivityTraffic();
    }

    @Override
    public void setBingSimList(List<FlowCard> data, Integer sim_card_type, Integer master_service_type) {

    }


    /**
     * A null reply leaves the texts unchanged. The range reads min~maxM, so min 10 and max 50 give
     * "10~50M". The explanation HTML is rendered with a single line break between paragraphs.
     */
    @Override
    public void coommonNormal(CommonObj commonObj) {
        if (commonObj != null) {

            mBinding.tvGetNum.setText("（今日还可领取 " + commonObj.getStimulate_adv_finish_num_everyday() + " 次）");
            mBinding.tvMaxSmall.setText(commonObj.getStimulate_adv_traffic_min() + "~" + commonObj.getStimulate_adv_traffic_max() + "M");
            mBinding.tvContent.setText(HtmlCompat.fromHtml(commonObj.getTraffic_explain(), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));

        }
    }

    /* 穿山甲模块 */
    private void guanggao_jlsp() {
        // Every call starts a new openadsdk reward video load. Failures show a toast with the SDK
        // message; success is handled in onRewardVideoCached(ad), which shows the ad at once and
        // then binds bindRewardClick to it.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step2:创建TTAdNative对象
        TTAdNative ttAdNative = ttAdManager.createAdNative(getMContext());
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_CSJ_REWARD_CODE_ID")
                .setAdLoadType(TTAdLoadType.PRELOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();
        //step4:请求广告，调用激励视频广告异步请求接口
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.e("穿山甲", "onError：" + code + " s:" + message);
                ToastUtil.show("广告加载失败, " + message);
            }

            //视频素材加载完成，比如可以是视频url等，一般可以忽略
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Logger.e("穿山甲", "onRewardVideoAdLoad：");
            }

            //视频素材缓存完成，即可以展示了
            @Override
            public void onRewardVideoCached() {
                // This overload without arguments only logs; the ad is shown from the overload
                // below that receives the ad object.
                Logger.e("穿山甲", "onRewardVideoCached：");
            }

            //视频素材缓存完成，即可以展示了
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The ad is stored in the field because bindRewardClick reads it there. The
                // listener is attached right after showRewardVideoAd is called on the hosting
                // activity.
                ttRewardVideoAd = ad;
                //展示广告
                ttRewardVideoAd.showRewardVideoAd(mActivity);
                //绑定监听器，监听广告事件
                bindRewardClick();
            }
        });

    }

    /**
     * Needs ttRewardVideoAd to be set first. onAdShow sets the shared reward amount to zero,
     * onRewardArrived fills it from the SDK extras and reports a from_type 1 JLTask, and onAdClose
     * refreshes the settings and shows the amount stored by setPangolinVedio.
     */
    private void bindRewardClick() {
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reward_extra_key_reward_amount = 0;
                Logger.e("穿山甲", "广告展示 onAdShow：");
                // Refreshes the common settings once the ad is on screen, so the remaining-count
                // text is updated.
                mPresenter.coommonNormal();
            }

            @Override
            public void onAdVideoBarClick() {
                Logger.e("穿山甲", "广告点击 onAdVideoBarClick：");
            }

            @Override
            public void onAdClose() {
                Logger.e("穿山甲", "广告关闭 onAdClose：");
                mPresenter.coommonNormal();
                // Shows a toast only when setPangolinVedio has stored an amount. The value is not
                // cleared here, so it can come from an earlier reward.
                if (!reward_traffic_amount.isEmpty()) {
                    ToastUtil.show("观看完成，获得奖励流量" + reward_traffic_amount + "B");
                }
            }

            @Override
            public void onVideoComplete() {
                Logger.e("穿山甲", "广告素材播放完成，例如视频未跳过，完整的播放了 onVideoComplete：");
            }

            @Override
            public void onVideoError() {
                Logger.e("穿山甲", "广告展示时出错 onVideoError：");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Logger.e("穿山甲", "已废弃 请使用 onRewardArrived 替代 onRewardVerify：");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Logger.e("穿山甲", "奖励发放 onRewardArrived：");
                Logger.e("穿山甲", extraInfo.toString());
                // Bundle.getInt returns 0 for a missing key and getString returns null; the null
                // checks below turn missing error fields into 0 and "" before they are sent.
                reward_extra_key_error_code = extraInfo.getInt("reward_extra_key_error_code");
                reward_extra_key_error_msg = extraInfo.getString("reward_extra_key_error_msg");
                reward_extra_key_reward_name = extraInfo.getString("reward_extra_key_reward_name");
                reward_extra_key_reward_amount = extraInfo.getInt("reward_extra_key_reward_amount");
                Logger.e("穿山甲", "reward_extra_key_error_code:" + reward_extra_key_error_code);
                Logger.e("穿山甲", "reward_extra_key_error_msg:" + reward_extra_key_error_msg);
                Logger.e("穿山甲", "reward_extra_key_reward_name:" + reward_extra_key_reward_name);
                Logger.e("穿山甲", "reward_extra_key_reward_amount:" + reward_extra_key_reward_amount);
                if (null == reward_extra_key_error_code) reward_extra_key_error_code = 0;
                if (null == reward_extra_key_error_msg) reward_extra_key_error_msg = "";
                // The task passes on the SDK's validity flag and reward type unchanged, together
                // with from_type 1, which matches next_from_type 1; today's traffic is requested
                // again right after the report call.
                JLTask jlTask = new JLTask();
                jlTask
                        .setIsRewardValid(isRewardValid)
                        .setRewardType(rewardType)
                        .setReward_extra_key_error_code(String.valueOf(reward_extra_key_error_code))
                        .setReward_extra_key_error_msg(reward_extra_key_error_msg)
                        .setReward_extra_key_reward_name(reward_extra_key_reward_name)
                        .setReward_extra_key_reward_amount(reward_extra_key_reward_amount)
                        .setFrom_type(1);
                mPresenter.pangolinVedio(jlTask);
                //刷新今日流量数据
                mPresenter.getMemberActivityTraffic();
            }

            @Override
            public void onSkippedVideo() {
                Logger.e("穿山甲", "用户在观看时点击了跳过 onSkippedVideo：");
            }
        });
    }

    /* 穿山甲模块 */
    private void guanggao() {

        //step2:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getMContext());
        //step3:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_CSJ_EXPRESS_CODE_ID")
                //是否支持DeepLink
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //广告宽高，单位dp,支持小数
                .setExpressViewAcceptedSize(375f, 0)
                //设置广告请求用途：预加载还是实时加载, 后续预加载将有特别返回,视各家开发者配置决定
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step4:请求广告，调用feed广告异步请求接口，加载广告数据
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.e("穿山甲", "广告请求失败 onError = code:" + code + " message：" + message);
                ToastUtil.show(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                Logger.e("穿山甲", "广告请求成功 onNativeExpressAdLoad：" + ads);

                // Takes the first ad from a request made with setAdCount(1). The start time stored
                // below is what the render callbacks subtract to log the render duration in ms.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Latest express ad from guanggao and the time its render started, kept as fields so the
     * render callbacks can log how long rendering took.
     */
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;

    private boolean mHasShowDownloadActive = false;

    /**
     * Attaches render and click callbacks to an express ad, plus a download progress logger for
     * download-type ads only. A click on the express ad starts the reward video flow through
     * guanggao_jlsp.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.e("穿山甲", "onAdClicked 广告被点击 type:" + type);
                guanggao_jlsp();
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.e("穿山甲", "onAdShow 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                Logger.e("穿山甲", "onRenderFail render fail:" + (System.currentTimeMillis() - startTime));
                ToastUtil.show(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Logger.e("穿山甲", "渲染成功 onRenderSuccess render suc:" + (System.currentTimeMillis() - startTime));
                // Removes the old views first, so a new render replaces the previous ad instead of
                // being stacked beside it.
                mBinding.lltAdsContainer.removeAllViews();
                mBinding.lltAdsContainer.addView(view);
            }
        });


        // 仅下载类广告需要监听下载状态
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Logger.e("穿山甲", "onIdle 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag makes the active-download log appear only once. Nothing resets it, so
                // later downloads in this fragment do not log it again.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Logger.e("穿山甲", "onDownloadActive 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.e("穿山甲", "onDownloadPaused 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger.e("穿山甲", "onDownloadFailed 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger.e("穿山甲", "onInstalled 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger.e("穿山甲", "onDownloadFinished 点击安装");
            }
        });
    }


    /****************************** 百度广告
     * 百度广告加载
     */
    private void loadNextVideo() {
        // Creates a new mobads reward ad with CustomRewardListener on every call. The ad shows
        // itself from onVideoDownloadSuccess when adShowFlagBaidu is set.
        baiduRewardVideoAd = new RewardVideoAd(getMContext(), "YOUR_BAIDU_REWARD_AD_PLACE_ID", new CustomRewardListener());
        // 开发者可在setting页面自行设置
        int mDownloadConfirmPolicy = AdSettingHelper.getInstance().getIntFromSetting("reward_download_confirm_policy", 3);
        // The download confirmation policy comes from the stored setting and defaults to 3 when
        // none is saved.
        baiduRewardVideoAd.setDownloadAppConfirmPolicy(mDownloadConfirmPolicy);
        baiduRewardVideoAd.setUserId("user123456");
        baiduRewardVideoAd.setExtraInfo("aa?=bb&cc?=dd");
        baiduRewardVideoAd.setBidFloor(100);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addCustExt("sex", "1")
                .addCustExt("page_title", "测试书名")
                .addCustExt("cust_这是Key", "cust_这是Value" + System.currentTimeMillis())
                .addCustExt("Key2", "Value2")
                .build();
        baiduRewardVideoAd.setRequestParameters(requestParameters);
        baiduRewardVideoAd.load();

        // Marks a load as pending, so showBaiduLoadedVideo will accept this ad once it is cached.
        needReload = false;
    }

    /**
     * 百度广告播放
     */
    private void showBaiduLoadedVideo() {
        // Shows only an ad whose load is pending or finished (needReload false) and that the SDK
        // reports ready; otherwise it returns without a message. The skip dialog and the countdown
        // both default to off when no setting is stored.
        if (baiduRewardVideoAd == null || needReload) {
            return;
        }
        if (!baiduRewardVideoAd.isReady()) {
            return;
        }
        // 设置弹窗策略，开发者可在setting页面自行设置
        boolean isShowDialog = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_dialog", false);
        baiduRewardVideoAd.setShowDialogOnSkip(isShowDialog);

        // 设置是否使用激励广告倒计时机制，开发者可在setting页面自行设置
        boolean useRewardCountdown = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_countdown", false);
        baiduRewardVideoAd.setUseRewardCountdown(useRewardCountdown);
        baiduRewardVideoAd.show();
    }


    /**
     * An inner class, so it can read and write the fragment's fields; it shares adRewardFlag and
     * reward_extra_key_reward_amount with the other providers.
     */
    class CustomRewardListener implements RewardVideoAd.RewardVideoAdListener {

        @Override
        public void onVideoDownloadSuccess() {
            Log.i(TAG, "百度广告缓存成功，" + baiduRewardVideoAd.isReady());
            if (adShowFlagBaidu) {
                showBaiduLoadedVideo();
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            Log.i(TAG, "onVideoDownloadFailed");
        }

        @Override
        public void playCompletion() {
            Log.i(TAG, "playCompletion");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            // Records whether the SDK verified the reward; onAdClose sends a report only when this
            // is true.
            adRewardFlag = rewardVerify;
        }

        @Override
        public void onAdSkip(float playScale) {// 播放进度百分比
            Log.i(TAG, "onSkip: " + playScale);
        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, "onAdLoaded");
            // Turns the claim button back on once an ad has loaded; nothing in this class turns it
            // off.
            mBinding.linearCsjGet.setEnabled(true);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClose(float playScale) {
            Log.i(TAG, "onAdClose" + playScale);
            // needReload goes back to true on every close, so the next loadNextVideo starts fresh
            // and the closed ad cannot be shown again.
            needReload = true;
            if (!adRewardFlag) {
                Log.i(TAG, "百度激励广告未获取到");
                return;
            }
            // This SDK gives no amount, so the task sends from_type 2 with empty error fields and
            // whatever reward_extra_key_reward_amount holds: 0 unless an openadsdk reward set it.
            JLTask jlTask = new JLTask();
            jlTask
                    .setIsRewardValid(true)
                    .setRewardType(0)
                    .setReward_extra_key_error_code("")
                    .setReward_extra_key_error_msg("")
                    .setReward_extra_key_reward_name("")
                    .setReward_extra_key_reward_amount(reward_extra_key_reward_amount)
                    .setFrom_type(2);
            mPresenter.pangolinVedio(jlTask);
        }

        @Override
        public void onAdFailed(String reason) {
            Log.i(TAG, "onAdFailed" + reason);
            ToastUtil.show("广告加载失败," + reason);
            // A failed load clears the pending state, so a new loadNextVideo is needed before
            // anything can show.
            needReload = true;
        }
    }
    /****************************** 百度广告加载结束*********************/

    /******************************** 优量汇广告 ****************************/

    /**
     * 获取RewardVideoAD对象，可以在开发者想请求广告的适宜时机调用。
     */
    protected void getRewardVideoAD() {
        // An ad that was loaded but not yet shown is reused: it is shown if still valid, and
        // otherwise the call does nothing and starts no new load. A new load, which onADLoad then
        // shows, happens only when there is no ad or the current one was already shown.
        if (this.ulhRewardVideoAD != null && !this.ulhRewardVideoAD.hasShown()) {
            if (this.ulhRewardVideoAD.isValid()) {
                this.ulhRewardVideoAD.showAD();
            }
            return;
        }
        Log.d(TAG, "请求加载腾讯广告");
        // The shared listener is passed to the new ad, so the callbacks below always see the ad
        // that is in the field at that moment.
        this.ulhRewardVideoAD = new RewardVideoAD(this.getMContext(), "YOUR_GDT_REWARD_POS_ID",
                this.ulhRewardVideoADListener, false);
        this.ulhRewardVideoAD.loadAD();
    }

    /**
     * 建立广告监听事件监听器。
     */
    class UlhRewardVideoADListener implements RewardVideoADListener {

        @Override
        public void onADLoad() {
            Log.i(TAG, "腾讯激励广告加载完成");
            // Shows the ad only when the claim button asked for it. The flag is cleared after
            // showing, so the next load is shown only after another claim sets it again.
            if (adShowFlagUlh && LiuliangFragment.this.ulhRewardVideoAD.isValid()) {
                LiuliangFragment.this.ulhRewardVideoAD.showAD();
                adShowFlagUlh = false;
            }
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "腾讯激励广告缓存完成");
        }

        @Override
        public void onADShow() {
            Log.i(TAG, "腾讯激励广告展示");
        }

        @Override
        public void onADExpose() {
            Log.i(TAG, "腾讯激励视频广告曝光");
        }

        @Override
        public void onReward(Map<String, Object> map) {
            Log.i(TAG, "腾讯激励广告奖励获取成功");
            // Only marks the reward here; the report is sent from onADClose.
            adRewardFlag = true;
        }

        @Override
        public void onADClick() {
            Log.i(TAG, "腾讯激励广告被点击");
        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG, "腾讯激励广告播放完毕");
        }

        @Override
        public void onADClose() {
            Log.i(TAG, "腾讯激励广告奖励关闭");
            // adRewardFlag is shared with the mobads path and only setPangolinVedio clears it, so
            // a flag set earlier and not yet cleared also lets this close send a report.
            if (!adRewardFlag) {
                Log.i(TAG, "腾讯激励广告未获取到");
                return;
            }
            JLTask jlTask = new JLTask();
            jlTask
                    .setIsRewardValid(true)
                    .setRewardType(0)
                    .setReward_extra_key_error_code("")
                    .setReward_extra_key_error_msg("")
                    .setReward_extra_key_reward_name("")
                    .setReward_extra_key_reward_amount(reward_extra_key_reward_amount)
                    .setFrom_type(3);
            // from_type 3 marks this provider's report and matches next_from_type 3 from the
            // server.
            mPresenter.pangolinVedio(jlTask);
        }

        @Override
        public void onError(AdError adError) {
            // Logs the SDK's error message and code and shows the message in a toast; no retry is
            // started.
            Log.e(TAG, "广告加载失败, " + adError.getErrorMsg() + ", 错误码: "
                    + adError.getErrorCode());
            ToastUtil.show("广告加载失败," + adError.getErrorMsg());
        }
    }
}
