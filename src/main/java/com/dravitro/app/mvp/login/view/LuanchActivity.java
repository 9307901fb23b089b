/*
 * Launch screen: onCreate sets a translucent status bar and screen sizing, then reads a stored
 * privacy-consent flag. If the flag is unset, it shows a privacy dialog. Accepting stores the flag
 * and runs startAfter; cancelling finishes the activity. startAfter installs a
 * permission-rationale callback, sets a StrictMode VM policy on N and above, and registers
 * lifecycle callbacks on Q and above. It then posts opening the main activity at 300 ms and
 * finishing this one at 700 ms.
 */
package com.dravitro.app.mvp.login.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lx.permission.FailedCallBack;
import com.lx.permission.PermissionUtil;
import com.dravitro.app.app.LocApplication;
import com.dravitro.app.databinding.ActivityLuanchBinding;
import com.dravitro.app.manager.AppManager;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.dialog.DialogVersionPrivateNewTip;
import com.dravitro.app.mvp.login.presenter.ILuanchPresenter;
import com.dravitro.app.utils.SPUtils;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ui.AutoUtils;

public class LuanchActivity extends BaseActivity<ILuanchPresenter, ActivityLuanchBinding> {

    DialogVersionPrivateNewTip dialogVersionPrivateNewTip;

    final String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Counter raised in onActivityStarted and lowered in onActivityStopped by the callbacks
     * registered in initPer. A value of 1 after a rise marks a move to the foreground, and 0 after
     * a fall marks a move to the background.
     */
    private int mFinalCount;

    @Override
    protected ActivityLuanchBinding bindInflater() {

        return ActivityLuanchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);
        AutoUtils.setSize(this, true, 1080, 2339);

        // The flag is read with default false, so when nothing has been stored yet the dialog is
        // shown. The value is also copied into the static LocApplication.PRIVACY_PROLICY_NEW.
        LocApplication.PRIVACY_PROLICY_NEW = (boolean) SPUtils.get(this,"privacy_prolicy_new",false);
        if (!LocApplication.PRIVACY_PROLICY_NEW) {
            checkVerPri();
        }else{
            startAfter();
        }

    }

    private void startAfter() {
        initPer();
        // Both Runnables are posted on the main looper at the same moment. Navigation runs 300 ms
        // after startAfter and finish() runs 700 ms after it, so this activity stays alive for 400
        // ms after the main activity is requested.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                IntentManager.getInstance().goMainActivity(getMContext());
            }
        }, 300);

        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 700);
    }

    private void checkVerPri() {
        dialogVersionPrivateNewTip = new DialogVersionPrivateNewTip(this, "");
        dialogVersionPrivateNewTip.showDialogTip();
        dialogVersionPrivateNewTip.dialog.show();
        dialogVersionPrivateNewTip.tv_private_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVersionPrivateNewTip.dialog.dismiss();
                SPUtils.put(LuanchActivity.this, "privacy_prolicy_new", true);
                SPUtils.put(LuanchActivity.this,"privacy_prolicy_version", "");
                startAfter();
            }
        });
        // Cancel dismisses and finishes without storing the flag, so the dialog is shown again on
        // the next launch.
        dialogVersionPrivateNewTip.tv_private_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVersionPrivateNewTip.dialog.dismiss();
                finish();
            }
        });

        // Replaces the listener set a few lines above, since a view holds a single click listener.
        // Accepting therefore stores true and LocApplication.privacy_prolicy_version, then runs
        // startAfter.
        dialogVersionPrivateNewTip.tv_private_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVersionPrivateNewTip.dialog.dismiss();
                SPUtils.put(LuanchActivity.this, "privacy_prolicy_new", true);
                SPUtils.put(LuanchActivity.this,"privacy_prolicy_version", LocApplication.privacy_prolicy_version);
                startAfter();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initPer() {
        // Installs a global callback on PermissionUtil. shouldShowRational builds a numbered list
        // with one line per permission it is given. Each of the three known permissions gets a
        // description, and any other permission gets only its number. For example, [CAMERA,
        // READ_PHONE_STATE] yields the header, then "1、" with the camera text, then "2、" with the
        // phone-state text.
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void shouldShowRational(String[] rationalPermissons, boolean neverAsk) {
                StringBuilder msgBuilder = new StringBuilder();
                msgBuilder.append("我们将获取以下权限:\n\n");
                for (int i = 0; i < rationalPermissons.length; i++) {
                    msgBuilder.append((i + 1) + "、");
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE
                            .equals(rationalPermissons[i])) {
                        msgBuilder.append("读写设备外部存储空间的权限，将被用于获取用户头像、保存一些文件到项目文件夹中");
                    } else if (Manifest.permission.CAMERA
                            .equals(rationalPermissons[i])) {
                        msgBuilder.append("使用摄像头的权限将，被用于拍照获取用户头像，直播视频采集");
                    } else if (Manifest.permission.READ_PHONE_STATE
                            .equals(rationalPermissons[i])) {
                        msgBuilder.append("读取手机状态信息的权限，将被用于登录时账号验证");
                    }


                    msgBuilder.append("\n");
                }

                // The dialog is shown on AppManager's current activity, which need not be this
                // one. Confirming dismisses it and asks PermissionUtil to request the permissions
                // again.
                PermissionUtil.showDialog(AppManager.getInstance().currentActivity(), msgBuilder.toString(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                PermissionUtil.requestAgain(AppManager.getInstance().currentActivity(), null);
                            }
                        });
            }

            @Override
            public void onPermissonReject(String[] rejectPermissons) {
            }
        });

        // Builds a VmPolicy with no detections or penalties set and installs it, replacing
        // whatever VM policy was in place for the process.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

            StrictMode.setVmPolicy(builder.build());
        }

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            // On Q and above, Activity.registerActivityLifecycleCallbacks reports only this
            // activity's own lifecycle events. The AppManager add/remove and the mFinalCount
            // changes therefore follow this launch activity.
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    AppManager.getInstance().addActivity(activity);
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    mFinalCount++;
                    Log.e("onActivityStarted",""+mFinalCount);
                    //如果mFinalCount ==1，说明是从后台到前台
                    if (mFinalCount == 1){
                        //说明从后台回到了前台

                    }
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                        mFinalCount--;
                        //如果mFinalCount ==0，说明是前台到后台
                        Log.i("onActivityStopped", "" + mFinalCount);
                        if (mFinalCount == 0) {
                            //说明从前台回到了后台
                        }

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    AppManager.getInstance().removeActivity(activity);
                }
            });
        }
    }

    @Override
    protected ILuanchPresenter createPresenter() {
        return null;
    }


}
