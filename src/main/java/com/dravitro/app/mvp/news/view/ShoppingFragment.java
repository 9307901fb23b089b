/*
 * Ties an AgentWeb page's life to the fragment. onCreateView builds the page, starts loading it
 * and adds the bridge. onPause, onResume and onDestroy forward to the page's web lifecycle before
 * the fragment's own handling runs.
 */
package com.dravitro.app.mvp.news.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravitro.app.databinding.FragmentShoppingBinding;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.base.IBasePresenter;
import com.dravitro.app.network.NetConstants;
import com.dravitro.app.widget.AndroidInterface;
import com.just.agentweb.AgentWeb;

/**
 * The shopping tab: loads the H5 shop page (APP_HOST_H5 + H5_SHOPPING) in an AgentWeb inside the
 * layout's container, with AndroidInterface added as the page's "android" bridge. createPresenter
 * returns no presenter.
 */
public class ShoppingFragment extends BaseFragment<MainActivity, IBasePresenter, FragmentShoppingBinding> {

    private AgentWeb mAgentWeb;

    @Override
    protected void onCreateView() {
        // The web view fills the container in both dimensions and shows AgentWeb's default
        // progress indicator. The URL is the two NetConstants values joined together.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(NetConstants.APP_HOST_H5 + NetConstants.H5_SHOPPING);
        // The bridge object is added after go() has already started the load. Both context
        // arguments receive the same getMContext() value.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, getMContext(), getMContext()));
    }

    @Override
    protected FragmentShoppingBinding bindInflater() {
        return FragmentShoppingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onPause() {
        // The null check skips forwarding when a lifecycle call arrives before onCreateView has
        // set mAgentWeb; onResume and onDestroy guard the same way.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

}
