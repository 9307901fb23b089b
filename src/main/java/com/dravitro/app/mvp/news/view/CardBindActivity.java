/*
 * Lets the user type or scan a card number and bind it through CardBindPresenter. Tapping add with
 * a non-empty number asks the presenter for common settings via coommonNormal. setCommonNormal
 * then shows its bing_simcard_cue text in a BindCardDialog, and only that dialog's OK button sends
 * the number to bingSim. setBingSim toasts and closes the screen. Scanning first checks or
 * requests camera permission, then starts the HMS Scan Kit scanner, and onActivityResult writes
 * the decoded value into the number field.
 */
package com.dravitro.app.mvp.news.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityCardBindBinding;
import com.dravitro.app.manager.AppManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.dialog.BindCardDialog;
import com.dravitro.app.mvp.news.modle.CommonObj;
import com.dravitro.app.mvp.news.presenter.CardBindPresenter;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;

/**
 * 绑定卡片
 */
public class CardBindActivity extends BaseActivity<CardBindPresenter, ActivityCardBindBinding> implements ICardBindView , View.OnClickListener{

    private TextView header_title_tv;
    private ImageView header_title_back;
    /**
     * Stays 0 when no "type" extra is passed, which keeps the default title; 1, 2 and 3 pick the
     * title variants in onCreate.
     */
    private Integer type = 0;

    public static final int DECODE = 3;

    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 2;
    /**
     * Matched in onRequestPermissionsResult to start the scan after the user grants the camera.
     */
    private static final int CAMERA_REQ_CODE = 0x01;

    @Override
    protected CardBindPresenter createPresenter() {
        return new CardBindPresenter(this);
    }

    @Override
    protected ActivityCardBindBinding bindInflater() {
        return ActivityCardBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag gives dark status icons over the translucent bar, and
        // LAYOUT_FULLSCREEN lets the content draw beneath it.
        StatusBarUtil.translucentStatusBar(this,true);
        // 字体颜色黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AppManager.getInstance().addActivity(this);
        header_title_tv = findViewById(R.id.header_title_tv);
        header_title_tv.setText("添加卡片");
        header_title_tv.setTextSize(18);
        // A missing extra leaves type at 0, and any value other than 1, 2 or 3 also leaves the
        // title set on the line above.
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
        }
        if (type == 1) {
            header_title_tv.setText("添加卡片");
        } else if (type == 2) {
            header_title_tv.setText("添加设备");
        }else if (type == 3) {
            header_title_tv.setText("添加卡片/设备");
        }
        header_title_back = findViewById(R.id.header_title_back);
        header_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvSao.setOnClickListener(this);
        mBinding.linearSao.setOnClickListener(this);
    }

    @Override
    public void setBingSim(Object data) {
        ToastUtil.show("添加卡片成功");
        finish();
    }

    @Override
    public void setResultFail(boolean bb) {

    }

    @Override
    public void setCommonNormal(CommonObj commonObj) {
        // Binding depends on this text: if commonObj is null or the cue is null or empty, no
        // dialog appears and bingSim is never called.
        if (commonObj != null) {
            String bing_str = commonObj.getBing_simcard_cue();
            if (bing_str != null && !bing_str.equals("")) {
                BindCardDialog bindCardDialog = new BindCardDialog(this);
                bindCardDialog.showDialogTip(bing_str);
                bindCardDialog.dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindCardDialog.dialog.dismiss();
                        // The number is read when OK is tapped, not when add was tapped, so edits
                        // made while the dialog is open are what get sent.
                        mPresenter.bingSim(mBinding.etNum.getText().toString());
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Only emptiness is checked; a number made of spaces still goes on to the
                // presenter.
                if (mBinding.etNum.getText().length() > 0) {
                    mPresenter.coommonNormal();
                } else {
                    ToastUtil.show("输入卡板编号");
                }
                break;
            case R.id.tv_sao:
            case R.id.linear_sao:
                // Both the scan text and its surrounding layout lead to the same permission check.
                requestPermission(CAMERA_REQ_CODE, DECODE);
                break;
        }
    }


    /**
     * CAMERA and READ_EXTERNAL_STORAGE are asked for together, in that order. The result handler
     * needs the camera granted, as later taps check only the camera.
     */
    private void requestPermission(final int requestCode, int mode) {
        // Only the camera is checked here, so a missing storage permission alone does not block a
        // later scan.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) { // 权限还没有授予，需要在这里写申请权让的代码
            // True after an earlier denial; the explanatory dialog then re-requests on confirm,
            // and on cancel only shows a toast.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setTitle("需要相机权限")
                        .setMessage("扫描二维码需要使用相机权限，请允许应用访问相机。")
                        .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(CardBindActivity.this, new String[] {
                                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode))
                        .setNegativeButton("取消", (dialog, which) -> Toast.makeText(CardBindActivity.this, "无法扫描二维码，请授予相机权限", Toast.LENGTH_SHORT)
                                .show())
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        } else {
            // The camera is already granted, so the scanner opens at once with no permission round
            // trip.
            startScan();
        }
    }

    private void startScan() {
        // Uses default analyzer options; the decoded result returns to onActivityResult under
        // REQUEST_CODE_SCAN_ONE.
        ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With null arrays there is nothing to inspect, so no toast and no scan.
        if (permissions == null || grantResults == null) {
            return;
        }
        // An interrupted request gives an empty array and lands here. The camera slot must be
        // granted; a denied storage slot does not block the scan.
        if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(CardBindActivity.this, "无法扫描二维码，请授予相机权限", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan starts only for the camera request, and only after the camera slot passed the
        // check above.
        if (requestCode == CAMERA_REQ_CODE) {
            startScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.w("why", "扫码结果：" + data);
        // A cancelled scan or one with no Intent leaves the number field untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj!=null){
                mBinding.etNum.setText(obj.originalValue);
                // Puts the cursor after the scanned text; a 12-character value gives selection
                // index 12.
                mBinding.etNum.setSelection(mBinding.etNum.getText().length());
            }
        }
    }
}
