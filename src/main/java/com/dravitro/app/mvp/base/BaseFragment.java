/*
 * Builds a fragment's view once and reuses it. The first onCreateView gets the binding, scales its
 * root, stores the host activity, creates the presenter and calls the subclass's onCreateView
 * hook. Later calls return the same mRootView. onViewCreated finds the inner content container
 * only on that first pass, and setContentView fills it. finish runs the onFinishBefore hook, then
 * lets the host activity handle back.
 */
package com.dravitro.app.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dravitro.app.R;
import com.dravitro.app.utils.ui.AutoUtils;

public abstract class BaseFragment<A extends BaseActivity, P extends IBasePresenter, VB extends ViewBinding> extends Fragment implements IBaseView {

    // 全局变量
    protected A mActivity;
    /**
     * Outlives view recreation, which is what lets later onCreateView calls skip setup. It stays
     * null if bindInflater returns null.
     */
    protected ViewGroup mRootView;
    public P mPresenter;
    protected LayoutInflater mLayoutInflater;
    protected VB mBinding;

    protected abstract void onCreateView();
    protected abstract P createPresenter();
    /**
     * If it returns null, mRootView stays null, so every later onCreateView repeats the full setup
     * and returns no view.
     */
    protected abstract VB bindInflater();

    /**
     * Set through setmBackData and read through getBackData; it is null until set.
     */
    private Bundle mBackData;
    //避免出现重复创建  标记是否是第一次创建
    boolean isFirstCreate = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            isFirstCreate = true;
            mBinding = bindInflater();
           if (mBinding!=null) {//this is important for onFragment create view only inflater one
               mRootView= (ViewGroup) mBinding.getRoot();
               AutoUtils.auto(mRootView);//界面适配
           }
            mActivity = (A) getActivity();
            // Uses the host activity's inflater, which setContentView then uses for content
            // layouts.
            mLayoutInflater = LayoutInflater.from(mActivity);
            //创建presenter
            mPresenter = createPresenter();
            //初始化View
            onCreateView();
        } else {
            //已经初始化了mRootView flag设置为false，在mRootView非空判断，只赋值一次
           isFirstCreate = false;
        }
        // Returning the same instance again keeps the old view state, but the view must not still
        // be attached to a previous parent.
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isFirstCreate is true only on the pass that did first-time setup. Later passes keep the
        // mRootLayout found then.
        if(!isFirstCreate){
            //根布局已创建过，不再重新获取
            return;
        }
        // setContentView needs this container, so the bound layout must contain
        // root_fragment_base_content, or mRootLayout stays null.
        mRootLayout = view.findViewById(R.id.root_fragment_base_content);
    }

    /**
     * 是否需要重填充window
     * 进行statusbar fitwindow
     * 由子类重写实现
     */
    public boolean isNeedFitWindow(){
        return true;
    }


    /**
     * set elevation means the statusbar are transparent
     * each activity content view should take dark or transparent appearance
     */
    protected void initStatusBarHeight(@IdRes int id) {
        // The id must name a view inside mRootView whose parent is a LinearLayout, or the cast
        // below fails.
        View statusBar = mRootView.findViewById(id);
        int statusbarHeight = -1;
        // Looks up the platform status_bar_height dimension by name. If it is missing, the height
        // stays -1, which is the value of MATCH_PARENT.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusbarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
        layoutParams.height = statusbarHeight;
        statusBar.setLayoutParams(layoutParams);
        statusBar.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces everything in mRootLayout. The inflater gets the parent only for layout params
     * (attachToRoot false), and the view is added after it is scaled.
     */
    protected View setContentView(int layoutResID) {
        mRootLayout.removeAllViews();
        View view = mLayoutInflater.inflate(layoutResID, mRootLayout, false);
        AutoUtils.auto(view);
        mRootLayout.addView(view);
        return view;
    }

    public void refreshData(){

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Set in onDestroy and never reset.
     */
    boolean isDestory;
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestory = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Context getAppContext() {
        // Works only while the fragment is attached; getContext returns null otherwise.
        return getContext().getApplicationContext();
    }

    @Override
    public A getMContext() {
        return mActivity;
    }


    public Bundle getBackData() {
        return mBackData;
    }

    public void setmBackData(Bundle mBackData) {
        this.mBackData = mBackData;
    }

    /**
     * Returning false means the fragment did not consume the back press.
     */
    public boolean onBackPressed(){
        return false;
    }

    protected void finish(){
        onFinishBefore();
        // Goes through the activity's back handling, so its overrides and the back stack decide
        // what closes.
        mActivity.onBackPressed();
    }

    //用户继承的fragment的是否需要有额外的操作
    protected void onFinishBefore(){

    }

    protected FrameLayout mRootLayout;
}
