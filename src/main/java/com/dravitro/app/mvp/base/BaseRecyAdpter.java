/*
 * Adds AutoUtils scaling to each item view that BaseQuickAdapter creates, so list items get the
 * same screen adaptation as screens.
 */
package com.dravitro.app.mvp.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.utils.ui.AutoUtils;

import java.util.List;

/**
 * 为了自动适配界面
 * @param <S>
 * @param <VH>
 */
public abstract class BaseRecyAdpter<S ,VH extends BaseViewHolder> extends BaseQuickAdapter<S, VH> {
    public BaseRecyAdpter(int layoutResId, List<S> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        View view=super.getItemView(layoutResId, parent);//这里已经inflate的layoutResId 时候的可以不指定parent
        // Runs when an item view is created, not on each bind, so every view is scaled once.
        AutoUtils.auto(view);
        return view;
    }
}
