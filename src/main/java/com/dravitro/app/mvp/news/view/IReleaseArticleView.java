/*
 * Callbacks reporting the result of publishing an article, including separate video and image
 * upload failures.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;

public interface IReleaseArticleView  extends IBaseView {

    void uploadVideoFailed();

    void uploadImageFailed();

    void onResult(boolean result);
}
