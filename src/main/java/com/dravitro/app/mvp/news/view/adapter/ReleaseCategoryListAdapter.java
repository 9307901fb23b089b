/*
 * Binds each category row to item_category_release_list, showing the category title and drawing
 * the row in the view's selected state when the item is flagged selected. The adapter only reads
 * the flag, so changing which row looks selected means updating the items and asking the adapter
 * to redraw them.
 */
package com.dravitro.app.mvp.news.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravitro.app.R;
import com.dravitro.app.databinding.ItemCategoryReleaseListBinding;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.Category;

import java.util.List;

/**
 * Categories to publish under (item_category_release_list). The selected one is drawn in the
 * view's selected state; the screen keeps the selection single.
 */
public class ReleaseCategoryListAdapter extends BaseRecyAdpter<Category, BaseViewHolder> {

    public ReleaseCategoryListAdapter(List<Category> data) {
        super(R.layout.item_category_release_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        // The binding is looked up again from the recycled item view on every bind instead of
        // being stored on the holder.
        ItemCategoryReleaseListBinding binding = ItemCategoryReleaseListBinding.bind(helper.itemView);
        binding.tvCategoryName.setText(item.getTitle());
        // A recycled row takes its state from this item alone, so a row that showed a selected
        // category is reset when reused.
        binding.tvCategoryName.setSelected(item.isSelected());
    }
}
