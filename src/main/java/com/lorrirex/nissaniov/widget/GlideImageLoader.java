/*
 * Loads banner images: a Bitmap or Drawable is set on the ImageView directly. Any other path is
 * loaded with Glide, center-cropped, given rounded corners of radius 20 with no margin and shown
 * without a fade animation.
 */
package com.lorrirex.nissaniov.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.youth.banner.loader.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader extends ImageLoader {
    @DrawableRes
    private int icon = 0;

    public GlideImageLoader() {
        this(0);
    }

    public GlideImageLoader(@DrawableRes int icon) {
        this.icon = icon;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) path);
        } else if (path instanceof Drawable) {
            imageView.setImageDrawable((Drawable) path);
        } else {
            // An icon of 0, as set by the no-argument constructor, means no placeholder, since
            // Android resource ids are never 0. Otherwise the icon shows while the image loads.
            if (icon == 0) {
                Glide.with(context).load(path)
                        .bitmapTransform(new CenterCrop(imageView.getContext()), new RoundedCornersTransformation(imageView.getContext(), 20, 0))
                        .dontAnimate()
                        .into(imageView);
            } else {
                Glide.with(context).load(path).placeholder(icon)
                        .bitmapTransform(new CenterCrop(imageView.getContext()), new RoundedCornersTransformation(imageView.getContext(), 20, 0))
                        .dontAnimate()
                        .into(imageView);
            }
        }

    }
}
