/*
 * Loads images into an ImageView with Glide, tying each request to the view's context. The rounded
 * variants share one recipe. placeholderImage shows while loading and on error, and the image is
 * center-cropped, then given corners of radius pixels. A thumbnail request runs the placeholder
 * through the same transform, so the preview is rounded too. The variants differ only in source
 * (Uri, URL or resource id) and in disk caching.
 */
package com.dravitro.app.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dravitro.app.R;
import com.dravitro.app.utils.Logger;

public class GlideUtils {
    // 当Image未加载成功时，默认图片
    static int placeholderImage = R.drawable.news_top_bg;

    /**
     * common url image
     */
    public static void loadImageForUrl(ImageView imageView, String url) {
        // No placeholder or rounding here; ALL caches both the downloaded data and the
        // center-cropped result on disk.
        Glide.with(imageView.getContext()).load(url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * rounded uri image,rounded radius radius
     */
    public static void loadRoundedImageForUri(ImageView imageView, Uri uri, int radius) {
        // CenterCrop must run before RoundedCorners. Cropping first fits the bitmap to the view,
        // so the corners are cut on the visible edges; in the other order, the crop could trim the
        // rounded corners away.
        RequestOptions options = new RequestOptions().placeholder(placeholderImage).error(placeholderImage)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(imageView.getContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(loadTransform(imageView.getContext(), placeholderImage, radius))
                .apply(options)
                .into(imageView);
    }

    /**
     * rounded url image
     */
    public static void loadRoundedImageForUrl(ImageView imageView, String url, int radius) {
        Logger.e("loadRoundedImageForUrl url:" + url);
        RequestOptions options = new RequestOptions().placeholder(placeholderImage).error(placeholderImage)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        // No disk strategy is set here, so Glide's default applies, unlike the Uri variant.
        Glide.with(imageView.getContext()).load(url)
                .thumbnail(loadTransform(imageView.getContext(), placeholderImage, radius))
                .apply(options)
                .into(imageView);
    }


    /**
     * rounded resId image,drawId image reource id
     */
    public static void loadRoundedImageForResId(ImageView imageView, int drawId, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholderImage).error(placeholderImage)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(imageView.getContext()).load(drawId)
                .thumbnail(loadTransform(imageView.getContext(), placeholderImage, radius))
                .apply(options)
                .into(imageView);

    }

    /**
     * rounded  thumbnail image
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int placeholderId, int radius) {
        // Uses the same crop and radius as the main request, so the rounded placeholder shows
        // until the real image is ready.
        return Glide.with(context).load(placeholderId)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius)));
    }
}
