/*
 * Publishes an article, in some cases after uploading its media first. uploadVideo sends one local
 * video file and, on success, publishes with the returned URL. uploadImages sends each
 * ';'-separated local image path as its own request and publishes only once every upload has
 * answered and all of them succeeded. Both upload paths end in release, which calls
 * NewsApi.releaseArticle and reports true or false through the view's onResult. Upload failures go
 * to uploadVideoFailed or uploadImageFailed instead, and no article is released after them.
 */
package com.dravitro.app.mvp.news.presenter;

import android.app.Activity;

import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.mvp.news.view.IReleaseArticleView;
import com.dravitro.app.network.BaseSubscriber;
import com.dravitro.app.network.ResponseThrowable;
import com.dravitro.app.network.RetroClient;
import com.dravitro.app.network.api.NewsApi;
import com.dravitro.app.network.api.PublicApi;
import com.dravitro.app.network.response.BaseResponse;
import com.dravitro.app.network.response.publics.UploadImageResp;
import com.dravitro.app.network.response.publics.UploadVideoRep;
import com.dravitro.app.utils.HttpUtil;
import com.dravitro.app.utils.Logger;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseArticlePresenter extends BasePresenter<IReleaseArticleView> {

    public ReleaseArticlePresenter(IReleaseArticleView view) {
        super(view);
    }

    private int imageSize = 0;

    private int successSize = 0;

    /**
     * 发布文章
     * @param title 标题
     * @param content 内容
     * @param cover 封面 多张用 ; 隔开
     * @param videoUrl 视屏地址
     * @param categoryId 分类Id
     */
    public void release(String title, String content, String cover, String videoUrl, String categoryId) {
        // cover and videoUrl must already be server URLs here; the upload methods pass an empty
        // string for whichever of the two they do not use.
        Observable<BaseResponse<Article>> observable = RetroClient.create(NewsApi.class)
                .releaseArticle(title, content, cover, videoUrl, categoryId);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<Article>() {
            @Override
            public void onResult(Article response) {
                getView().onResult(true);
            }

            @Override
            public void onError(ResponseThrowable e) {
                getView().onResult(false);
            }
        });
    }

    /**
     * videoUrl must be a local file path here. A missing file is reported as an upload failure
     * before any request is made. The article is published with the URL the upload answered.
     */
    public void uploadVideo(String title, String content, String videoUrl, String categoryId) {
        File file = new File(videoUrl);
        if (!file.exists()) {
            Logger.d("!file.exists()");
            getView().uploadVideoFailed();
            return;
        }
        // The video goes out as a multipart part named "file", carrying the file's own name and
        // the multipart/form-data content type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Observable<BaseResponse<UploadVideoRep>> observable = RetroClient.create(PublicApi.class).uploadVideo(body);
        HttpUtil.req(getView().getMContext(), observable, new BaseSubscriber<UploadVideoRep>() {
            @Override
            public void onResult(UploadVideoRep response) {
                // Publishes with an empty cover and the uploaded URL as videoUrl, so a successful
                // upload ends in the view's onResult rather than in a separate upload callback.
                release(title, content, "", response.getUrl(), categoryId);
            }

            @Override
            public void onError(ResponseThrowable e) {
                getView().uploadVideoFailed();
            }
        });
    }

    public void uploadImages(String title, String content, String cover, String categoryId) {
        Logger.d("cover=" + cover);
        // These two lists are shared by every callback of this call. When successes plus failures
        // reach imagePaths.length, every upload has answered, so the check passes on the last
        // answer only.
        List<String> failedList = new ArrayList<>();
        List<String> successList = new ArrayList<>();
        // String.split drops trailing empty strings, so "a.jpg;b.jpg;" still gives two paths.
        String[] imagePaths = cover.split(";");
        for (int i = 0; i < imagePaths.length; i++) {
            Logger.d("imagePaths[" + i + "]=" + imagePaths[i]);
            File file = new File(imagePaths[i]);
            // A missing file stops the loop at once. Uploads already started for earlier paths
            // cannot bring the count up to imagePaths.length, so no release follows.
            if (!file.exists()) {
                Logger.d("!file.exists()");
                getView().uploadImageFailed();
                return;
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Observable<BaseResponse<UploadImageResp>> observable = RetroClient.create(PublicApi.class)
                    .uploadImage("local", body);
            Activity mContext = getView().getMContext();
            HttpUtil.req(mContext, observable, new BaseSubscriber<UploadImageResp>() {
                @Override
                public void onResult(UploadImageResp response) {
                    successList.add(response.getUrl());
                    // For example, with two paths the first answer brings the sum to 1 and nothing
                    // happens; the second brings it to 2 and decides the outcome.
                    if (successList.size() + failedList.size() == imagePaths.length) {
                        if (failedList.size() == 0) {
                            // URLs are joined in the order their answers arrive, which need not
                            // match the order of the paths. With u1 and u2 the loop builds
                            // "u1;u2;", and the trailing ';' is cut to give "u1;u2".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < successList.size(); i++) {
                                sb.append(successList.get(i)).append(";");
                            }
                            if (sb.length() > 0) {
                                sb.delete(sb.length() - 1, sb.length());
                            }
                            String cover = sb.toString();
                            release(title, content, cover, "", categoryId);
                        } else {
                            getView().uploadImageFailed();
                        }
                    }
                }

                @Override
                public void onError(ResponseThrowable e) {
                    // The failure is recorded by path. If it is the last answer, the view is told
                    // here; otherwise the last success finds failedList non-empty and reports the
                    // failure itself.
                    failedList.add(file.getPath());
                    if (successList.size() + failedList.size() == imagePaths.length) {
                        getView().uploadImageFailed();
                    }
                }
            });
        }
    }

}
