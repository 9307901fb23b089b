/*
 * Binds the views of the activity_categorys layout to typed final fields. Both inflate overloads
 * end in bind, which finds the four required views under the root by id and either builds the
 * binding through the private constructor or throws, so a returned binding never holds a null
 * view.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityCategorysBinding implements ViewBinding {
    /**
     * Same object as the root given to bind, cast to ConstraintLayout and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ConstraintLayout ctlToolbar;
    
    @NonNull
    public final ImageView ivBack;
    
    @NonNull
    public final RecyclerView recyCategory;
    
    @NonNull
    public final View statusBar;
    
    private ActivityCategorysBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout ctlToolbar,
            @NonNull final ImageView ivBack, @NonNull final RecyclerView recyCategory,
            @NonNull final View statusBar) {
        this.rootView = rootView;
        this.ctlToolbar = ctlToolbar;
        this.ivBack = ivBack;
        this.recyCategory = recyCategory;
        this.statusBar = statusBar;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityCategorysBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityCategorysBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches, even when a parent is given, because the parent only
        // supplies the root's layout params. addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_categorys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityCategorysBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The first null in this fixed order ends the search. If both iv_back and status_bar
            // are absent, id still holds iv_back on leaving, and that is the name reported.
            id = R.id.ctl_Toolbar;
            ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ctlToolbar == null) {
                break missingId;
            }
            
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            
            id = R.id.recy_category;
            RecyclerView recyCategory = ViewBindings.findChildViewById(rootView, id);
            if (recyCategory == null) {
                break missingId;
            }
            
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            
            // Needs a ConstraintLayout root; any other root type fails here with a
            // ClassCastException instead of the missing-view error.
            return new ActivityCategorysBinding((ConstraintLayout) rootView, ctlToolbar, ivBack, recyCategory,
                    statusBar);
        }
        // The numeric id becomes its package:type/entry name, for example
        // com.dravitro.app:id/recy_category.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
