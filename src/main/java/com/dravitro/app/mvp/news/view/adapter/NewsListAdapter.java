/*
 * convert runs for every bound row and chooses its mode from adInfo. Ad rows hide the article
 * views and put the ad's view into fl_ad_container. Article rows hide the container and show a
 * video player, the first cover image, or neither. Rows are recycled, so every branch sets the
 * visibility of each view it uses, and the container is emptied first so an earlier ad does not
 * linger.
 */
package com.dravitro.app.mvp.news.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.dravitro.app.CustomJzvd.MyJzvdStd;
import com.dravitro.app.R;
import com.dravitro.app.mvp.base.BaseRecyAdpter;
import com.dravitro.app.mvp.news.modle.Article;
import com.dravitro.app.utils.glide.GlideUtils;

import java.util.List;

/**
 * News list (item_news_list). An article row shows its title, the first image of its cover and,
 * when it has a video_url, a player; an ad row (adInfo set) shows only its ad view.
 */
public class NewsListAdapter extends BaseRecyAdpter<Article, BaseViewHolder> {

    public NewsListAdapter(Context context, List<Article> data) {
        super(R.layout.item_news_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        FrameLayout adContainer = helper.getView(R.id.fl_ad_container);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        MyJzvdStd player = helper.getView(R.id.iv_video);
        adContainer.removeAllViews();

        if (item.getAdInfo() != null) {
            adContainer.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            player.setVisibility(View.GONE);
            // Only express views of this type are attached. Any other ad object, such as the Baidu
            // response the model allows, leaves the container empty but still visible.
            if (item.getAdInfo() instanceof NativeExpressADView) {
                NativeExpressADView adView = (NativeExpressADView) item.getAdInfo();
                // A recycled row may still hold this view; a view has one parent at a time.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adContainer.addView(adView);
                // Called on every bind, including when a row scrolled back into view re-attaches
                // the same ad view.
                adView.render();
            }
            // Returning here keeps the title, cover and player hidden for ad rows.
            return;
        }

        adContainer.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(item.getTitle());

        // Video takes precedence over the cover: an item with both a video_url and a cover shows
        // only the player.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            ivCover.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
            player.setUp(item.getVideo_url(), item.getTitle());
        } else if (!TextUtils.isEmpty(item.getCover())) {
            player.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            // Only the first URL is loaded. A cover of "a.jpg;b.jpg" loads a.jpg, and a cover with
            // no ";" loads as a single URL.
            GlideUtils.loadImageForUrl(ivCover, item.getCover().split(";")[0]);
        } else {
            player.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
        }
    }
}
