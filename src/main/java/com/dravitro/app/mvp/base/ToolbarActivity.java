/*
 * Wraps each screen in a shared toolbar layout. After BaseActivity.onCreate, it sets
 * activity_toolbar as the content view and looks up the toolbar parts. It then inflates
 * getContentLayoutId into the content container and scales the whole window. Subclasses steer it
 * through the isCanGoBack and isNeedFitWindow hooks, which are read only during onCreate. The
 * title and right-side setters need onCreate to have run, since their views are looked up there.
 */
package com.dravitro.app.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravitro.app.R;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ui.AutoUtils;

public abstract class ToolbarActivity<P extends BasePresenter, VB extends ViewBinding> extends BaseActivity<P, VB>  {

    protected boolean mIsHidden = false;

    protected LayoutInflater mLayoutInflater;//base  inflater

    protected RelativeLayout mToolbar;

    private TextView mTvTittle;

    public FrameLayout mRootFragmentLayout;

    public  TextView mRightText;

    private LinearLayout mToobarRoot;

    private View mSplitLine;

    private ImageView mIvBack;

    public abstract int getContentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If bindInflater returned a binding, this replaces its root with the toolbar layout.
        super.setContentView(R.layout.activity_toolbar);
        mToobarRoot=findViewById(R.id.llt_toolbar_root);
        mToolbar = findViewById(R.id.toolbar);
        mTvTittle=findViewById(R.id.tv_root_title);
        mRootFragmentLayout = findViewById(R.id.flt_toolbar_content_container);
        mRightText=findViewById(R.id.tv_right_text);
        mSplitLine=findViewById(R.id.toolbar_split);
        mIvBack=findViewById(R.id.iv_back);

        //把子类的内容布局填充到内容容器中
        mLayoutInflater = getLayoutInflater();
        int contentId = getContentLayoutId();
        // 0 means no content layout; a subclass can call setContentLayout later.
        if (contentId != 0) {
            // attachToRoot true adds the content straight into the container.
            mLayoutInflater.inflate(contentId, mRootFragmentLayout, true);
        }
        // Runs after inflation, so the subclass content is scaled together with the toolbar.
        AutoUtils.auto(ToolbarActivity.this);

        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolbarClick();
            }
        });

        //设置返回块点击事件
        if (isCanGoBack()) {
            // Calls onBackPressed rather than finish, so subclass overrides of back handling still
            // apply.
            setBackInconClickLisener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            // INVISIBLE keeps the icon's space, so the toolbar layout does not shift.
            mIvBack.setVisibility(View.INVISIBLE);
        }
        //是否需要fitsSystemWindows
        mToobarRoot.setFitsSystemWindows(isNeedFitWindow());
    }

    /**
     * 设置content view
     * 为了保证自适应，可以使用此方法
     * @param layoutResID
     */
    public void setContentLayout(int layoutResID) {
        // Drops whatever onCreate inflated from getContentLayoutId.
        mRootFragmentLayout.removeAllViews();
        View view = mLayoutInflater.inflate(layoutResID, mRootFragmentLayout, false);
        AutoUtils.auto(view);
        mRootFragmentLayout.addView(view);
    }

    /**
     * 是否需要重填充window
     * by defalue the status bar is transparent
     * the content view are ABOVE the status bar
     * so need to refill the window to make content view just below the status bar
     */
    public boolean isNeedFitWindow() {
        //进行statusbar fitwindow
        return true;
    }

    /**
     * 对于录入数据的界面一般使用左滑关闭Activity的操作是不合理的，所以使用此方法控制是否可以closeActivity--
     * 返回false时隐藏toolbar的返回块
     * @return true 可以返回activity
     */
    public boolean isCanGoBack(){
        // Read only once, in onCreate; a later change in the answer has no effect.
        return true;
    }

    /**
     * 设置右侧text的点击事件
     * @param onRightTextClickListener
     */
    public void setOnRightTextClickListener(View.OnClickListener onRightTextClickListener){
        mRightText.setOnClickListener(onRightTextClickListener);
    }

    /**
     * 点击toolbar的调用，
     * 用途：toolbar title的回到顶部效果实现；
     * 注意：如果是点击toolbar的右侧会不调用此方法
     */
    public void onToolbarClick(){
        Logger.e("base test");
    }

    /**
     * 设置toolbar中返回块的点击事件
     * @param onClickListener
     */
    public void setBackInconClickLisener(View.OnClickListener onClickListener) {
        mIvBack.setOnClickListener(onClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's up item, handled here the same way as the back
        // icon.
        if (item.getItemId() == android.R.id.home) {//返回图标Id
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * A String argument resolves to this overload rather than Activity.setTitle(CharSequence), so
     * it sets the toolbar text, not the window title.
     */
    public void setTitle(String title) {
        mTvTittle.setText(title);
    }

    @Override
    public void setTitle(int title){
        mTvTittle.setText(title);
    }

    public void hideToolBar(){
        // The split line is hidden as well, so no divider is left at the top.
        mToolbar.setVisibility(View.GONE);
        mSplitLine.setVisibility(View.GONE);
    }

    public void setRightText(String title){
        mRightText.setText(title);
    }

    public void setRightTextColor(int color){
        mRightText.setTextColor(color);
    }

    public void setRightView(View right, RelativeLayout.LayoutParams layoutParams) {
        // The view goes into the toolbar's RelativeLayout with the caller's params. The listener
        // set here replaces any listener the view had and routes every click to rightViewClick.
        mToolbar.addView(right, layoutParams);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightViewClick();
            }
        });
    }


    /**
     * Does nothing by default; subclasses that add a right view override it.
     */
    public void rightViewClick(){

    }

}
