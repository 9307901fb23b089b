/*
 * Sets up every screen the same way. onCreate publishes CREATE, can switch the status bar to dark
 * icons over a full-screen layout, asks the subclass for its presenter and then its binding,
 * scales the binding root with AutoUtils and shows it. The RxLifecycle methods all read
 * lifecycleSubject, which onDestroy feeds before the platform teardown runs. finish plays a custom
 * exit animation for every screen except LoginActivity.
 */
package com.dravitro.app.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.dravitro.app.R;
import com.dravitro.app.app.LocApplication;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.ToastUtil;
import com.dravitro.app.utils.ui.AutoUtils;
import com.dravitro.app.widget.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base for screens. It holds a presenter and an optional view binding, and offers RxLifecycle
 * transformers that are driven by lifecycleSubject. Only CREATE and DESTROY are emitted, so a bound
 * request ends when the screen is destroyed, not when it pauses.
 */
public abstract class BaseActivity<P extends IBasePresenter, VB extends ViewBinding> extends AppCompatActivity implements IBaseView, LifecycleProvider<ActivityEvent> {
    public static final String TAG = BaseSubscriber.class.getSimpleName()+"----";
    public P mPresenter;
    protected VB mBinding;
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound after
     * onCreate still sees CREATE and can be paired with its end event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Called once in onCreate, before bindInflater; the result is kept in mPresenter.
     */
    protected abstract P createPresenter();
    /**
     * May return null. Then onCreate sets no content view, and the subclass must show its own
     * layout, as ToolbarActivity does.
     */
    protected abstract VB bindInflater();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted first, so anything bound during the rest of onCreate already has CREATE as its
        // latest event.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        if (needSetStatusbarTextColorToBlack()) {
            // Lays the content out under the status bar and asks for dark status bar icons. The
            // light-status-bar flag only takes effect from API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mPresenter = createPresenter();
        mBinding = bindInflater();//获取到绑定的布局
        if (mBinding != null) {//拿到对应的布局
            AutoUtils.auto(mBinding.getRoot());
            setContentView(mBinding.getRoot());
        }
    }

    /**
     * Subclasses return true to get dark status bar icons; it is read once, in onCreate.
     */
    protected boolean needSetStatusbarTextColorToBlack() {
        return false;
    }

    @Override
    public Context getAppContext() {
        return LocApplication.getContext();
    }

    @Override
    public BaseActivity getMContext() {
        return BaseActivity.this;
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() exposes a plain Observable that cannot be cast back to the subject, so callers
        // can read events but not emit them.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The stream ends when the given event arrives. Since only CREATE and DESTROY are pushed,
        // a PAUSE or STOP argument never ends it.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity pairs the latest event with its end event. After onCreate that pairs CREATE
        // with DESTROY, so the stream is disposed in onDestroy.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Emitted before super.onDestroy, so bound subscriptions are disposed while the activity
        // is still intact.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // overridePendingTransition is called right after finish so that it sets the exit
        // animation for this screen.
        super.finish();
        if (this instanceof LoginActivity) {

        } else {
            overridePendingTransition(R.anim.anim_activity_finish_in, R.anim.anim_activity_finish_out);
        }
    }


    /**
     * Handles a failed response by its code. A 401 shows a dialog that asks the user to log in.
     * Any other code shows the message as a toast and logs both the code and the message.
     */
    private void failed(final Context context, BaseResponse response) {
        switch (response.getCode()) {
            case 401:
                if (context == null) {
                    // With no context, a 401 is dropped silently: no dialog and no toast.
                    return;
                }
                CommonDialog.getInstance(context).setTitle("请先登录再进行操作哦").setOnConfirmListener(new CommonDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // Only CODE_CONFIRM dismisses the dialog and opens login. Any other
                        // value leaves the dialog as it is.
                        if (CommonDialog.CODE_CONFIRM == which) {
                            CommonDialog.getInstance(context).dismiss();
                            IntentManager.getInstance().goLoginActivity(context, 1);
                        }
                    }
                }).show();
                break;
            default:
                ToastUtil.show(response.getMessage());
                Logger.e(TAG, "操作失败！code=" + response.getCode() + "   message=" + response.getMessage());
                break;
        }
    }

}
