// Stand-in for the DCloud uni mini-program SDK (not the vendor's code): plays the host that opens a mini-program; it prints and keeps what was opened and passes events to the app.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    /** How long the splash stays before the stand-in host closes it. */
    public static final long SPLASH_MILLIS = 1000;

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private DCSDKInitConfig initConfig;
    private boolean tracking;
    private WeakReference<Activity> resumed = new WeakReference<>(null);
    private IOnUniMPEventCallBack eventCallBack;
    private OpenedUniMP lastOpened;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        initConfig = config;
        if (!tracking) {
            tracking = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ResumedTracker());
        }
        if (callback != null) {
            main.post(() -> callback.onInitFinished(true));
        }
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /**
     * Keeps the app id, page path and extra data, then builds the splash class and shows its view
     * over the given activity (or the resumed one, when given another context) until the
     * mini-program would have loaded.
     */
    public void openUniMP(Context context, String appid, UniMPOpenConfiguration config) throws Exception {
        IDCUniMPAppSplashView splash = null;
        if (config.splashClass != null) {
            splash = config.splashClass.getDeclaredConstructor().newInstance();
        }
        lastOpened = new OpenedUniMP(appid, config.redirectPath, new JSONObject(config.extraData.toString()));
        System.out.println("[mini-program] open " + appid + " " + config.redirectPath + " " + lastOpened.extraData);
        // With no splash class, nothing is shown here. The real SDK starts the mini-program in its
        // own screen.
        if (splash == null) {
            return;
        }
        Activity host = context instanceof Activity ? (Activity) context : resumed.get();
        Context viewContext = host != null ? host : context;
        ViewGroup root = host != null ? host.findViewById(android.R.id.content) : new FrameLayout(context);
        View view = splash.getSplashView(viewContext, appid, null, null);
        if (view != null) {
            root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final IDCUniMPAppSplashView shown = splash;
        main.postDelayed(() -> shown.onCloseSplash(root), SPLASH_MILLIS);
    }

    /** Stand-in's own inspection hook: the last mini-program opened, or null. */
    public OpenedUniMP getLastOpened() {
        return lastOpened;
    }

    /**
     * Stand-in's own hook: sends an event to the app as the mini-program would, on the main
     * looper. The returned callback records what the app answered.
     */
    public DCUniMPJSCallback sendUniMPEvent(String appid, String event, Object data) {
        DCUniMPJSCallback answer = new DCUniMPJSCallback();
        final IOnUniMPEventCallBack callBack = eventCallBack;
        if (callBack != null) {
            main.post(() -> callBack.onUniMPEventReceive(appid, event, data, answer));
        }
        return answer;
    }

    /** What a mini-program was opened with. */
    public static final class OpenedUniMP {
        public final String appid;
        public final String redirectPath;
        public final JSONObject extraData;

        OpenedUniMP(String appid, String redirectPath, JSONObject extraData) {
            this.appid = appid;
            this.redirectPath = redirectPath;
            this.extraData = extraData;
        }
    }

    private class ResumedTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumed.get() == activity) {
                resumed = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
