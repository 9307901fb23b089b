/*
 * Shows one news article in a WebView with a paged comment list, lets a logged-in user post
 * comments, and runs a reading-reward flow plus a single express ad. onCreate reads "article_id"
 * from the intent and asks the presenter for the article, the first comment page and an activity
 * config. The presenter answers through the view callbacks, which fill the views. When the config
 * carries a look_time, a Handler calls submitActivity after that delay, and setSubmitActivity
 * refreshes the traffic labels and may show a reward dialog. The flow button opens a chain of
 * popups that pick a card or device from lists built in setMemberMasterService, then sends the
 * choice back through getChangeMasterService.
 */
package com.dravitro.app.mvp.news.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityArticleDetailBinding;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.dialog.DislikeDialog;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.modle.Comment;
import com.dravitro.app.mvp.news.modle.IccidObj;
import com.dravitro.app.mvp.news.modle.InfoConfig;
import com.dravitro.app.mvp.news.modle.MemberMaster;
import com.dravitro.app.mvp.news.modle.Service;
import com.dravitro.app.mvp.news.modle.ToDayCard;
import com.dravitro.app.mvp.news.presenter.ArticleDetailPresenter;
import com.dravitro.app.mvp.news.presenter.IArticleDetailPresenter;
import com.dravitro.app.mvp.news.view.adapter.CommetListAdapter;
import com.dravitro.app.mvp.pop.SelectCardPop;
import com.dravitro.app.mvp.pop.SelectDeviceIccidOnePop;
import com.dravitro.app.mvp.pop.SelectDeviceServiceTwoPop;
import com.dravitro.app.mvp.pop.SelectTypePop;
import com.dravitro.app.network.response.news.ArticleReadResp;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.TimeUtil;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.widget.BottomScrollView;
import com.dravitro.app.widget.InputTextMsgDialog;
import com.dravitro.app.widget.MobileDataDialog;
import com.dravitro.app.widget.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view half of the presenter pair: the presenter built in createPresenter calls back
 * into the set* methods below, and the layout is reached through mBinding.
 */
public class ArticleDetailActivity extends BaseActivity<IArticleDetailPresenter, ActivityArticleDetailBinding> implements IArticleDetailView {

    /**
     * Holds every comment loaded so far; its size is used as the append position for later pages.
     */
    private CommetListAdapter mListAdapter;

    /**
     * 1-based number of the comment page last requested; the scroll listener increments it before
     * requesting, and setCommentData replaces the list only while it is 1.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a reply with fewer items than this marks the last page.
     */
    private int pageSize = 15;
    private String mArticleID;
    /**
     * Starts true and is set false once a short page arrives; nothing shown here sets it back, so
     * later bottom scrolls only show a toast.
     */
    private boolean isHaveMoreData = true;

    @Override
    protected IArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter(this);
    }

    @Override
    protected ActivityArticleDetailBinding bindInflater() {
        return ActivityArticleDetailBinding.inflate(getLayoutInflater());
    }

    private MobileDataDialog mobileDataDialog;

    /**
     * Creates the dialog lazily on first use and reuses the same instance for every later reward
     * result.
     */
    MobileDataDialog getMobileDataDialog(){
        if(mobileDataDialog == null){
            mobileDataDialog = new MobileDataDialog(this);
        }
        return mobileDataDialog;
    }


    /**
     * Service type of the last popup selection; it is passed into the device popups and sent with
     * each change request.
     */
    private String master_service_type;
    MemberMaster memberMaster;
    ArrayList<Service> serviceList;
    /**
     * The three lists are filled in setMemberMasterService from sim_card_type 1 entries, keyed by
     * master_service_type "1", "2" and "3", and are handed to SelectCardPop.
     */
    private List<IccidObj> list_yidong = new ArrayList<>();
    private List<IccidObj> list_liantong = new ArrayList<>();
    private List<IccidObj> list_dianxin = new ArrayList<>();
    /**
     * Sim list of the first service of the sim_card_type 2 entry.
     */
    private ArrayList<IccidObj> flowCardSheBeiList = new ArrayList<>();
    /**
     * Services of the sim_card_type 2 entry, fed to SelectDeviceIccidOnePop.
     */
    private ArrayList<Service> mServiceArrayList = new ArrayList<>();
    /**
     * Becomes true once setMemberMasterService receives non-null data; cardChange uses it to
     * choose between the bind screen and the selection popups.
     */
    private boolean flag_bind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent and asks for dark status bar icons on the light layout.
        StatusBarUtil.translucentStatusBar(this, true);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Logger.e("LoginManager.getIntance().getMember():" +LoginManager.getIntance().getMember());
        //创建适配器
        initCommemtList();
        // Runs after the adapter exists so the comment list is ready before any callbacks arrive.
        initView();

        // Null if the extra is missing; the value is passed as is to every presenter call below
        // and to sendComment.
        mArticleID = getIntent().getStringExtra("article_id");

        // These three requests start together, and their results come back through setData,
        // setCommentData and setImformationActivityConfig in whatever order they finish.
        mPresenter.getArticleDetail(mArticleID);
        mPresenter.getComments(mArticleID, page, pageSize);
        mPresenter.imformationActivityConfig();

        mBinding.ivFlowBtn.setOnClickListener(v -> {
            cardChange();
        });
        // On a fresh activity flag_bind is still false here, so the bangka GIF and empty labels
        // show until setMemberMasterService loads the liuliang GIF.
        if (LoginManager.getIntance().isLogined()) {
            mPresenter.getMemberActivityTraffic();
            mPresenter.getMemberMasterService();
            if(flag_bind){
                Glide.with(getMContext()).asGif().load(R.drawable.liuliang).into(mBinding.ivFlowBtn);
            }else{
                Glide.with(getMContext()).asGif().load(R.drawable.bangka).into(mBinding.ivFlowBtn);
                mBinding.tvTypeService.setText("");
                mBinding.tvFlowGet.setText("");
            }
        }else{
            Glide.with(getMContext()).asGif().load(R.drawable.bangka).into(mBinding.ivFlowBtn);//默认
            mBinding.tvTypeService.setText("");
            mBinding.tvFlowGet.setText("");
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // Asks for one preloaded express ad with deep links allowed and an accepted express size
        // of 375 by 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(375, 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a failed request the SDK message is logged and shown as a toast; no view is
                // added.
                Logger.e("穿山甲", "广告请求失败 onError = code:" + code +" message："+  message);
                ToastUtil.show(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                Logger.e("穿山甲", "广告请求成功 onNativeExpressAdLoad："+  ads);
                // Only the first ad is kept; the slot asks for a count of 1.
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                // Stamp read by the render callbacks to log how many milliseconds rendering took.
                startTime = System.currentTimeMillis();
                // The rendered view arrives in onRenderSuccess, which places it in the ad
                // container.
                mTTAd.render();
            }
        });

    }

    private TTNativeExpressAd mTTAd;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    /**
     * Called after a change request succeeds; "1" is the card path and "2" the device path,
     * matching what the two popup flows send, and both refresh the traffic labels. Any other value
     * does nothing.
     */
    @Override
    public void setChangeMasterService(String sim_card_type){

        if(sim_card_type.equals("1")){
            ToastUtil.show("切换卡片成功");
            mPresenter.getMemberActivityTraffic();
        }

        if(sim_card_type.equals("2")){
            ToastUtil.show("切换设备成功");
            mPresenter.getMemberActivityTraffic();
        }

    }

    /**
     * Not logged in shows a toast; logged in but not bound opens the bind screen with 3; bound
     * shows a chooser whose two entries dismiss it and open either the card popup or the first
     * device popup.
     */
    private void cardChange(){
        if (LoginManager.getIntance().isLogined()) {
           if(!flag_bind){
               IntentManager.getInstance().goCardBindActivity(getMContext(),3);
           }else{
               SelectTypePop selectCardTypePop = new SelectTypePop(getMContext());
               selectCardTypePop.showCardTypePop(mBinding.ivFlowBtn,getMContext().getWindow());
               selectCardTypePop.tv_card.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       selectCardTypePop.popWindow.dismiss();
                       selectCardPop();
                   }
               });

               selectCardTypePop.tv_device.setOnClickListener(view -> {
                   selectCardTypePop.popWindow.dismiss();
                   selectDeviceServiceIccidPopOne();
               });
           }
        }else{
            ToastUtil.show("请先登录哦");
        }
    }

    /**
     * OK needs a non-empty iccid; otherwise a toast appears and the popup stays open. On success
     * it sends "1" with the chosen type and iccid. The add entry opens the bind screen with 1.
     */
    private void selectCardPop(){

        SelectCardPop selectCardPop = new SelectCardPop(getMContext(),list_yidong, list_liantong, list_dianxin);
        selectCardPop.showSelectCardPop(mBinding.ivFlowBtn,getMContext().getWindow());

        selectCardPop.tv_ok.setOnClickListener(view -> {
            master_service_type = selectCardPop.master_service_type;
            String iccid = selectCardPop.iccid;

            if(StringUtil.isEmpty(iccid)){
                ToastUtil.show("请选择卡号");
            }else{
                selectCardPop.popWindow.dismiss();
                mPresenter.getChangeMasterService("1",master_service_type,iccid);
            }
        });

        selectCardPop.tv_add.setOnClickListener(view -> {
            selectCardPop.popWindow.dismiss();
            IntentManager.getInstance().goCardBindActivity(getMContext(),1);
        });
    }


    /**
     * Sims chosen in the first device popup; cleared each time that popup opens, then replaced by
     * the popup's own list on OK.
     */
    ArrayList<IccidObj> simList = new ArrayList<>();

    /**
     * First of two device steps: picks sims from mServiceArrayList and passes them to the second
     * step only when at least one was chosen.
     */
    private void selectDeviceServiceIccidPopOne(){
        simList.clear();
        SelectDeviceIccidOnePop selectDeviceIccidPop = new SelectDeviceIccidOnePop(getMContext(),master_service_type, mServiceArrayList);
        selectDeviceIccidPop.showSelectDevicePop(mBinding.ivFlowBtn,getMContext().getWindow());

        selectDeviceIccidPop.tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simList = selectDeviceIccidPop.simList;

                if( simList != null && simList.size() >0){
                    selectDeviceIccidPop.popWindow.dismiss();
                    selectDeviceServiceIccidPopTwo(simList);
                }else{
                    ToastUtil.show("请选择设备");
                }

            }
        });
    }



    /**
     * Second device step: picks a single iccid from the given sims and sends "2" with the popup's
     * service type, which also overwrites master_service_type.
     */
    private void selectDeviceServiceIccidPopTwo(ArrayList<IccidObj> simList){

        SelectDeviceServiceTwoPop serviceTwoPop = new SelectDeviceServiceTwoPop(getMContext(),master_service_type,simList);
        serviceTwoPop.showSelectDevicePop(mBinding.ivFlowBtn,getMContext().getWindow());

        serviceTwoPop.tv_ok.setOnClickListener(view -> {
            String iccid = serviceTwoPop.iccid;

            if(StringUtil.isEmpty(iccid)){
                ToastUtil.show("请选择设备");
            }else{
                serviceTwoPop.popWindow.dismiss();

                master_service_type = serviceTwoPop.master_service_type;
                mPresenter.getChangeMasterService("2",master_service_type,iccid);
            }
        });
    }

    /**
     * Each entry is routed by sim_card_type, and a later entry of the same kind overwrites an
     * earlier one. Example: a type 1 entry whose services have types "1" and "3" fills list_yidong
     * and list_dianxin and leaves list_liantong as it was.
     */
    @Override
    public void setMemberMasterService(List<MemberMaster>  data){
        if(data != null){
            flag_bind = true;
            Glide.with(getMContext()).asGif().load(R.drawable.liuliang).into(mBinding.ivFlowBtn);
            for (int i = 0; i < data.size(); i++) {
                memberMaster = data.get(i);
                serviceList = memberMaster.getService();
                if (memberMaster.getSim_card_type() != null && memberMaster.getSim_card_type() == 1) { //卡
                    for (int m = 0; m < serviceList.size(); m++) {
                        String master_service_type = serviceList.get(m).getMaster_service_type();

                        if (master_service_type != null && !master_service_type.equals("")) {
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

                // For devices the whole service list is kept for the first popup, and the first
                // service's sims are kept on their own.
                if (memberMaster.getSim_card_type() != null && memberMaster.getSim_card_type() == 2) {//设备
                    ArrayList<Service> service = memberMaster.getService();
                    mServiceArrayList = service;

                    if (service != null && service.size()>0) {
                        flowCardSheBeiList = service.get(0).getSim_list();
                    }
                }
            }
        }
    }





    /**
     * Render success swaps the container's content for the ad view, dislike uses the default
     * style, and the download listener is set only for download-type ads.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Logger.e("穿山甲", "onAdClicked 广告被点击");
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
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                Logger.e("穿山甲", "渲染成功 onRenderSuccess render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                mBinding.lltAdsContainer.removeAllViews();
                mBinding.lltAdsContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Ads that are not download-type stop here, so they never get the download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //可选，下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Logger.e("穿山甲",  "onIdle 点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Progress callbacks repeat while downloading; the flag limits the log to the
                // first one for this activity.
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
                Logger.e("穿山甲",  "onDownloadFinished 点击安装");
            }
        });
    }

    /**
     * With customStyle true a DislikeDialog is set only when the ad has filter words; otherwise
     * the SDK's default dislike popup is used. The one call shown passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // Without filter words there is nothing to list, so no custom dialog is set.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                	Logger.e("穿山甲", "点击" + filterWord.getName());
                    //用户选择不喜欢原因后，移除广告展示
                    mBinding.lltAdsContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(ArticleDetailActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                ToastUtil.show("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mBinding.lltAdsContainer.removeAllViews();
                // enforce reports that the SDK removed the view itself; here it only adds a toast.
                if (enforce) {
                    ToastUtil.show("NativeExpressActivity 模版信息流 sdk强制移除View ");
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.show("点击取消 ");
            }
        });
    }



    /**
     * Destroys the ad and drops any pending reading-timer callback so submitActivity is not called
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mTTAd != null) {
            mTTAd.destroy();
        }

        handler.removeCallbacks(runnable);
    }

    /**
     * Back finishes the activity; tapping the comment cover opens the input dialog only for a
     * logged-in user.
     */
    private void initView() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.vEditCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("why","mBinding.vEditCover.setOnClickListener++++++++++++++++++++++");
                if (LoginManager.getIntance().isLogined()){
                    showInputMsgDialog();
                }else{
                	ToastUtil.show("请先登录再进行操作哦");
                }

            }
        });
    }

    /**
     * The dialog limits input to 20, starts from the draft kept in etComment, sends through
     * sendComment, and on save writes the text back to etComment so reopening restores it.
     */
    private void showInputMsgDialog() {
        InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getMContext(), R.style.dialog_center);
        inputTextMsgDialog.setMaxNumber(20);
        inputTextMsgDialog.setBtnText("发布");
        String oldText = mBinding.etComment.getText().toString().trim();
        if (oldText.length() > 0) {
            inputTextMsgDialog.setText(oldText);
        }
        inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                Logger.d("发送:" + msg);
                mPresenter.sendComment(mArticleID, msg);
            }

            @Override
            public void onTextSave(String msg) {
                mBinding.etComment.setText(msg);
            }

        });

        inputTextMsgDialog.show();
    }

    /**
     * The list starts empty; reaching the bottom of the scroll view asks for the next page while
     * more data is expected.
     */
    private void initCommemtList() {
        mListAdapter = new CommetListAdapter(new ArrayList<>());
        mBinding.recyCommentList.setAdapter(mListAdapter);

        mBinding.svContent.setOnScrollToBottomListener(new BottomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // Bottom reports that come with a negative scroll position are ignored.
                if (isBottom && mBinding.svContent.getScrollY() < 0) {
                    return;
                }
                if (isBottom) {
                    if (isHaveMoreData) {
                        // page is advanced before the request so setCommentData sees a value other
                        // than 1 and appends.
                        page++;
                        mPresenter.getComments(mArticleID, page, pageSize);
                    } else {
                        ToastUtil.show("没有更多评论了~");


                    }

                    Logger.d("-----onScrollBottomListener=");
                }
            }
        });
    }

    /**
     * The author falls back to a fixed name when empty, and the date multiplies a seconds value by
     * 1000, so 1000 becomes 1000000 ms.
     */
    @Override
    public void setData(Article article) {
        mBinding.tvTitle.setText(article.getTitle());
        mBinding.tvAuthor.setText(TextUtils.isEmpty(article.getAuthor()) ? "只是太爱你" : article.getAuthor());
        mBinding.tvDate.setText(TimeUtil.dateFormat(article.getUpdated_at() * 1000L)); //注：需要时间戳是毫秒
        //添加适配器
        mBinding.recyCommentList.setLayoutManager(new LinearLayoutManager(getMContext()));
        // Counts only the comments already in the adapter when the article arrives.
        mBinding.tvCommentNum.setText("评论 " + mListAdapter.getData().size());

        //js交互
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new ArticleWebViewClient());
        // The article body is rendered as inline HTML as it is, so '#' and '%' are plain text.
        mBinding.webview.loadDataWithBaseURL(null, article.getContent(), "text/html", "UTF-8", null);
    }

    //修改webview中显示的图片大小
    private void imgReset() {
        // Sets each img to a max width of 100% with auto height so wide images shrink to the
        // WebView width.
        mBinding.webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i]; " +
                " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    /**
     * Runs imgReset after every page finishes loading and keeps followed links inside this
     * WebView.
     */
    class ArticleWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the navigation was handled here, by the loadUrl
            // call just before.
            view.loadUrl(url);
            return true;

        }
    }




    /**
     * A null list is ignored. Page 1 replaces the data and later pages append at the end. Example:
     * page 2 returning 7 items, which is below 15, sets isHaveMoreData false.
     */
    @Override
    public void setCommentData(List<Comment> list) {
        if (list == null){
        	return;
        }
        //更新数据
        if (page == 1){
        	mListAdapter.setNewData(list);
        }else{
        	mListAdapter.addData(mListAdapter.getData().size(), list);
        }



        Logger.d("list.size()=" + list.size() + "   pageSize=" + pageSize);
        //是否还有更多数据(判断逻辑)
        if (list.size() < pageSize || list.size() == 0) {
            isHaveMoreData = false;
        }
    }

    /**
     * On success msg becomes the new comment's text, and the comment is inserted at the top with
     * the current member.
     */
    @Override
    public void sendResult(boolean isSuccess, String msg) {
        // On failure msg is the error to show, and nothing is added.
        if (!isSuccess) {
            ToastUtil.show(msg);
            return;
        }
        ToastUtil.show("评论成功~");
        //更新评论
        Comment comment = new Comment();
        comment.setContent(msg);
        comment.setMember(LoginManager.getIntance().getMember());
        // Stores whole seconds as a string.
        comment.setCreated_at(String.valueOf(System.currentTimeMillis() / 1000));

        mListAdapter.addData(0, comment);
        //todo 这里局部更新比较好
        mListAdapter.notifyDataSetChanged();

    }

    /**
     * Long.valueOf throws NumberFormatException on non-numeric text. Example: look_time "30000"
     * makes submitActivity run 30 seconds after the config arrives.
     */
    @Override
    public void setImformationActivityConfig(InfoConfig infoConfig) {

        if(infoConfig != null){
            String look_time = infoConfig.getLook_time();
            if(look_time != null && !look_time.equals("")){
                long time = Long.valueOf(look_time);
                handler.postDelayed(runnable, time);
            }
        }
    }

    /**
     * Refreshes the traffic labels after the read is submitted.
     */
    @Override
    public void setSubmitActivity(ArticleReadResp readResp) {
        Logger.e("提交成功");
        mPresenter.getMemberActivityTraffic();

        // Objects.equals avoids unboxing, so a null is_reward_time simply skips the dialog.
        if(Objects. equals(readResp.getIs_reward_time(), 1)){ // 弹窗
            MobileDataDialog dataDialog = getMobileDataDialog();
            dataDialog.show(readResp.getReward_num());
        }


    }

    /**
     * A null result leaves both traffic labels as they are.
     */
    @Override
    public void setMemberActivityTraffic(ToDayCard data) {

        if(data != null){
            mBinding.tvTypeService.setText(StringUtil.getServiceStrDelyouliang(data.getMaster_service_name()));
            mBinding.tvFlowGet.setText(data.getWill_get_traffic_today());
        }

    }

    /**
     * Created on the main thread, so the runnable posted in setImformationActivityConfig runs on
     * the UI thread; onDestroy removes it through this same handler.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.submitActivity();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, so they are paired
        // with this activity's resume and pause.
        mBinding.webview.resumeTimers();
        mBinding.webview.onResume();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webview.onPause();
        mBinding.webview.pauseTimers();
    }


}
