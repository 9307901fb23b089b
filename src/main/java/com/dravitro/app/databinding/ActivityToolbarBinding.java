/*
 * Binds the views of the activity_toolbar layout to typed final fields: a content frame layout, a
 * back image, a relative layout with a separate plain view, two text views, and the root itself.
 * inflate passes the freshly inflated root to bind. bind finds each view by id in a fixed order
 * and either builds the binding or throws, naming the first view missing.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityToolbarBinding implements ViewBinding {
    /**
     * Same object as lltToolbarRoot; both refer to the root passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout fltToolbarContentContainer;
    
    @NonNull
    public final ImageView ivBack;
    
    /**
     * Not looked up by id but taken from the root itself, so it always equals rootView.
     */
    @NonNull
    public final LinearLayout lltToolbarRoot;
    
    @NonNull
    public final RelativeLayout toolbar;
    
    @NonNull
    public final View toolbarSplit;
    
    @NonNull
    public final TextView tvRightText;
    
    @NonNull
    public final TextView tvRootTitle;
    
    private ActivityToolbarBinding(@NonNull final LinearLayout rootView,
            @NonNull final FrameLayout fltToolbarContentContainer, @NonNull final ImageView ivBack,
            @NonNull final LinearLayout lltToolbarRoot, @NonNull final RelativeLayout toolbar,
            @NonNull final View toolbarSplit, @NonNull final TextView tvRightText,
            @NonNull final TextView tvRootTitle) {
        this.rootView = rootView;
        this.fltToolbarContentContainer = fltToolbarContentContainer;
        this.ivBack = ivBack;
        this.lltToolbarRoot = lltToolbarRoot;
        this.toolbar = toolbar;
        this.toolbarSplit = toolbarSplit;
        this.tvRightText = tvRightText;
        this.tvRootTitle = tvRootTitle;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityToolbarBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches, because the parent only supplies layout params. addView does
        // the attaching, so attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityToolbarBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups stop at the first null. If iv_back and tv_root_title are both missing, id
            // holds iv_back when the block is left, and only that view is reported.
            id = R.id.flt_toolbar_content_container;
            FrameLayout fltToolbarContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fltToolbarContentContainer == null) {
                break missingId;
            }
            
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            
            // The root is taken directly rather than looked up, since the child lookup searches
            // only views below the root. The cast needs a LinearLayout root and comes before the
            // remaining checks, so a wrong root type fails with ClassCastException even if later
            // views are also missing.
            LinearLayout lltToolbarRoot = (LinearLayout) rootView;
            
            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            id = R.id.toolbar_split;
            View toolbarSplit = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSplit == null) {
                break missingId;
            }
            
            id = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }
            
            id = R.id.tv_root_title;
            TextView tvRootTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRootTitle == null) {
                break missingId;
            }
            
            return new ActivityToolbarBinding((LinearLayout) rootView, fltToolbarContentContainer, ivBack,
                    lltToolbarRoot, toolbar, toolbarSplit, tvRightText, tvRootTitle);
        }
        // id is the last id tried; getResourceName gives a name like
        // com.dravitro.app:id/toolbar_split.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
