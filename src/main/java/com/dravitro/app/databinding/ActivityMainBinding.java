/*
 * Binds the views of the activity_main layout, whose root is a RelativeLayout, to fifteen typed
 * final fields: two frame layouts, four linear layouts, four image views, four text views and a
 * plain status bar view. inflate creates the layout and hands the root to bind, and bind can also
 * be called directly on a view already inflated from this layout. bind finds each view by id in a
 * fixed order. It either builds the binding through the private constructor or throws, naming the
 * first view it could not find, so no field is ever null.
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

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root handed to bind, typed as RelativeLayout so getRoot returns it without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final FrameLayout fltMainFragmentContainer;
    
    @NonNull
    public final FrameLayout fltVideoScreen;
    
    @NonNull
    public final ImageView ivTabFirst;
    
    @NonNull
    public final ImageView ivTabFour;
    
    /**
     * Despite the iv prefix, this field holds a TextView, as does ivTabThird. The layout decides
     * the type, so code using it must treat it as text, not as an image.
     */
    @NonNull
    public final TextView ivTabSecond;
    
    @NonNull
    public final TextView ivTabThird;
    
    @NonNull
    public final LinearLayout lltTabFirst;
    
    @NonNull
    public final LinearLayout lltTabFour;
    
    @NonNull
    public final LinearLayout lltTabSecond;
    
    @NonNull
    public final LinearLayout lltTabThird;
    
    @NonNull
    public final View statusBar;
    
    @NonNull
    public final TextView tvTabFirst;
    
    @NonNull
    public final TextView tvTabFour;
    
    /**
     * Despite the tv prefix, this field and tvTabThird hold ImageViews, the reverse of ivTabSecond
     * and ivTabThird. tvTabFirst and tvTabFour are TextViews.
     */
    @NonNull
    public final ImageView tvTabSecond;
    
    @NonNull
    public final ImageView tvTabThird;
    
    /**
     * Private, so instances come only from bind, which passes a view here only after finding it.
     */
    private ActivityMainBinding(@NonNull final RelativeLayout rootView,
            @NonNull final FrameLayout fltMainFragmentContainer, @NonNull final FrameLayout fltVideoScreen,
            @NonNull final ImageView ivTabFirst, @NonNull final ImageView ivTabFour,
            @NonNull final TextView ivTabSecond, @NonNull final TextView ivTabThird,
            @NonNull final LinearLayout lltTabFirst, @NonNull final LinearLayout lltTabFour,
            @NonNull final LinearLayout lltTabSecond, @NonNull final LinearLayout lltTabThird,
            @NonNull final View statusBar, @NonNull final TextView tvTabFirst, @NonNull final TextView tvTabFour,
            @NonNull final ImageView tvTabSecond, @NonNull final ImageView tvTabThird) {
        this.rootView = rootView;
        this.fltMainFragmentContainer = fltMainFragmentContainer;
        this.fltVideoScreen = fltVideoScreen;
        this.ivTabFirst = ivTabFirst;
        this.ivTabFour = ivTabFour;
        this.ivTabSecond = ivTabSecond;
        this.ivTabThird = ivTabThird;
        this.lltTabFirst = lltTabFirst;
        this.lltTabFour = lltTabFour;
        this.lltTabSecond = lltTabSecond;
        this.lltTabThird = lltTabThird;
        this.statusBar = statusBar;
        this.tvTabFirst = tvTabFirst;
        this.tvTabFour = tvTabFour;
        this.tvTabSecond = tvTabSecond;
        this.tvTabThird = tvTabThird;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as layout params
        // until the view is placed in a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attach is always false here, because the parent only supplies layout params. The
        // explicit addView keeps bind working on the same root in both cases, and attachToParent
        // true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMainBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first null in this order stops the lookups. With both flt_video_Screen and
            // tv_tab_third missing, id is flt_video_Screen's on leaving, so fixing one missing
            // view can reveal the next.
            id = R.id.flt_main_fragment_container;
            FrameLayout fltMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fltMainFragmentContainer == null) {
                break missingId;
            }
            
            id = R.id.flt_video_Screen;
            FrameLayout fltVideoScreen = ViewBindings.findChildViewById(rootView, id);
            if (fltVideoScreen == null) {
                break missingId;
            }
            
            id = R.id.iv_tab_first;
            ImageView ivTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivTabFirst == null) {
                break missingId;
            }
            
            id = R.id.iv_tab_four;
            ImageView ivTabFour = ViewBindings.findChildViewById(rootView, id);
            if (ivTabFour == null) {
                break missingId;
            }
            
            id = R.id.iv_tab_second;
            // The generic lookup returns whatever type the target variable needs. A view of a
            // different type under this id would fail with ClassCastException at this assignment
            // rather than be reported as missing.
            TextView ivTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivTabSecond == null) {
                break missingId;
            }
            
            id = R.id.iv_tab_third;
            TextView ivTabThird = ViewBindings.findChildViewById(rootView, id);
            if (ivTabThird == null) {
                break missingId;
            }
            
            id = R.id.llt_tab_first;
            LinearLayout lltTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (lltTabFirst == null) {
                break missingId;
            }
            
            id = R.id.llt_tab_four;
            LinearLayout lltTabFour = ViewBindings.findChildViewById(rootView, id);
            if (lltTabFour == null) {
                break missingId;
            }
            
            id = R.id.llt_tab_second;
            LinearLayout lltTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (lltTabSecond == null) {
                break missingId;
            }
            
            id = R.id.llt_tab_third;
            LinearLayout lltTabThird = ViewBindings.findChildViewById(rootView, id);
            if (lltTabThird == null) {
                break missingId;
            }
            
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            
            id = R.id.tv_tab_first;
            TextView tvTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTabFirst == null) {
                break missingId;
            }
            
            id = R.id.tv_tab_four;
            TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTabFour == null) {
                break missingId;
            }
            
            id = R.id.tv_tab_second;
            ImageView tvTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSecond == null) {
                break missingId;
            }
            
            id = R.id.tv_tab_third;
            ImageView tvTabThird = ViewBindings.findChildViewById(rootView, id);
            if (tvTabThird == null) {
                break missingId;
            }
            
            // The cast needs the root to be a RelativeLayout, and it runs only after all fifteen
            // lookups succeed.
            return new ActivityMainBinding((RelativeLayout) rootView, fltMainFragmentContainer, fltVideoScreen,
                    ivTabFirst, ivTabFour, ivTabSecond, ivTabThird, lltTabFirst, lltTabFour, lltTabSecond,
                    lltTabThird, statusBar, tvTabFirst, tvTabFour, tvTabSecond, tvTabThird);
        }
        // id holds the view that broke out of the block. getResourceName gives a name like
        // com.dravitro.app:id/llt_tab_four for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
