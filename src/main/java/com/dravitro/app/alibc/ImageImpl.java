/*
 * Serves image requests with Glide in two ways: loadImage hands the decoded Drawable to a listener
 * through a CustomTarget, and setImageUrl lets Glide fill a given ImageView directly.
 */
package com.dravitro.app.alibc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.triver.kit.api.proxy.IImageProxy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image loader handed to Baichuan (AlibcImageCenter) for its mini-app pages; it loads through
 * Glide.
 */
public class ImageImpl implements IImageProxy {
    private final Context context;

    public ImageImpl(Context context) {
        // Only the application context is kept, so this object holds no Activity and requests made
        // with it follow the app's lifecycle, not a page's.
        this.context = context.getApplicationContext();
    }

    /**
     * The listener gets the drawable once loaded, or null when the load fails.
     */
    @Override
    public void loadImage(String url, ImageStrategy strategy, final ImageListener listener) {
        // The no-argument CustomTarget asks Glide for the image at its original size, since there
        // is no view to measure.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (listener != null) {
                    listener.onImageFinish(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onImageFinish(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void setImageUrl(ImageView imageView, String url, ImageStrategy strategy) {
        // The request is tied to the view's lifecycle, and a later call on the same view replaces
        // the one still pending.
        Glide.with(imageView).load(url).into(imageView);
    }
}
