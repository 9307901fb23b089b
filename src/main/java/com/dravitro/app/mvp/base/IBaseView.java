/*
 * Gives presenters the application context and the host activity, and lets them observe its
 * lifecycle.
 */
package com.dravitro.app.mvp.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface IBaseView extends LifecycleOwner {

    @NonNull
    Context getAppContext();

    Activity getMContext();

}
