/*
 * Makes a view square by copying its layout width into its layout height.
 */
package com.dravitro.app.utils.ui;

import android.view.View;
import android.view.ViewGroup;

public class CircleImageUtil {

    /**
     * 将高度等于宽度
     * @param view
     */
    public static void heightToWidth(View view){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A MATCH_PARENT or WRAP_CONTENT width is copied as that constant, not as a pixel size,
        // and the view must already have layout params.
        layoutParams.height=layoutParams.width;
        view.setLayoutParams(layoutParams);
    }

}
