// Stand-in for Play services' ImageManager: loads an image from its URI through the content
// resolver and tells the listener, with a null drawable when it cannot be read.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.InputStream;

public final class ImageManager {
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context.getApplicationContext());
    }

    void load(ImageRequest request) {
        Drawable drawable = null;
        if (request.uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(request.uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } catch (Exception e) {
                drawable = null;
            }
        }
        request.listener.onImageLoaded(request.uri, drawable, drawable != null);
    }
}
