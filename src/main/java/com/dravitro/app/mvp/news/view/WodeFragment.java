/*
 * Drives the member profile screen: avatar, name, balance and level icon, two tabbed pagers of
 * card data, and a set of entries that open mini-program pages, web views or dialogs. initData is
 * the shared refresh point, reached from onResume, from being shown again, from a login event,
 * from pull-to-refresh and from logout; signed in, it requests member info and starts four
 * presenter loads, and signed out, it resets the screen to empty pagers. Presenter results come
 * back through setOfficialMemberTraffic and setBingSimList, which write into fixed slots 0 and 1
 * of flowList and mLists and then attach a new adapter. EventBus messages keyed by an integer type
 * start a restart request, a real-name flow, a top-up page or a device web page. onCreateView must
 * seed both two-slot lists before any result arrives, and the fragment stays registered on
 * EventBus from onCreate until onDestroy.
 */
package com.dravitro.app.mvp.news.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dravitro.app.R;
import com.dravitro.app.databinding.FragmentWodeBinding;
import com.dravitro.app.eventbus.EventBusMessageString;
import com.dravitro.app.eventbus.LoginEvent;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.dialog.RealNamelDialog;
import com.dravitro.app.mvp.login.modle.MemberInfo;
import com.dravitro.app.mvp.news.modle.CallObj;
import com.dravitro.app.mvp.news.modle.CardList;
import com.dravitro.app.mvp.news.modle.FlowCard;
import com.dravitro.app.mvp.news.modle.RealNameObj;
import com.dravitro.app.mvp.news.presenter.IWodePresenter;
import com.dravitro.app.mvp.news.presenter.WodePresenter;
import com.dravitro.app.mvp.news.view.adapter.CardPagerAdapter;
import com.dravitro.app.mvp.news.view.adapter.FlowPagerAdapter;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.FlowCardApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.utils.glide.GlideUtils;
import com.dravitro.app.utils.ui.CircleImageUtil;
import com.dravitro.app.webview.MyWebView;
import com.dravitro.app.widget.CommonDialog;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.Observable;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the single click listener for every wired view and as the view side of the presenter
 * contract, so the presenter's results land in the set* callbacks below.
 */
public class WodeFragment extends BaseFragment<MainActivity, IWodePresenter, FragmentWodeBinding> implements View.OnClickListener, IWodeView {
    private Integer sim_card_type = 1;
    /**
     * Most recent CardList received for type 1; it is also stored in flowList slot 0.
     */
    private CardList kaPian;
    /**
     * Most recent CardList received for type 2; it is also stored in flowList slot 1.
     */
    private CardList sheBei;
    /**
     * Backs the flow pager and holds exactly two entries once onCreateView has run: slot 0 for
     * type 1 and slot 1 for type 2.
     */
    private ArrayList<CardList> flowList = new ArrayList<>();

    /**
     * Cached copies of the last type 1 and other-type card lists, used by onPageSelected to refill
     * mLists; initData's signed-out branch replaces both with empty lists.
     */
    private ArrayList<FlowCard> flowCardList = new ArrayList<>();
    private ArrayList<FlowCard> flowCardSheBeiList = new ArrayList<>();
    /**
     * Two-slot list of lists for CardPagerAdapter, with index 0 for flow cards and index 1 for
     * device cards; set(0) and set(1) depend on both slots already existing.
     */
    private ArrayList<List<FlowCard>> mLists = new ArrayList<>();
    @Override
    protected IWodePresenter createPresenter() {
        // The presenter receives this fragment as its view, which is how the set* callbacks below
        // get called.
        return new WodePresenter(this);
    }

    @Override
    protected FragmentWodeBinding bindInflater() {
        return FragmentWodeBinding.inflate(getLayoutInflater());
    }
    /**
     * Each data update replaces these adapters, so the fields always point at whichever adapter is
     * currently attached to its pager.
     */
    private FlowPagerAdapter mFlowPagerAdapter;
    private CardPagerAdapter mCardPagerAdapter;

    @Override
    protected void onCreateView() {
        // The five order-count badges start hidden, and no code in this class makes them visible
        // again.
        mBinding.tvOrderNum01.setVisibility(View.GONE);
        mBinding.tvOrderNum02.setVisibility(View.GONE);
        mBinding.tvOrderNum03.setVisibility(View.GONE);
        mBinding.tvOrderNum04.setVisibility(View.GONE);
        mBinding.tvOrderNum05.setVisibility(View.GONE);
        // Every listener below goes to onClick, which dispatches on the view id.
        mBinding.btnSetting.setOnClickListener(this);
        mBinding.btnCustomer.setOnClickListener(this);
        mBinding.btnMessage.setOnClickListener(this);
        mBinding.ivHeadimg.setOnClickListener(this);
        mBinding.tvUsername.setOnClickListener(this);
        mBinding.tvShebei.setOnClickListener(this);

        mBinding.mivAddrss.setOnClickListener(this);
        mBinding.mivWallet.setOnClickListener(this);
        mBinding.mivManager.setOnClickListener(this);
        mBinding.mivUserManual.setOnClickListener(this);
        mBinding.mivPromotionCenter.setOnClickListener(this);
        mBinding.mivUserVipcard.setOnClickListener(this);
        mBinding.mivLogout.setOnClickListener(this);
        mBinding.ivOrderBtn01.setOnClickListener(this);
        mBinding.ivOrderBtn02.setOnClickListener(this);
        mBinding.ivOrderBtn03.setOnClickListener(this);
        mBinding.ivOrderBtn04.setOnClickListener(this);
        mBinding.ivOrderBtn05.setOnClickListener(this);
        //我的流量卡初始化 Gallery - VP - 适配器--------------------start
        flowList.add(new CardList());
        // Both slots are filled with empty CardList objects up front, so setOfficialMemberTraffic
        // can call set(0) or set(1) before any data has arrived.
        flowList.add(new CardList());
        mFlowPagerAdapter = new FlowPagerAdapter(flowList);
        mBinding.vpFlow.setAdapter(mFlowPagerAdapter);
        mBinding.tlFlow.setTabMode(TabLayout.MODE_SCROLLABLE);//设置模式（可滚动）
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection in sync with swipes.
        mBinding.tlFlow.setupWithViewPager(mBinding.vpFlow);
        //我的流量卡初始化 Gallery - VP - 适配器--------------------end

        //我的设备卡初始化 Gallery - VP - 适配器--------------------start
        ArrayList<FlowCard> list1 = new ArrayList<>();
        // Seeds both slots for the same reason as flowList: setBingSimList and onPageSelected
        // replace entries by index and never add them.
        mLists.add(list1); // 第一个列表
        ArrayList<FlowCard> list2 = new ArrayList<>();
        mLists.add(list2); // 第二个列表

        mCardPagerAdapter = new CardPagerAdapter(mLists);
        mBinding.vpCard.setAdapter(mCardPagerAdapter);
        mBinding.tlCard.setTabMode(TabLayout.MODE_SCROLLABLE);//设置模式（可滚动）
        mBinding.tlCard.setupWithViewPager(mBinding.vpCard);
        //我的设备卡初始化 Gallery - VP - 适配器--------------------end

        mBinding.vpCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("why","----------------pos:"+position);
                // An empty or null cache puts a fresh empty list in the slot. For example, with no
                // flow cards and three device cards, selecting page 1 gives mLists = [[], [3
                // cards]] and calls setData(mLists, 1).
                if (flowCardList != null && !flowCardList.isEmpty()) {
                    mLists.set(0, flowCardList);
                } else {
                    mLists.set(0, new ArrayList<>());
                }
                if (flowCardSheBeiList != null && !flowCardSheBeiList.isEmpty()) {
                    mLists.set(1, flowCardSheBeiList);
                } else {
                    mLists.set(1, new ArrayList<>());
                }

                if (mCardPagerAdapter != null) {
                    mCardPagerAdapter.setData(mLists, position);
                    mCardPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // initData has to run after both adapters exist, because its signed-out branch calls
        // notifyDataSetChanged on mCardPagerAdapter.
        initData();
        // Pull-to-refresh: signed in, the spinner is stopped by the set* callbacks and by
        // initData; signed out, it stops at once. initData then runs and, when signed in, sends
        // the same four loads again along with the member-info request.
        mBinding.refreshTop.setOnRefreshListener(refreshLayout -> {
            if (LoginManager.getIntance().isLogined()) {
                mPresenter.getOfficialMemberTraffic(1);//官方流量卡列表
                mPresenter.getOfficialMemberTraffic(2);//官方流量卡列表
                mPresenter.getBingSimList(1, null);//流量卡列表
                mPresenter.getBingSimList(2,null);//设备卡列表

            } else {
                mBinding.refreshTop.finishRefresh();
            }
            initData();

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so events are
        // received for the fragment's whole lifetime and not only while its view exists.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e("hidden：" + hidden);
        // Refreshes only when the fragment becomes visible; being hidden changes nothing.
        if (!hidden) {
            initData();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("onResume：");
        initData();
    }

    /**
     * Delivered on the main thread, so initData can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessageString eventBusMessageString) {
        // type is an Integer compared with int literals, so it must not be null. For types 1 to 3
        // the string is treated as an ICCID, and for type 4 it is used as a URL; any other type is
        // ignored.
        Integer type = eventBusMessageString.getType();
        String iccid = eventBusMessageString.getStr();
        if (type == 1) {
            mPresenter.iccidRestart(iccid);
        }
        if (type == 2) {
            // For type 2, the real-name request goes out only after the user confirms the dialog;
            // its result comes back in setRealnameUri.
            RealNamelDialog realNamelDialog = new RealNamelDialog(getMContext());
            realNamelDialog.showDialogTip(iccid);
            realNamelDialog.dialog_ok.setOnClickListener(view->{
                realNamelDialog.dialog.dismiss();
                mPresenter.realnameUri(iccid);
            });
        }
        if (type == 3) {

            if (LoginManager.getIntance().isLogined()) {
                try {
                    UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                    uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                    uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                    // The token and ICCID are concatenated straight into the query string, so they
                    // reach the top-up page exactly as stored.
                    uniMPOpenConfiguration.redirectPath = "pagesD/my-childs/my_wallet/top_up" + "?token=" + LoginManager.getIntance().getToken() + "&iccid=" + iccid;
                    DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                } catch (Exception e) {
                }
            } else {
                ToastUtil.show(R.string.string_login_tip);
            }
        }

        if (type == 4) {
            if (LoginManager.getIntance().isLogined()) {
                Intent intent = new Intent(getContext(), MyWebView.class);
                intent.putExtra("title", "设备管理后台");
                // For type 4 the message string goes to the web view unchanged as its URL.
                intent.putExtra("url", iccid);
                intent.putExtra("urlType", "url");
                startActivity(intent);
            } else {
                ToastUtil.show(R.string.string_login_tip);
            }
        }
    }

    /**
     * Reads the signed-in state on every call and takes exactly one of two branches: reload from
     * the server, or clear the screen to its signed-out look.
     */
    private void initData() {
        if (LoginManager.getIntance().isLogined()) {
            // Stops the refresh spinner right away; the network calls below finish later.
            mBinding.refreshTop.finishRefresh();
            MemberInfo member = LoginManager.getIntance().getMember();
            // A corner radius of 200 on an avatar view makes the image render as a circle or close
            // to one.
            GlideUtils.loadRoundedImageForUrl(mBinding.ivHeadimg, member.getHead_portrait(), 200);
            mBinding.tvUsername.setText(member.getUsername());
            mBinding.tvBalance.setVisibility(View.VISIBLE);
            mBinding.tvBalance.setText("余额：￥" + member.getAccount().getUser_money());
            // Fetches member info and shows the icon from its memberLevel map. That key must hold
            // a map; if it is missing, calling get on the null result throws.
            Observable<BaseResponse<Map<String, Object>>> obs = RetroClient.create(FlowCardApi.class).memberinfo();
            HttpUtil.req(getContext(), obs, new BaseSubscriber<Map<String, Object>>() {
                @Override
                public void onResult(Map<String, Object> response) {
                    if (response == null) {
                        return;
                    }
                    String levelImg = ((Map<String, String>) response.get("memberLevel")).get("icon");
                    Log.d(TAG, "wodefragment:memberinfo： " + levelImg);
                    mBinding.imgLevel.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageForUrl(mBinding.imgLevel, levelImg);
                }

                @Override
                public void onError(ResponseThrowable throwable) {
                    // On failure the error is only logged, and the level image keeps whatever
                    // state it had before.
                    Log.d(TAG, "onUniMPEventReceive:taobaoAuth： " + throwable.message);
                }
            });

            // Each of these four loads reports back through setOfficialMemberTraffic or
            // setBingSimList with the same type number, which picks the slot to fill.
            mPresenter.getOfficialMemberTraffic(1);//官方流量卡列表
            mPresenter.getOfficialMemberTraffic(2);//流量卡列表设备卡
            mPresenter.getBingSimList(1, null);//流量卡列表
            mPresenter.getBingSimList(2, null);//设备卡列表

        } else {
            // Signed-out branch: shows the login prompt and a default avatar, and hides the
            // balance and level image.
            mBinding.tvUsername.setText("请先登录");
            CircleImageUtil.heightToWidth(mBinding.ivHeadimg);
            GlideUtils.loadRoundedImageForResId(mBinding.ivHeadimg, R.drawable.wode_headimg_default, 200);
            mBinding.tvBalance.setVisibility(View.GONE);
            // This notifies the adapter that is about to be replaced; the new one is created
            // further down.
            mCardPagerAdapter.notifyDataSetChanged();
            mBinding.imgLevel.setVisibility(View.GONE);
            // Clears the previous member's cards but puts two empty entries back, so set(0) and
            // set(1) keep working after the next login.
            flowList.clear();
            flowList.add(new CardList());
            flowList.add(new CardList());
            mFlowPagerAdapter = new FlowPagerAdapter(flowList);
            mFlowPagerAdapter.setData(flowList);

            mBinding.vpFlow.setAdapter(mFlowPagerAdapter);
            mFlowPagerAdapter.notifyDataSetChanged();

            // Clears and reseeds mLists with two empty lists, for the same slot-index reason as
            // flowList.
            mLists.clear();
            // The previous user's cached lists go too, so a page change refills nothing of theirs.
            flowCardList = new ArrayList<>();
            flowCardSheBeiList = new ArrayList<>();

            ArrayList<FlowCard> list1 = new ArrayList<>();
            mLists.add(list1); // 第一个列表
            ArrayList<FlowCard> list2 = new ArrayList<>();
            mLists.add(list2); // 第二个列表

            mCardPagerAdapter = new CardPagerAdapter(mLists);
            // After a reset the card adapter always starts on page 0.
            mCardPagerAdapter.setData(mLists, 0);
            mBinding.vpCard.setAdapter(mCardPagerAdapter);
            mCardPagerAdapter.notifyDataSetChanged();
        }
    }

    // 从 URI 获取 Bitmap
    private Bitmap getBitmapFromUri(Uri uri, Context context) throws IOException {
        // Opens the URI read-only through the content resolver. An IOException from opening or
        // closing goes to the caller, and BitmapFactory returns null if the data cannot be decoded
        // as an image.
        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    @Override
    public void onClick(View v) {
        // Only the ids listed here do anything on a click; a tap on any other registered view
        // falls through silently.
        switch (v.getId()) {
            case R.id.btn_customer:
                String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                // A new WeChat API handle is created on every customer-service click.
                IWXAPI api = WXAPIFactory.createWXAPI(getAppContext(), appId);

                // 微信版本支持企业微信客服时才打开
                if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    // The request carries the corp id and the customer-service URL. On a client
                    // below the required API level the click does nothing and shows no message.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);


                }
                break;
            case R.id.btn_message:
                // Each signed-in entry below follows the same steps: a fresh
                // UniMPOpenConfiguration, the splash class, light mode, a redirect path carrying
                // the login token, then openUniMP. A signed-out user only sees the login toast.
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "pagesD/my-childs/message" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;

            case R.id.btn_setting:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesD/my-childs/settingUp" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;


            case R.id.iv_headimg:
            case R.id.tv_username:
                // The avatar and name open the login screen only when signed out; for a signed-in
                // user the tap does nothing.
                if (!LoginManager.getIntance().isLogined()) IntentManager.getInstance().goLoginActivity(getMContext(), 1);
                break;

            case R.id.iv_order_btn01:
                // All five order buttons build the same redirect path, each passing index 6
                // together with the token.
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesC/order/allOrder" + "?index="+6+"&token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.iv_order_btn02:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesC/order/allOrder" + "?index="+6 + "&token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.iv_order_btn03:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesC/order/allOrder" + "?index="+6 + "&token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.iv_order_btn04:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesC/order/allOrder" + "?index="+6 + "&token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.iv_order_btn05:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesC/order/allOrder" + "?index="+6 + "&token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;

            case R.id.miv_addrss:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesB/my/address" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.miv_wallet:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "pagesD/my-childs/my_wallet/index" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.miv_manager:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "pagesD/my-childs/index" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.miv_user_manual://用户手册
                // The user manual is the only mini-program entry here that skips the login check
                // and sends no token.
                try {
                    UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                    uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                    uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                    uniMPOpenConfiguration.redirectPath = "pagesD/xieyi/usersManual";
                    DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                } catch (Exception e) {
                }
                break;
            case R.id.miv_promotion_center:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "pagesD/popularize/index" + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.miv_user_vipcard:
                if (LoginManager.getIntance().isLogined()) {
                    try {
                        UniMPOpenConfiguration uniMPOpenConfiguration = new UniMPOpenConfiguration();
                        uniMPOpenConfiguration.splashClass = MySplashView.class;//设置闪屏类
                        uniMPOpenConfiguration.extraData.put("darkmode", "light");//设置深色模式
                        uniMPOpenConfiguration.redirectPath = "/pagesD/my-vip/index"
                                + "?token=" + LoginManager.getIntance().getToken();
                        DCUniMPSDK.getInstance().openUniMP(getAppContext(), "YOUR_UNIMP_APP_ID", uniMPOpenConfiguration);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtil.show(R.string.string_login_tip);
                }
                break;
            case R.id.miv_logout:
                // Logout asks for confirmation. Only confirm code 1 signs out, and initData then
                // takes its signed-out branch to clear the screen.
                CommonDialog.getInstance(getMContext()).setTitle("是否确定退出？")
                        .setOnConfirmListener(new CommonDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int code) {
                                if (1 == code) {
                                    CommonDialog.getInstance(getMContext()).dismiss();
                                    LoginManager.getIntance().loginOut();
                                    ToastUtil.show("退出登录成功");
                                    initData();
                                }
                            }
                        }).show();
                break;
        }
    }


    @Override
    public void setOfficialMemberTraffic(CardList data, Integer sim_card_type) {
        // Type 1 fills flowList slot 0 and type 2 fills slot 1. Any other type changes no data,
        // but the adapter is still rebuilt.
        mBinding.refreshTop.finishRefresh();
        if (sim_card_type == 1) {
            kaPian = data;
            Logger.e("更新数据 kaPian ：" + kaPian);
            flowList.set(0, kaPian);
        }
        if (sim_card_type == 2) {
            sheBei = data;
            Logger.e("更新数据 sheBei ：" + sheBei);
            flowList.set(1, sheBei);

        }

        // A new adapter is created and attached on every result, instead of the existing one being
        // updated in place.
        mFlowPagerAdapter = new FlowPagerAdapter(flowList);
        mFlowPagerAdapter.setData(flowList);
        mBinding.vpFlow.setAdapter(mFlowPagerAdapter);
        mFlowPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void setBingSimList(List<FlowCard> data, Integer sim_card_type) {
        // Stops the spinner as soon as any one of the card loads returns.
        mBinding.refreshTop.finishRefresh();
        if (sim_card_type == 1) {
            Logger.e("我的流量卡更新数据："+data);
            // The cast requires the presenter to supply an ArrayList, or it throws
            // ClassCastException. Caching the list lets onPageSelected rebuild mLists later.
            flowCardList = (ArrayList<FlowCard>) data;
            mLists.set(0, data);
        } else {
            Logger.e("我的设备更新数据："+data);
            flowCardSheBeiList = (ArrayList<FlowCard>) data;
            mLists.set(1, data);

        }
        mCardPagerAdapter = new CardPagerAdapter(mLists);
        // The new adapter is always given page 0, whichever page was showing before.
        mCardPagerAdapter.setData(mLists, 0);
        mBinding.vpCard.setAdapter(mCardPagerAdapter);
        mCardPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setIccidRestart() {
        // Reached after the restart request sent for an EventBus type 1 message.
        ToastUtil.show("提交复机申请成功");
    }

    @Override
    public void setRealnameUri(RealNameObj realNameObj) {
        // A null result does nothing. Otherwise the returned URL opens in MyWebView, with the same
        // extras as the other web pages plus type "2" and the full-URL flag.
        if (realNameObj!=null){
           String nameUlr = realNameObj.getUrl();
            Intent intent = new Intent(getContext(), MyWebView.class);
            intent.putExtra("title", "实名认证");
            intent.putExtra("url", nameUlr);
            intent.putExtra("urlType", "url");
            intent.putExtra("type","2");
            intent.putExtra("isAllUrl", true);
            startActivity(intent);

        }
    }

    @Override
    public void setCustomerServiceLink(CallObj callObj) {
        // callObj must not be null, because its link is read without a check before the web view
        // opens.
        Intent intent = new Intent(getContext(), MyWebView.class);
        intent.putExtra("title", "客服中心");
        intent.putExtra("url", callObj.getCustomer_service_link());
        intent.putExtra("urlType", "url");
        intent.putExtra("isAllUrl", true);
        startActivity(intent);
    }

}
