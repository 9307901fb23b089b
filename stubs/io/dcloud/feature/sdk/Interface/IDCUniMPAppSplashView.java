// Stand-in for the DCloud uni mini-program SDK (not the vendor's code): a host-supplied splash shown while a mini-program opens.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDCUniMPAppSplashView {
    /** name and icon describe the mini-program when the host knows them, else null. */
    View getSplashView(Context context, String appid, String name, String icon);

    /** rootView is the view group the splash view was added to. */
    void onCloseSplash(ViewGroup rootView);
}
