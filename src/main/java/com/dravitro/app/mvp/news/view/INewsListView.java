/*
 * Callbacks for a paged article list: replace or append data, report a network error, or load a
 * feed ad.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.Article;

import java.util.List;

public interface INewsListView extends IBaseView {

    void loadExpressFeedAd();

    void setListData(List<Article> data);

    void addData(List<Article> data);

    void netWorkError();
}
