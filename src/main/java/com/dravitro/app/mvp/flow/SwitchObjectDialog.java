/*
 * Plain Dialog subclass. Each of its three constructors passes its arguments straight to the
 * matching Dialog constructor and adds no behavior of its own.
 */
package com.dravitro.app.mvp.flow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class SwitchObjectDialog extends Dialog {
    public SwitchObjectDialog(Context context) {
        super(context);
    }

    public SwitchObjectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SwitchObjectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
