// Stand-in for the Alibaba Triver mini-app kit (not the vendor's code): the image loader a host app supplies.
package com.alibaba.triver.kit.api.proxy;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface IImageProxy {
    void loadImage(String url, ImageStrategy strategy, ImageListener listener);

    void setImageUrl(ImageView imageView, String url, ImageStrategy strategy);

    /** Loading hints from the page; the stand-in host gives none. */
    class ImageStrategy {
    }

    interface ImageListener {
        void onImageFinish(Drawable drawable);
    }
}
