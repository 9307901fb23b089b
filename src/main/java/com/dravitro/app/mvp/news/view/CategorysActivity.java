/*
 * Shows the categories passed in the "category_data" extra as a four-column grid. Tapping an item
 * posts a SelectCategoryEvent carrying only its position on the default EventBus, then closes the
 * screen. The position indexes the list the caller sent, so the receiver must resolve it against
 * that same list. No presenter is created.
 */
package com.dravitro.app.mvp.news.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ActivityCategorysBinding;
import com.dravitro.app.eventbus.SelectCategoryEvent;
import com.dravitro.app.mvp.base.BaseActivity;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.base.IBasePresenter;
import com.dravitro.app.mvp.news.modle.Category;
import com.dravitro.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategorysActivity extends BaseActivity<IBasePresenter, ActivityCategorysBinding> {

    private CategoryListAdapter mAdapter;

    @Override
    protected IBasePresenter createPresenter() {
        // The screen does no network work, so it has no presenter.
        return null;
    }

    @Override
    protected ActivityCategorysBinding bindInflater() {
        return ActivityCategorysBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean needSetStatusbarTextColorToBlack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the light-status-bar flag below so the dark status icons stay readable on the
        // translucent bar.
        StatusBarUtil.translucentStatusBar(this,true); // 状态栏透明
        // 字体颜色黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing or empty extra skips all setup, so no layout manager or adapter is attached,
        // the grid shows nothing and mAdapter stays null.
        ArrayList<Category> data = getIntent().getParcelableArrayListExtra("category_data");
        if (data != null && data.size() > 0) {
            // Four columns per row; 10 categories give rows of 4, 4 and 2.
            mBinding.recyCategory.setLayoutManager(new GridLayoutManager(getMContext(), 4));
            mAdapter = new CategoryListAdapter(data);
            mBinding.recyCategory.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the index is sent, not the Category object; for example, tapping the
                    // sixth cell posts position 5.
                    SelectCategoryEvent event = new SelectCategoryEvent(position);
                    EventBus.getDefault().post(event);
                    finish();
                }
            });
        }


    }

    /**
     * Binds each Category's title into item_category_list's tv_category_name.
     */
    class CategoryListAdapter extends BaseRecyAdpter<Category, BaseViewHolder> {

        public CategoryListAdapter(List<Category> data) {
            super(R.layout.item_category_list, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Category item) {
            TextView tv_category_name = baseViewHolder.getView(R.id.tv_category_name);
            tv_category_name.setText(item.getTitle());
        }
    }
}
