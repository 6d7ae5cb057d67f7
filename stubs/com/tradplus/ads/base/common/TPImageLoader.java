// Stands in for TradPlus's image loader (com.tradplus.ads.base.common.TPImageLoader): loads local files only.
package com.tradplus.ads.base.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public final class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    public static TPImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(ImageView imageView, String url) {
        if (imageView == null || url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : (uri.getScheme() == null ? url : null);
        if (path != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
