/*
 * Opens the app's screens through one singleton: each public go method builds an explicit Intent
 * for its target Activity, attaches extras under IntentKey names, and passes it to the private
 * startActivity overloads. Those overloads choose how to launch from the caller's Context. An
 * Activity launches directly and gets a transition animation. Any other Context is swapped for the
 * foreground Activity tracked by AppManager, or, when there is none, the Intent gets the new-task
 * flag.
 */
package com.dravitro.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravitro.app.R;
import com.dravitro.app.mvp.login.view.LoginActivity;
import com.dravitro.app.mvp.login.view.RegisterActivity;
import com.dravitro.app.mvp.login.view.UpdataPwdActivity;
import com.dravitro.app.mvp.news.modle.Category;
import com.dravitro.app.mvp.news.view.ArticleDetailActivity;
import com.dravitro.app.mvp.news.view.CardBindActivity;
import com.dravitro.app.mvp.news.view.CategorysActivity;
import com.dravitro.app.mvp.news.view.MainActivity;
import com.dravitro.app.mvp.news.view.ReleaseArticleActivity;
import com.dravitro.app.utils.Logger;

import java.util.ArrayList;

public class IntentManager {

    private IntentManager() {
    }

    /**
     * Built through LazyHolder; the JVM initializes that nested class once, on the first call, so
     * no locking is needed here.
     */
    public static IntentManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private void startActivity(Context context, Intent intent) {
        // -100 means a plain start without a request code
        startActivity(context, intent, -100);
    }

    private void startActivity(Context context, Intent intent, int requestCode) {
        // A null context or intent is dropped without an error, so nothing opens and the caller is
        // not told.
        if (context == null || intent == null) {
            return;
        }
        if (context instanceof Activity) {
            if (requestCode == -100) {
                context.startActivity(intent);
            } else {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }

            Logger.d("----activty切换动画");
            ((Activity) context).overridePendingTransition(R.anim.anim_activity_create_in, R.anim.anim_activity_create_out);
            // Only launches from an Activity get the custom enter and exit animation; the
            // non-Activity path falls through to the plain start below.
            return;
        } else {
            Activity currentActivity = AppManager.getInstance().currentActivity();
            if (currentActivity == null) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
                // non-Activity Context such as the application Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // Started from the screen in front, which needs no new-task flag.
                context = currentActivity;
            }
        }
        context.startActivity(intent);
    }


    /**
     * Every go method calls the two-argument startActivity, so none of them asks for a result.
     */
    public void goRegisterActivity(Context context, String username) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(IntentKey.USERNAME, username);
        startActivity(context, intent);
    }

    public void goUpdataPwdActivity(Context context, String userName) {
        Intent intent = new Intent(context, UpdataPwdActivity.class);
        intent.putExtra(IntentKey.USERNAME, userName);
        startActivity(context, intent);
    }

    public void goLoginActivity(Context context, String username) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IntentKey.USERNAME, username);
        startActivity(context, intent);
    }

    /**
     * Unlike the String overload, this one puts an int under LOGIN_TYPE, so the launched
     * LoginActivity receives no USERNAME extra.
     */
    public void goLoginActivity(Context context, int loginType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IntentKey.LOGIN_TYPE, loginType);
        startActivity(context, intent);
    }

    public void goMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(context, intent);
    }

    public void goArticleDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(IntentKey.ARTICLE_ID, id);
        startActivity(context, intent);
    }


    public void goReleaseArticleActivity(Context context, ArrayList<Category> list) {
        Intent intent = new Intent(context, ReleaseArticleActivity.class);
        // The list goes into the Intent extras under CATEGORY_DATA, which
        // putParcelableArrayListExtra allows because Category is Parcelable.
        intent.putParcelableArrayListExtra(IntentKey.CATEGORY_DATA, list);
        startActivity(context, intent);
    }

    public void goCategorysActivity(Context context, ArrayList<Category> list) {
        Intent intent = new Intent(context, CategorysActivity.class);
        intent.putParcelableArrayListExtra(IntentKey.CATEGORY_DATA, list);
        startActivity(context, intent);
    }


    public void goCardBindActivity(Context context, Integer source) {
        Intent intent = new Intent(context, CardBindActivity.class);
        // The extra name here is the literal "type", not a key from IntentKey.
        intent.putExtra("type", source);
        startActivity(context, intent);
    }

    private static class LazyHolder {
        private static final IntentManager INSTANCE = new IntentManager();
    }
}
