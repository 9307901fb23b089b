/*
 * First screen: it holds startup until the latest privacy agreement is accepted, then initializes
 * SDKs, installs app-wide tracking and hands off to another screen. onCreate reads the stored
 * acceptance. If it is set, startAfter runs at once; otherwise checkVerPri shows the agreement
 * dialog, whose OK button saves acceptance and calls startAfter. startAfter runs initPer, then
 * posts two main-thread tasks: at 300 ms it opens MainActivity or a randomly chosen splash
 * activity, and at 700 ms it finishes this one.
 */
package com.dravitro.app.mvp.login.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lx.permission.FailedCallBack;
import com.lx.permission.PermissionUtil;
import com.dravitro.app.app.LocApplication;
import com.dravitro.app.config.TTAdManagerHolder;
import com.dravitro.app.databinding.ActivityLuanchBinding;
import com.dravitro.app.manager.AppManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.dialog.DialogVersionPrivateNewTip;
import com.dravitro.app.mvp.login.presenter.ILuanchPresenter;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.utils.SPUtils;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ui.AutoUtils;

import java.util.Random;

public class LaunchActivity extends BaseActivity<ILuanchPresenter, ActivityLuanchBinding> {
    //前台 Activity 计数
    private int mFinalCount;
    //最新版本隐私协议弹框
    DialogVersionPrivateNewTip dialogVersionPrivateNewTip;
    final String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    protected ILuanchPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected ActivityLuanchBinding bindInflater() {
        return ActivityLuanchBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        AutoUtils.setSize(this, true, 1080, 2339);
        // Read with false passed as the default and cached in the static LocApplication flag that
        // startAfter checks again.
        LocApplication.PRIVACY_PROLICY_NEW = (boolean) SPUtils.get(this, "privacy_prolicy_new", false);
        if (LocApplication.PRIVACY_PROLICY_NEW) {
            //已同意最新隐私协议，直接启动
            startAfter();
        } else {
            //先弹出隐私协议
            checkVerPri();
        }
    }

    /**
     * Reached only after acceptance, from onCreate or the dialog's OK button. Both tasks go to one
     * main-looper Handler, so the 300 ms launch runs before the 700 ms finish.
     */
    private void startAfter() {
        ((LocApplication) getApplication()).initSDK();
        initPer();
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> {
            Random random = new Random();
            // nextInt() % 3 lies in -2..2 and Math.abs folds it to 0..2; for example -7 % 3 is -1,
            // giving type 1. The switch has a case for each value.
            int type = Math.abs(random.nextInt() % 3);
            Log.i(TAG, "开屏广告标识为" + type);
            // checkVerPri saves acceptance to SPUtils without assigning this static flag; whenever
            // the flag is still false here, MainActivity opens directly and type is ignored.
            if (!LocApplication.PRIVACY_PROLICY_NEW) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else {
                switch (type) {
                    case 0:
                        Intent intent = new Intent(this, CSJSplashActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intentUlh = new Intent(this, ULHSplashADActivity.class);
                        startActivity(intentUlh);
                        break;
                    case 2:
                        Intent intentBaidu = new Intent(this, SplashActivity.class);
                        startActivity(intentBaidu);
                        break;
                }
            }
        }, 300);
        handler.postDelayed(() -> finish(), 700);
    }

    //弹出隐私协议，同意后启动
    private void checkVerPri() {
        dialogVersionPrivateNewTip = new DialogVersionPrivateNewTip(this, "");
        dialogVersionPrivateNewTip.showDialogTip();
        dialogVersionPrivateNewTip.dialog.show();

        //隐私协议--------------
        dialogVersionPrivateNewTip.tv_private_cancel.setOnClickListener((v) -> {
            // Declining closes the dialog and this activity without saving anything, so the stored
            // flag stays unset for the next launch.
            dialogVersionPrivateNewTip.dialog.dismiss();
            finish();
        });

        dialogVersionPrivateNewTip.tv_private_ok.setOnClickListener((v) -> {
            dialogVersionPrivateNewTip.dialog.dismiss();
            //更新隐私协议和版本
            SPUtils.put(this, "privacy_prolicy_new", true);
            // Saved before startAfter runs, so a later onCreate reads true and skips this dialog;
            // the current LocApplication.privacy_prolicy_version is stored alongside.
            SPUtils.put(this, "privacy_prolicy_version", LocApplication.privacy_prolicy_version);
            startAfter();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initBaiduAdSdk(Context context) {
    }

    public void initCsj(Context context) {
        //穿山甲
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        TTAdManagerHolder.init(this);
    }

    /**
     * Installs the PermissionUtil failure callback, relaxes the StrictMode VM policy and registers
     * app-wide lifecycle callbacks. Each startAfter run registers one more callback object.
     */
    private void initPer() {
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void shouldShowRational(String[] rationalPermissons, boolean hasCanceKey) {
                // Builds a numbered list, one line per reported permission. Both storage
                // permissions get the same explanation, and any other permission gets only its
                // number; two storage permissions give "1、<text>" and "2、<text>", then the camera
                // note.
                StringBuilder sb = new StringBuilder();
                sb.append("我们将获取以下权限:\n\n");
                for (int i = 0; i < rationalPermissons.length; i++) {
                    sb.append((i + 1) + "、");
                    if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(rationalPermissons[i])
                            || "android.permission.READ_EXTERNAL_STORAGE".equals(rationalPermissons[i])) {
                        sb.append("读写设备外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    }
                    sb.append("\n");
                }
                sb.append("\n注意：应用在需要扫描二维码或拍摄照片时，会单独请求相机权限。");
                // Shown over AppManager's current activity, taken from the list the callbacks
                // below maintain. Confirming dismisses it and calls requestAgain on that activity
                // with null.
                PermissionUtil.showDialog(AppManager.getInstance().currentActivity(), sb.toString(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        PermissionUtil.requestAgain(AppManager.getInstance().currentActivity(), null);
                    }
                });
            }

            @Override
            public void onPermissonReject(String[] rejectPermissons) {

            }
        });

        // On API 24 and above, replaces the process-wide VM policy with one built from an empty
        // Builder, so no VM checks or penalties remain active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Registered on the application, so AppManager hears every activity's events from here on.
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts starts minus stops of every activity of the app.
                mFinalCount++;
                Log.e("onActivityStarted", mFinalCount + "");
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Returns to 0 once every activity started since registration has stopped. The
                // field belongs to this LaunchActivity, which the callbacks keep updating after it
                // finishes.
                mFinalCount--;
                Log.i("onActivityStopped", mFinalCount + "");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
