/*
 * Binds the views of the activity_register layout, whose root is a LinearLayout, to twelve typed
 * final fields: six text inputs, an image view, a nested linear layout, a status bar view and
 * three text views. Callers get a binding from inflate, which inflates the layout and passes the
 * root to bind, or by calling bind on a view already inflated from it. bind looks up each view by
 * id in a fixed order. It either builds the binding through the private constructor or throws,
 * naming the first view missing, so all fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.app.R;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root handed to bind, typed as LinearLayout so getRoot returns it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final EditText etAccount;
    
    @NonNull
    public final EditText etInvitationCode;
    
    @NonNull
    public final EditText etPhoneNum;
    
    @NonNull
    public final EditText etPwd;
    
    /**
     * A separate input from etPwd, found under its own id; the binding does nothing to relate the
     * two.
     */
    @NonNull
    public final EditText etPwdRepat;
    
    @NonNull
    public final EditText etVerificationCode;
    
    @NonNull
    public final ImageView imgXieyi;
    
    @NonNull
    public final LinearLayout linearXieyi01;
    
    @NonNull
    public final View statusBar;
    
    @NonNull
    public final TextView tvRegister;
    
    @NonNull
    public final TextView tvVerificationText;
    
    @NonNull
    public final TextView tvXieyi;
    
    /**
     * Private, so only bind creates instances, and only once every lookup has found its view.
     */
    private ActivityRegisterBinding(@NonNull final LinearLayout rootView, @NonNull final EditText etAccount,
            @NonNull final EditText etInvitationCode, @NonNull final EditText etPhoneNum,
            @NonNull final EditText etPwd, @NonNull final EditText etPwdRepat,
            @NonNull final EditText etVerificationCode, @NonNull final ImageView imgXieyi,
            @NonNull final LinearLayout linearXieyi01, @NonNull final View statusBar,
            @NonNull final TextView tvRegister, @NonNull final TextView tvVerificationText,
            @NonNull final TextView tvXieyi) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.etInvitationCode = etInvitationCode;
        this.etPhoneNum = etPhoneNum;
        this.etPwd = etPwd;
        this.etPwdRepat = etPwdRepat;
        this.etVerificationCode = etVerificationCode;
        this.imgXieyi = imgXieyi;
        this.linearXieyi01 = linearXieyi01;
        this.statusBar = statusBar;
        this.tvRegister = tvRegister;
        this.tvVerificationText = tvVerificationText;
        this.tvXieyi = tvXieyi;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root's layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation itself never attaches; the parent only supplies layout params. addView
        // attaches afterwards, so attachToParent true needs a non-null parent or it fails there.
        final View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Stops at the first null in this order. If et_phone_num and tv_register are both
            // missing, id holds et_phone_num when the block is left, and only that name is
            // reported.
            id = R.id.et_account;
            EditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }
            
            id = R.id.et_invitation_code;
            EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (etInvitationCode == null) {
                break missingId;
            }
            
            id = R.id.et_phone_num;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }
            
            id = R.id.et_pwd;
            // A view of another type under an id fails with ClassCastException on assignment, not
            // with the missing-view error.
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }
            
            id = R.id.et_pwd_repat;
            EditText etPwdRepat = ViewBindings.findChildViewById(rootView, id);
            if (etPwdRepat == null) {
                break missingId;
            }
            
            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }
            
            id = R.id.img_xieyi;
            ImageView imgXieyi = ViewBindings.findChildViewById(rootView, id);
            if (imgXieyi == null) {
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
            
            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }
            
            id = R.id.tv_verification_text;
            TextView tvVerificationText = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationText == null) {
                break missingId;
            }
            
            id = R.id.tv_xieyi;
            TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
            if (tvXieyi == null) {
                break missingId;
            }
            
            // The cast requires a LinearLayout root and happens only after all twelve lookups
            // succeed.
            return new ActivityRegisterBinding((LinearLayout) rootView, etAccount, etInvitationCode, etPhoneNum,
                    etPwd, etPwdRepat, etVerificationCode, imgXieyi, linearXieyi01, statusBar, tvRegister,
                    tvVerificationText, tvXieyi);
        }
        // Reached only by a break. The id is turned into a name such as
        // com.dravitro.app:id/et_verification_code.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
