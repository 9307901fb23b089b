/*
 * Binds the views of the activity_login layout, whose root is a ConstraintLayout, to eleven typed
 * final fields: two text inputs, two image views, a linear layout, a status bar view and five text
 * views. Callers use inflate, which creates the layout and forwards the root to bind, or call bind
 * themselves on a view already inflated from this layout. bind looks each view up by id in a fixed
 * order. It either passes all of them to the private constructor or throws, naming the first view
 * it could not find, so a returned binding has no null fields.
 */
package com.dravitro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root view handed to bind, kept under its ConstraintLayout type so getRoot can return it
     * without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Each public field below is set once in the constructor to a view found by bind and never
     * reassigned, so callers can keep these references for as long as the binding lives.
     */
    @NonNull
    public final EditText etAccount;
    
    @NonNull
    public final EditText etPwd;
    
    @NonNull
    public final ImageView imgXieyi;
    
    @NonNull
    public final ImageView ivWeixin;
    
    @NonNull
    public final LinearLayout linearXieyi01;
    
    @NonNull
    public final View statusBar;
    
    @NonNull
    public final TextView tvAskText;
    
    @NonNull
    public final TextView tvClickRegister;
    
    @NonNull
    public final TextView tvForgotPwd;
    
    @NonNull
    public final TextView tvLogin;
    
    @NonNull
    public final TextView tvXieyi;
    
    private ActivityLoginBinding(@NonNull final ConstraintLayout rootView, @NonNull final EditText etAccount,
            @NonNull final EditText etPwd, @NonNull final ImageView imgXieyi, @NonNull final ImageView ivWeixin,
            @NonNull final LinearLayout linearXieyi01, @NonNull final View statusBar,
            @NonNull final TextView tvAskText, @NonNull final TextView tvClickRegister,
            @NonNull final TextView tvForgotPwd, @NonNull final TextView tvLogin, @NonNull final TextView tvXieyi) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etPwd = etPwd;
        this.imgXieyi = imgXieyi;
        this.ivWeixin = ivWeixin;
        this.linearXieyi01 = linearXieyi01;
        this.statusBar = statusBar;
        this.tvAskText = tvAskText;
        this.tvClickRegister = tvClickRegister;
        this.tvForgotPwd = tvForgotPwd;
        this.tvLogin = tvLogin;
        this.tvXieyi = tvXieyi;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes are not
        // turned into layout params until the view is placed in a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation itself never attaches; the parent only shapes the root's layout params.
        // Attaching is done by addView so bind always gets the same root either way, and
        // attachToParent true requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. If et_pwd and tv_login are
            // both missing, id is et_pwd's when the block is left, and only that view is named in
            // the error.
            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }
            
            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }
            
            id = R.id.img_xieyi;
            ImageView imgXieyi = ViewBindings.findChildViewById(rootView, id);
            if (imgXieyi == null) {
                break missingId;
            }
            
            id = R.id.iv_weixin;
            ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeixin == null) {
                break missingId;
            }
            
            id = R.id.linear_xieyi_01;
            LinearLayout linearXieyi01 = ViewBindings.findChildViewById(rootView, id);
            if (linearXieyi01 == null) {
                break missingId;
            }
            
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            
            id = R.id.tv_ask_text;
            TextView tvAskText = ViewBindings.findChildViewById(rootView, id);
            if (tvAskText == null) {
                break missingId;
            }
            
            id = R.id.tv_click_register;
            TextView tvClickRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvClickRegister == null) {
                break missingId;
            }
            
            id = R.id.tv_forgot_pwd;
            TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPwd == null) {
                break missingId;
            }
            
            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }
            
            id = R.id.tv_xieyi;
            TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
            if (tvXieyi == null) {
                break missingId;
            }
            
            // The cast assumes the layout's root is a ConstraintLayout. A different root fails
            // with ClassCastException, and only after all lookups succeed.
            return new ActivityLoginBinding((ConstraintLayout) rootView, etAccount, etPwd, imgXieyi, ivWeixin,
                    linearXieyi01, statusBar, tvAskText, tvClickRegister, tvForgotPwd, tvLogin, tvXieyi);
        }
        // Reached only through a break, with id set to the missing view's id. getResourceName
        // yields a name such as com.dravitro.app:id/tv_xieyi.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
