/*
 * Hosts the app's four-tab main screen and the callback that answers events sent from
 * mini-programs. Tab clicks go through switchTab, which swaps the selected tab views and shows one
 * cached fragment at a time. The same click also sets the status-bar icon style. Mini-program
 * events can open a Taobao goods page through goTaobaoDetail, log out, or open card binding, and
 * each event gets a reply of success or error. Back presses are first offered to the video player,
 * then need a second press within two seconds to close all activities.
 */
package com.dravitro.app.mvp.news.view;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jzvd.Jzvd;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSONObject;
import com.baichuan.nb_trade.AlibcTrade;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityMainBinding;
import com.dravitro.app.manager.AppManager;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.base.IBasePresenter;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.SPUtils;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<IBasePresenter, ActivityMainBinding> implements View.OnClickListener {

    FragmentManager fm;
    /**
     * Lazily filled cache, one fragment per tab position 0 to 3, populated by getFragment.
     */
    Fragment[] mFragments = new Fragment[4];
    /**
     * Holds the four tab icons at indices 0 to 3 and their labels at 4 to 7, so a tab's label is
     * always at its index plus 4.
     */
    List<View> tabs = new ArrayList<>();
    /**
     * A value of -1 means no tab has been shown yet; switchTab treats it as 0 on its first run.
     */
    int currentIndex = -1;
    /**
     * Cleared by the first back press and set again by a timer two seconds later.
     */
    boolean isFirstBackPress = true;

    @Override
    protected IBasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    protected ActivityMainBinding bindInflater() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(MainActivity.this, true);
        tabs.add(mBinding.ivTabFirst);
        tabs.add(mBinding.ivTabSecond);
        tabs.add(mBinding.ivTabThird);
        tabs.add(mBinding.ivTabFour);
        tabs.add(mBinding.tvTabFirst);
        tabs.add(mBinding.tvTabSecond);
        tabs.add(mBinding.tvTabThird);
        tabs.add(mBinding.tvTabFour);
        mBinding.lltTabFirst.setOnClickListener(this);
        mBinding.lltTabSecond.setOnClickListener(this);
        mBinding.lltTabThird.setOnClickListener(this);
        mBinding.lltTabFour.setOnClickListener(this);
        fm = getSupportFragmentManager();
        // The icons and labels must be in tabs before this call, because switchTab reads them by
        // index.
        switchTab(0);
        Log.d(TAG, "onUniMPEventReceive: 监听小程序事件");
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback) {
                Log.d(TAG, "onUniMPEventReceive: " + event);
                // The events are checked with separate ifs, not else-ifs. Any event that does not
                // throw, including an unknown name, ends with a "success" reply. A thrown
                // exception replies "error" and returns early, so the same callback never receives
                // both replies.
                if (event.equals("TAOBAO_GOODS_DETAIL")) {
                    try {
                        // The event payload is turned into a fastjson object so that goodsId can
                        // be read from it, whatever form the mini-program sent it in.
                        JSONObject jsonData = (JSONObject) JSONObject.toJSON(data);
                        Log.d(TAG, "onUniMPEventReceive:goodsId： " + jsonData.getString("goodsId"));
                        goTaobaoDetail(jsonData.getString("goodsId"));
                    } catch (Exception e) {
                        callback.invoke("error");
                        return;
                    }
                }
                if (event.equals("QUIT_LOGIN")) {
                    try {
                        LoginManager.getIntance().loginOut();
                        ToastUtil.show("退出登录成功");
                    } catch (Exception e) {
                        callback.invoke("error");
                        return;
                    }
                }
                if (event.equals("GO_BINDCARD")) {
                    IntentManager.getInstance().goCardBindActivity(getMContext(), 3);
                }
                callback.invoke("success");
            }
        });
    }

    private static final String DEFAULT_BACK_URL = "alisdk://";

    /**
     * Opens a goods detail page through the Alibaba trade SDK by template code. It tries the
     * native app first and falls back to an H5 page at the degrade URL. Results are only logged,
     * and the mini-program callback has already been answered by then.
     */
    private void goTaobaoDetail(String goodsId) {
        String code = "suite://bc.suite.basic/bc.template.detail";
        AlibcBizParams bizParams = new AlibcBizParams();
        bizParams.setId(goodsId);
        bizParams.setShopId("");
        bizParams.setSellerId("");
        Map<String, String> map = new HashMap<String, String>();
        bizParams.setExtParams(map);
        //打开协议参数填充
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl(DEFAULT_BACK_URL);
        showParams.setOpenType(OpenType.Native);
        showParams.setDegradeUrl("https://www.baidu.com");
        showParams.setDegradeType(AlibcDegradeType.H5);
        //这里填你的淘客pid
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", "");
        // Reads the relation id stored in shared preferences. It is an empty string when nothing
        // has been saved.
        taokeParams.relationId = (String) SPUtils.get(getMContext(), "relationId", "");//自定义的淘宝关系ID
        //自定义参数，业务逻辑可以根据需求自行决定是否使用
        Map<String, String> trackParams = new HashMap<String, String>(16);
        AlibcTrade.openByCode(this, code, bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int resultCode, Object result) {
                Log.d(TAG, "AlibcTrade:goodsId： ");
            }
            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * Does nothing if the tab is already current. Otherwise it clears the old tab's icon and label
     * and selects the new ones. Example: index 2 selects views 2 and 6. In one transaction it
     * hides the old fragment, adds the new one if it has not been added, and shows it.
     * commitAllowingStateLoss lets the switch run even after state has been saved.
     */
    private void switchTab(int index) {
        if (currentIndex == index) {
            return;
        }
        if (currentIndex == -1) {
            currentIndex = 0;
        }
        if (tabs.get(currentIndex) != null) {
            tabs.get(currentIndex).setSelected(false);
            tabs.get(currentIndex + 4).setSelected(false);
        }
        tabs.get(index).setSelected(true);
        tabs.get(index + 4).setSelected(true);
        FragmentTransaction transaction = fm.beginTransaction();
        getFragment(currentIndex).onPause();
        transaction.hide(getFragment(currentIndex));
        // currentIndex must be updated only after the old fragment is hidden, because the calls
        // above read it.
        currentIndex = index;
        if (!getFragment(index).isAdded()) {
            transaction.add(R.id.flt_main_fragment_container, getFragment(currentIndex));
        }
        transaction.show(getFragment(currentIndex)).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        View decorView = getWindow().getDecorView();
        int id = view.getId();
        if (id == R.id.llt_tab_first) {
            switchTab(0);
            // The light status-bar flag gives dark status icons. Only the second tab sets it; the
            // other tabs clear it. On API levels at or below M the visibility is written back
            // unchanged.
            int vis = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } else if (id == R.id.llt_tab_second) {
            switchTab(1);
            int vis = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } else if (id == R.id.llt_tab_third) {
            switchTab(2);
            int vis = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } else if (id == R.id.llt_tab_four) {
            switchTab(3);
            int vis = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Creates the fragment for a position on first request and returns the cached one after that.
     * Positions outside 0 to 3 go past the end of the array and throw.
     */
    private Fragment getFragment(int position) {
        if (mFragments[position] == null) {
            switch (position) {
                case 0:
                    mFragments[position] = new NewsFragment();
                    break;
                case 1:
                    mFragments[position] = new LiuliangFragment();
                    break;
                case 2:
                    mFragments[position] = new ShoppingFragment();
                    break;
                case 3:
                    mFragments[position] = new WodeFragment();
                    break;
            }
        }
        return mFragments[position];
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players stops video playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the press, the activity does nothing else with it.
        if (Jzvd.backPress()) {
            return;
        }
        if (isFirstBackPress) {
            isFirstBackPress = false;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Timer timer = new Timer();
            // The TimerTask runs on the Timer's own thread, not on the UI thread. After 2000 ms it
            // re-arms the exit prompt.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isFirstBackPress = true;
                }
            }, 2000);
        } else {
            // A second press within the two-second window finishes every activity that AppManager
            // tracks.
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches pass the key to the superclass; they differ only in what is logged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.i("onKeyDown: ******************");
            return super.onKeyDown(keyCode, event);
        } else {
            Logger.i("onKeyDown: ********------------**********");
            return super.onKeyDown(keyCode, event);
        }
    }
}
