package com.dravitro.app.mvp.news.view;

import com.dravitro.app.databinding.FragmentShoppingBinding;
import com.dravitro.app.mvp.base.BaseFragment;
import com.dravitro.app.mvp.base.BasePresenter;
import com.dravitro.app.mvp.base.IBasePresenter;

/**
 * Only inflates its layout: onCreateView does no setup and createPresenter returns no presenter.
 */
public class ShoppingFragment extends BaseFragment<MainActivity, IBasePresenter, FragmentShoppingBinding> {

    @Override
    protected void onCreateView() {

    }

    @Override
    protected FragmentShoppingBinding bindInflater() {
        return FragmentShoppingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
