/*
 * Callbacks CardBindActivity implements for the bind result, a failure flag and the common
 * settings that gate binding.
 */
package com.dravitro.app.mvp.news.view;

import com.dravitro.app.mvp.base.IBaseView;
import com.dravitro.app.mvp.news.modle.CommonObj;

public interface ICardBindView extends IBaseView{
    void setBingSim(Object data);

    void setResultFail(boolean bb);

    void setCommonNormal(CommonObj data);
}
