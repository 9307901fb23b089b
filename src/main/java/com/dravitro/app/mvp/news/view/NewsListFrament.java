/*
 * Shows one category's paged article list in a pull-to-refresh RecyclerView, sending requests to
 * an INewsListPresenter and receiving rows back through setListData, addData and netWorkError. The
 * shared page counter and havaMoreData flag tie these together: refresh, a keyword result from the
 * parent fragment manager, and load-more each set or advance page before asking the presenter, and
 * the callbacks read page to decide whether to replace or append rows and which indicator to stop.
 * Ad responses from BaiduNativeManager or NativeExpressAD are wrapped as Article items and
 * appended to the same adapter. List videos are released when the fragment is hidden or the user
 * starts dragging.
 */
package com.dravitro.app.mvp.news.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.dravitro.app.CustomJzvd.MyJzvdStd;
import com.dravitro.app.R;
import com.dravitro.app.databinding.FragmentNewsListBinding;
import com.dravitro.app.eventbus.EventBusMessagePlayer;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.presenter.INewsListPresenter;
import com.dravitro.app.mvp.news.presenter.NewsListPresenter;
import com.dravitro.app.mvp.news.view.adapter.NewsListAdapter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFrament extends BaseFragment<MainActivity, INewsListPresenter, FragmentNewsListBinding>
        implements INewsListView {
    private static final String TAG = NewsListFrament.class.getSimpleName();
    /**
     * Pages are 1-based; on page 1 the next result replaces the list, and on any higher page it is
     * appended (see setListData and netWorkError).
     */
    int page = 1;
    /**
     * Sent to the presenter as the page size and also used to detect the last page: a page shorter
     * than this clears havaMoreData.
     */
    final int pageSize = 10;
    NewsListAdapter mAdapter;
    /**
     * Category sent with every request; it comes from the "category_id" argument and is "0" when
     * that argument is absent.
     */
    private String mCateID;
    /**
     * Gates load-more. It is cleared once a page returns fewer than pageSize rows, and only a full
     * first page sets it back to true.
     */
    boolean havaMoreData = true;
    private int visibleCount;
    private int firstVisible;
    private AbsListView.OnScrollListener onScrollListener;
    private MyJzvdStd currPlayer;
    private NativeExpressAD mADManager;
    /**
     * Search keyword carried into every request, including load-more, so paging stays within the
     * same search; pull-to-refresh clears it.
     */
    private String keyword = "";

    @Override
    protected INewsListPresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    protected FragmentNewsListBinding bindInflater() {
        return FragmentNewsListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops every list video, so nothing keeps playing while this fragment
        // is not shown.
        if (hidden) {
            JzvdStd.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume with this fragment as lifecycle owner, which replaces any earlier
        // listener for "keyword_data". A result restarts at page 1 with the new keyword and the
        // true flag, so the returned rows replace the current list.
        getParentFragmentManager().setFragmentResultListener("keyword_data", this, (key, bundle) -> {
            keyword = bundle.getString("keyword");
            Logger.e("why", "子 keyword：" + keyword);
            page = 1;
            mPresenter.getNewsListData(page, pageSize, mCateID, keyword, true);
        });
    }

    @Override
    public void loadExpressFeedAd() {
        reqULHAd();
    }

    private BaiduNativeManager mBaiduNativeManager;

    /**
     * Requests express ads through mBaiduNativeManager, so onCreateView must already have created
     * it. The listener wraps each ExpressResponse in an ad-only Article, appends the wrapped ads,
     * then advances page and requests the next page with the false flag.
     */
    public void reqBaiduAd() {

        // 实例化参数配置类
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .addExtra("sex", "1")
                .addExtra("page_title", "测试书名")
                .addExtra("page_content_id", "10930484090")
                .addExtra("page_content_category", "一级分类/二级分类")
                .addExtra("page_content_label", "标签1/标签2/标签3")
                .addExtra("fav_book", "这是小说的名称1/这是小说的名称2/这是小说的名称3")
                .addExtra("page_ctnts_l1", "测试一级目录，001")
                .addExtra("page_ctnts_l2", "测试二级目录，2000")
                .addExtra("page_chptr_num", "12345")
                .addExtra("page_series_stat", "0")
                .addExtra("page_author_id", "123456")
                .addCustExt("cust_Key_这是key", "cust_Value_这是Value" + System.currentTimeMillis())
                .addCustExt("AAAAAAA", "aaaaaa")
                .addCustExt("page_title", "真测试书名")
                .build();

        // 实例化监听器
        BaiduNativeManager.ExpressAdListener expressAdListener = new BaiduNativeManager.ExpressAdListener() {

            @Override
            public void onNativeLoad(List<ExpressResponse> adList) {
                Log.i("baidu_ad", "onNativeLoad:" + (adList != null ? adList.size() : null));
                // Only a non-empty ad list appends rows and moves on. Example: on page 2, three
                // ads produce three appended ad rows and a request for page 3. A null or empty
                // list leaves page unchanged.
                if (adList != null && adList.size() > 0) {
                    List<Article> ad = new ArrayList<>();
                    for (ExpressResponse adInfo : adList) {
                        Article item = new Article();
                        item.setAdInfo(adInfo);
                        ad.add(item);
                    }
                    addData(ad);
                    page++;
                    mPresenter.getNewsListData(page, pageSize, mCateID, keyword, false);
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                Log.i("baidu_ad", "onNoAd reason:" + message);
                // A missing ad stops both indicators, so a spinner started by refresh or load-more
                // does not stay on screen.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onNativeFail(int reason, String message) {
                Log.w("baidu_ad", "onLoadFail reason:" + message + "errorCode:" + reason);
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }
        };

        mBaiduNativeManager.setBidFloor(100);
        // 加载信息流广告，并设置回调
        mBaiduNativeManager.loadExpressAd(requestParameters, expressAdListener);
    }

    @Override
    protected void onCreateView() {
        mCateID = getArguments().getString("category_id", "0");
        mBaiduNativeManager = new BaiduNativeManager(getAppContext(), "YOUR_BAIDU_AD_PLACE_ID");

        // Pull-to-refresh restarts at page 1 and drops any keyword set through the fragment
        // result, so it shows the unfiltered category.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            keyword = "";
            mPresenter.getNewsListData(page, pageSize, mCateID, keyword, true);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // After a short page no request is made. The indicator is stopped after 1500 ms with a
            // no-more-data toast, so the gesture still shows a brief spinner.
            if (havaMoreData) {
                page++;
                mPresenter.getNewsListData(page, pageSize, mCateID, keyword, true);
            } else {
                mBinding.refreshLayout.postDelayed(() -> {
                    mBinding.refreshLayout.finishLoadMore();
                    ToastUtil.show("没有更多数据了~");
                }, 1500);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMContext());
        mBinding.recyNews.setLayoutManager(linearLayoutManager);
        mAdapter = new NewsListAdapter(getMContext(), new ArrayList<>());
        mBinding.recyNews.setAdapter(mAdapter);
        mBinding.recyNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.e("newState::" + newState);

                // Any drag releases all videos, so a playing item does not keep running as it
                // scrolls away.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                visibleCount = linearLayoutManager.getInitialPrefetchItemCount();
            }
        });
        // Initial load for page 1 with no keyword; it runs after the adapter is attached, so
        // setListData has a list to fill.
        mPresenter.getNewsListData(page, pageSize, mCateID, "", true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is an Article, and the clicked row's id opens the detail screen.
            Article article = (Article) adapter.getData().get(position);
            IntentManager.getInstance().goArticleDetailActivity(getMContext(), article.getId());
        });
    }

    private void autoPlayVideo(RecyclerView recyclerView) {
    }

    private void autoPlayVideoJz(RecyclerView view) {
        for (int i = 0; i < visibleCount; i++) {
            if (view != null && view.getChildAt(i) != null && view.getChildAt(i).findViewById(R.id.iv_video) != null) {
                currPlayer = view.getChildAt(i).findViewById(R.id.iv_video);

                Rect rect = new Rect();
                currPlayer.getLocalVisibleRect(rect);
                int videoheight = currPlayer.getHeight();
                if (rect.
                        top == 0 && rect.bottom == videoheight) {//说明Jzvd在屏幕中，并且可以完全展示在屏幕中
                    if (currPlayer.state == Jzvd.STATE_NORMAL || currPlayer.state == Jzvd.STATE_ERROR) {
                        currPlayer.startButton.performClick();
                    }
                    return;
                }
            }
        }
        Jzvd.releaseAllVideos();
    }


    @Override
    public void setListData(List<Article> data) {
        // A null result is ignored and leaves the refresh or load-more indicator running.
        if (data == null)
            return;
        // When page is 1 (first load or refresh), the rows replace the list and a full page turns
        // havaMoreData back on. Later pages are appended.
        if (page == 1) {
            if (data.size() == pageSize)
                havaMoreData = true;
            mBinding.refreshLayout.finishRefresh();
            mAdapter.setNewData(data);
        } else {
            mBinding.refreshLayout.finishLoadMore();
            mAdapter.addData(data);
        }
        // Runs after both branches. With pageSize 10, page 1 returning 10 rows keeps havaMoreData
        // true; page 2 returning 4 rows is appended and clears it, so the next load-more only
        // shows the toast.
        if (data.size() < pageSize) {
            Logger.d("data.size()=" + data.size());
            havaMoreData = false;
        }
    }

    @Override
    public void addData(List<Article> data) {
        // Appends without touching page, havaMoreData or the indicators; both ad listeners use it.
        mAdapter.addData(data);
    }

    @Override
    public void netWorkError() {
        // Only the indicator matching the current page is stopped. A failed load-more steps page
        // back, so the next load-more asks for the same page again.
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
            page--;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. EventBus accepts the registration only because
        // of the @Subscribe method below, and without the unregister the bus would keep holding
        // this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessagePlayer event) {
    }


    /**
     * Loads one ad with a full-width, auto-height template and appends each returned
     * NativeExpressADView at the end of the list as an ad-only Article. Every call creates a new
     * NativeExpressAD and keeps it in mADManager.
     */
    private void reqULHAd() {

        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {

            }


            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                List<Article> artList = new ArrayList<>();
                for (NativeExpressADView ad : list) {
                    Article item = new Article();
                    item.setAdInfo(ad);
                    artList.add(item);
                }
                addData(artList);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                // 广告模板渲染失败
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                // 广告模板渲染成功
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // 广告曝光回调
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                // 广告点击回调
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                // 广告关闭回调
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }
        };
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        mADManager = new NativeExpressAD(getContext(), adSize,
                "YOUR_GDT_AD_POS_ID", listener);
        mADManager.setMinVideoDuration(0); // 设置最小视频时长
        mADManager.setMaxVideoDuration(0); // 设置最大视频时长

        mADManager.loadAD(1);

    }

    /**
     * Builds a VideoOption from the intent's extras: "network" sets the auto-play policy (default
     * ALWAYS), "mute" sets auto-play muting (default true) and "detail_page_muted" sets
     * detail-page muting (default false). A null intent yields null.
     */
    public static VideoOption getVideoOption(Intent intent) {
        if (intent == null) {
            return null;
        }
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(intent.getIntExtra("network",
                VideoOption.AutoPlayPolicy.ALWAYS));
        builder.setAutoPlayMuted(intent.getBooleanExtra("mute", true));
        builder.setDetailPageMuted(intent.getBooleanExtra("detail_page_muted", false));
        return builder.build();
    }
}
