/*
 * Builds a menu row in code. The constructor fixes a horizontal LinearLayout with centred
 * children, inflates the row binding with this view as parent, and copies the XML's android:text
 * attribute into the left label.
 */
package com.dravitro.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravitro.app.databinding.WidgetMenuItemBinding;

/**
 * One row of the me tab's menu: widget_menu_item (tv_left_text, iv_right_img) merged into this
 * horizontal row. The label is the row's android:text attribute.
 */
public class MenuItemView extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.text};

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        WidgetMenuItemBinding binding = WidgetMenuItemBinding.inflate(LayoutInflater.from(context), this);
        // ATTRS has a single entry, so index 0 is android:text, and an absent attribute leaves the
        // label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        binding.tvLeftText.setText(a.getText(0));
        // The TypedArray is pooled and must be recycled once it has been read.
        a.recycle();
    }
}
