/*
 * Collects a title, body text, up to nine picked images or videos and one category, then hands the
 * post to ReleaseArticlePresenter. The images list is shared by the picker result, the grid's
 * delete buttons and the release button, so each of them reads or replaces the same selection. On
 * release the checks run in order: login, title, content or media, category. The first picked item
 * then decides whether the presenter uploads a video, uploads images or posts text only, and the
 * presenter reports back through onResult and the two upload-failure callbacks.
 */
package com.dravitro.app.mvp.news.view;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.permission.PermissionUtil;
import com.lx.permission.SuccessCallback;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivitReleaseArticleBinding;
import com.dravitro.app.manager.IntentManager;
import com.dravitro.app.manager.LoginManager;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.news.modle.Category;
import com.dravitro.app.mvp.news.presenter.ReleaseArticlePresenter;
import com.dravitro.app.mvp.news.view.adapter.ImageListAdapter;
import com.dravitro.app.mvp.news.view.adapter.ReleaseCategoryListAdapter;
import com.dravitro.app.utils.GlideEngine;
import com.dravitro.app.utils.Logger;
import com.dravitro.app.utils.StatusBarUtil;
import com.dravitro.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发布文章
 */
public class ReleaseArticleActivity extends BaseActivity<ReleaseArticlePresenter, ActivitReleaseArticleBinding> implements IReleaseArticleView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Current media selection. It is passed to the picker as the preselection and replaced by the
     * picker's result.
     */
    List<LocalMedia> images = new ArrayList<>();
    private ImageListAdapter mImageListAdapter;
    /**
     * Requested together before the picker opens; camera is included because the picker shows a
     * camera entry (isCamera(true)).
     */
    private String[] premissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    private ReleaseCategoryListAdapter mCategoryListAdapter;

    @Override
    protected ReleaseArticlePresenter createPresenter() {
        return new ReleaseArticlePresenter(this);
    }

    @Override
    protected ActivitReleaseArticleBinding bindInflater() {
        return ActivitReleaseArticleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needSetStatusbarTextColorToBlack() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this, true);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btnRelease.setOnClickListener(this);

        mBinding.etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch down or move the parent is told not to intercept, so a drag inside the
                // body field scrolls its text instead of the page. Returning false leaves the
                // event to the field itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mBinding.recyImageList.setLayoutManager(new GridLayoutManager(getMContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;// 禁止recyclerview自己独有的滑动（垂直方向）
            }
        });
        // The limit of 9 matches the picker's maxSelectNum. Delete buttons in the grid call back
        // into onClick under R.id.btn_delete.
        mImageListAdapter = new ImageListAdapter(images, 9);
        mImageListAdapter.setOnDeleteBtnClickListener(this);
        mBinding.recyImageList.setAdapter(mImageListAdapter);
        mImageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap anywhere on the image grid reopens the picker with the current selection
                // preselected, whatever the position.
                photoAlbum();
            }
        });

        // Categories come from the launching intent under "category_data".
        ArrayList<Category> categories = getIntent().getParcelableArrayListExtra("category_data");

        mBinding.recyCategory.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        mCategoryListAdapter = new ReleaseCategoryListAdapter(categories);
        mBinding.recyCategory.setAdapter(mCategoryListAdapter);

        mCategoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Last tapped category, kept across taps so that only one stays selected.
            Category currentCategory;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Category category = (Category) adapter.getData().get(position);
                // The first tap toggles the tapped item, and every later tap clears the previous
                // item and selects the new one. Trace: tap A turns A on; tap B turns A off and B
                // on; tapping B again turns B off and then on, so it stays selected and cannot be
                // cleared.
                if (currentCategory == null) {
                    category.setSelected(!category.isSelected());
                } else {
                    currentCategory.setSelected(false);
                    category.setSelected(true);
                }
                currentCategory = category;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void photoAlbum() {
        // The picker opens only after all three permissions are granted. Its result comes back
        // under PictureConfig.CHOOSE_REQUEST.
        PermissionUtil.request(getMContext(), premissions, new SuccessCallback() {
            @Override
            public void onPermissionGranted() {
                PictureSelector.create(getMContext())
                        .openGallery(PictureMimeType.ofAll())
                        .maxSelectNum(9)
                        // 视频最多选择一个
                        .maxVideoSelectNum(1)
                        .isCamera(true)
                        .selectionData(images)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; a cancelled pick or a null result keeps the
        // previous selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result != null) {
                        // The picker was seeded with images, so its result is the whole new
                        // selection and replaces it rather than being added to it.
                        images = result;
                        mImageListAdapter.setNewData(result);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //删除图片
            case R.id.btn_delete:
                // The adapter stores the item's LocalMedia as the delete button's tag under the
                // same id.
                LocalMedia media = (LocalMedia) view.getTag(R.id.btn_delete);
                images.remove(media);
                mImageListAdapter.setNewData(images);
                break;
            case R.id.btn_release:
                // A logged-out user is sent to login, and no other check runs.
                if (!LoginManager.getIntance().isLogined()) {
                    IntentManager.getInstance().goLoginActivity(getMContext(), 2);
                    return;
                }
                String title = mBinding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.show("标题不能为空");
                    return;
                }
                String content = mBinding.etContent.getText().toString().trim();
                String cover = "";
                String videoUrl = "";
                //获取图片
                if (images != null && images.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < images.size(); i++) {
                        String imagePath = getFilePathFromContentUri(images.get(i).getPath(), getMContext());
                        sb.append(imagePath).append(";");
                    }
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }
                    cover = sb.toString();
                    //如果只选择了视频
                    LocalMedia firstMedia = images.get(0);
                    // Only the first item is checked; when it is a video, its path also goes into
                    // videoUrl.
                    if (firstMedia.getMimeType().startsWith("video/")) {
                        videoUrl = getFilePathFromContentUri(firstMedia.getPath(), getMContext());
                    }
                }

                // At least one of body text, media paths or a video must be present; a title alone
                // is refused.
                if (TextUtils.isEmpty(content) && TextUtils.isEmpty(cover) && TextUtils.isEmpty(videoUrl)) {
                    ToastUtil.show("请填写内容或选择视频/图片");
                    return;
                }

                // The first selected category in adapter order is used, and if none is selected
                // the release stops.
                Category selCategory = null;
                List<Category> list = mCategoryListAdapter.getData();
                for (Category category : list) {
                    if (category.isSelected()) {
                        selCategory = category;
                        break;
                    }
                }
                if (selCategory == null) {
                    ToastUtil.show("请选择文章分类");
                    return;
                }
                Logger.e("cover:", cover);
                Logger.e("videoUrl:", videoUrl);

                // videoUrl takes priority over cover: a selection that starts with a video goes to
                // uploadVideo with only that path, even though cover also holds every path.
                // Text-only posts reach release with an empty cover and videoUrl.
                if (videoUrl.length() > 0) {
                    Logger.e("视频上传");
                    mPresenter.uploadVideo(title, content, videoUrl, selCategory.getId());
                } else if (cover.length() > 0) {
                    Logger.e("图片上传");
                    mPresenter.uploadImages(title, content, cover, selCategory.getId());
                } else {
                    Logger.e("发布文章");
                    mPresenter.release(title, content, cover,videoUrl, selCategory.getId());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取路径
     */
    public static String getFilePathFromContentUri(String contentPath, Context context) {
        // Looks the URI up in the media store and returns its DATA column, the file-system path.
        // The finally block closes the cursor, including on the early return for an empty result.
        String filePath;
        ContentResolver cr = context.getContentResolver();
        Uri url = Uri.parse(contentPath);
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor c = cr.query(url, projection, null, null, null);
        // A plain file path, or a URI the media store doesn't know, is returned as it was given.
        if (c == null) {
            return contentPath;
        }
        try {
            if (!c.moveToFirst()) {
                return contentPath;
            }
            int columnIndex = c.getColumnIndex(projection[0]);
            filePath = c.getString(columnIndex);
        } finally {
            c.close();
        }
        return filePath;
    }


    @Override
    public void onResult(boolean isSuccess) {
        // A failed post only skips the toast and finish here; upload failures are shown through
        // uploadImageFailed and uploadVideoFailed.
        if (isSuccess) {
            ToastUtil.show("发布成功~");
            finish();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void uploadImageFailed() {
        ToastUtil.show("图片上传失败");
    }

    @Override
    public void uploadVideoFailed() {
        ToastUtil.show("视频上传失败");

    }
}
