/*
 * The constructor builds the whole dialog from the ad's DislikeInfo. Filter-word names go into a
 * simple list adapter in the same order as the words list, so a clicked position maps straight
 * back to its FilterWord. The listener is attached separately through setOnDislikeItemClick; if
 * none is set, a click only closes the dialog.
 */
package com.dravitro.app.mvp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.dravitro.app.R;
import com.dravitro.app.databinding.DlgDislikeCustomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Own "not interested" dialog for a Pangle express ad (dlg_dislike_custom): lists the ad's filter
 * words; picking one tells the listener and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context, R.style.MyDialog);
        DlgDislikeCustomBinding binding = DlgDislikeCustomBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A null list throws in the loop below. An empty list gives an empty list view with
        // nothing to click.
        final List<FilterWord> words = dislikeInfo.getFilterWords();
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        binding.lvDislikeCustom.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        binding.lvDislikeCustom.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the listener runs, so the dialog closes even when no listener is
            // set.
            dismiss();
            if (mOnDislikeItemClick != null) {
                mOnDislikeItemClick.onItemClick(words.get(position));
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
