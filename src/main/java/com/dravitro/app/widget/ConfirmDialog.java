/*
 * Shows a dialog with a title, a message and a confirm button that counts down from 10 once per
 * second, then closes itself. Title and message come from the fragment arguments when the view is
 * built, and setContent can replace them later. The countdown subscription is kept in a field so
 * it can be disposed on restart and on destroy.
 */
package com.dravitro.app.widget;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravitro.app.R;
import com.dravitro.app.databinding.DialogConfirmBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConfirmDialog extends DialogFragment implements View.OnClickListener {
    private final String TAG = ConfirmDialog.class.getSimpleName();
    private DialogConfirmBinding mBinding;
    private Disposable disposable;

    /**
     * Call only after onCreateView, since mBinding is null until the layout is bound.
     */
    public void setContent(String title, String content) {
        Log.e(TAG, String.format("title = %s \t content = %s", title, content));
        mBinding.commonTitle.setText(title);
        mBinding.commonContent.setText(content);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        mBinding = DialogConfirmBinding.bind(view);
        mBinding.commonConfirm.setOnClickListener(this);
        mBinding.commonClose.setOnClickListener(this);
        initView();
        return view;
    }

    private void initView() {
        // Needs an arguments bundle holding String values under "title" and "content"; without a
        // bundle this line throws.
        String title = (String) getArguments().getSerializable("title");
        String content = (String) getArguments().getSerializable("content");
        mBinding.commonTitle.setText(title);
        mBinding.commonContent.setText(content);
        // Disposes an earlier countdown so a re-created view never has two timers writing the
        // button.
        if (disposable != null) {
            disposable.dispose();
        }
        // Counts down from 10 on the confirm button, then closes the dialog
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(11)
                .doOnSubscribe(disposable -> ConfirmDialog.this.disposable = disposable)
                .subscribe(aLong -> mBinding.commonConfirm.setText(String.format("确定(%d)", (10 - aLong))), throwable -> {
                }, () -> {
                    // take(11) passes ticks 0 to 10, so the label reads 10 down to 0 before this
                    // runs; dismissAllowingStateLoss avoids the exception dismiss throws after
                    // state is saved.
                    Log.e("kin", "" + System.currentTimeMillis());
                    dismissAllowingStateLoss();
                });
    }

    @Override
    public void onClick(View v) {
        // Both buttons only dismiss.
        switch (v.getId()) {
            case R.id.common_confirm: {
                dismiss();
                break;
            }
            case R.id.common_close: {
                dismiss();
                break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so it cannot touch a destroyed fragment.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
