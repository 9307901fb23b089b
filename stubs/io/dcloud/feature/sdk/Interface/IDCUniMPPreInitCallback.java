// Stand-in for the DCloud uni mini-program SDK (not the vendor's code): result of DCUniMPSDK.initialize.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
