/*
 * Puts pictures in ImageViews: a resource id is set at once, while a url picture is downloaded and
 * decoded on a new thread, optionally cut to a circle there, and set back through the view's post.
 */
package com.dorrivik.dxsh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class Utils {

    public static void displayImage(Context context, String url, ImageView imageView) {
        load(url, imageView, false);
    }

    public static void displayImage(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public static void displayImageCircular(Context context, String url, ImageView imageView) {
        load(url, imageView, true);
    }

    /**
     * Fetches the picture off the main thread, sets it on the main thread; a null url loads nothing.
     */
    private static void load(final String url, final ImageView imageView, final boolean circular) {
        if (url == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap picture;
                // try-with-resources closes the stream; a failed download ends the thread and
                // leaves the view as it was.
                try (InputStream in = new URL(url).openStream()) {
                    picture = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return;
                }
                // decodeStream gives null for data it cannot decode.
                if (picture == null) {
                    return;
                }
                final Bitmap shown = circular ? circle(picture) : picture;
                // post runs the set on the view's UI thread, where views may be changed.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(shown);
                    }
                });
            }
        }).start();
    }

    private static Bitmap circle(Bitmap picture) {
        // The side is the shorter edge; the shader starts at the picture's top-left, so a 200x120
        // picture gives a 120x120 circle taken from its left 120 columns.
        int size = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
