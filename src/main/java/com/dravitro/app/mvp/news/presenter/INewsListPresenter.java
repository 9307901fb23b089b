package com.dravitro.app.mvp.news.presenter;

import com.dravitro.app.mvp.base.IBasePresenter;

/**
 * Single-method contract for a paged list request by page, pageSize, categoryId and keyword, plus
 * a changeTag flag.
 */
public  interface  INewsListPresenter extends IBasePresenter{
    
     void   getNewsListData(final int page, final int pageSize, String categoryId,
                             final String keyword, boolean changeTag);


}
