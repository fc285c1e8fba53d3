/*
 * Data binding adapters that let layout XML load images through Glide and set backgrounds and
 * left-side compound drawables from resource ids. Glide-backed adapters run asynchronously into
 * the given ImageView, while the remaining setters apply resources directly and at once. Because
 * requireAll is false, an adapter fires when any one of its attributes is bound, and any unbound
 * attribute arrives as null or zero.
 */
package com.lorrirex.nissaniov.rx;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BindingUtil {

    /**
     * Shares its attribute names with loadImage2; data binding chooses between them by the type of
     * the bound imageUrl value, String here and byte[] there.
     */
    @BindingAdapter(value = {"imageUrl", "error", "placeholder"}, requireAll =
            false)
    public static void loadImage(ImageView imgView, String url, Drawable error,
                                 Drawable place) {
        // With no error or placeholder bound, null Drawables are passed, so nothing shows while
        // loading or after a failure.
        Glide.with(imgView.getContext())
                .load(url)
                .error(error)
                .centerCrop()
                .placeholder(place)
                .dontAnimate()
                .bitmapTransform(new CenterCrop(imgView.getContext()),
                        new RoundedCornersTransformation(imgView.getContext
                        (), 15, 0))
                .into(imgView);
    }

    @BindingAdapter(value = {"imageUrl", "error", "placeholder"}, requireAll =
            false)
    public static void loadImage2(ImageView imgView, byte[] url, Drawable error,
                                  Drawable place) {
        // Glide decodes the byte array as encoded image data, not as a URL, and applies the same
        // crop and rounded corners as loadImage.
        Glide.with(imgView.getContext())
                .load(url)
                .error(error)
                .placeholder(place)
                .centerCrop()
                .dontAnimate()
                .bitmapTransform(new CenterCrop(imgView.getContext()),
                        new RoundedCornersTransformation(imgView.getContext
                        (), 15, 0))
                .into(imgView);
    }

    /**
     * Uses its own attribute name, so a layout picks square-cornered loading by choosing
     * noTransformUrl instead of imageUrl.
     */
    @BindingAdapter(value = {"noTransformUrl", "error", "placeholder"}, requireAll
            = false)
    public static void loadImageNoTransform(ImageView imgView, String url, Drawable
            error,
                                            Drawable place) {
        Glide.with(imgView.getContext())
                .load(url)
                .error(error)
                .placeholder(place)
                .centerCrop()
                .dontAnimate()
                .into(imgView);
    }


    @BindingAdapter(value = {"headerUrl", "error", "placeholder"},
            requireAll = false)
    public static void loadHeaderImage(ImageView imgView, String headerUrl,
                                       Drawable error, Drawable placeHolder) {
        // Loads like loadImageNoTransform but is bound through headerUrl.
        Glide.with(imgView.getContext())
                .load(headerUrl)
                .error(error)
                .placeholder(placeHolder)
                .centerCrop()
                .dontAnimate()
                .into(imgView);
    }

    /**
     * 设置imageView src
     * @param imgView
     * @param srcID
     */
    @BindingAdapter(value = "src", requireAll = false)
    public static void setImageResource(ImageView imgView, int srcID) {
        // Passing the same id as placeholder keeps the image visible while Glide loads it.
        Glide.with(imgView.getContext())
                .load(srcID)
                .placeholder(srcID)
                .into(imgView);
    }

    /**
     * 设置gif
     * @param imgView
     * @param srcID
     */
    @BindingAdapter(value = "gif", requireAll = false)
    public static void setGif(ImageView imgView, int srcID) {
        // asGif makes Glide decode the resource as an animated GIF rather than a static bitmap.
        Glide.with(imgView.getContext())
                .load(srcID)
                .asGif()
                .placeholder(srcID)
                .into(imgView);
    }

    /**
     * 设置imageView resource
     * @param imgView
     * @param resId
     */
    @BindingAdapter(value = "resId", requireAll = false)
    public static void setResId(ImageView imgView, int resId) {
        // Sets the drawable immediately and bypasses Glide, so no caching or placeholder applies.
        imgView.setImageResource(resId);
    }

    /**
     * 设置textView backgound resId
     *
     * @param view
     * @param resId
     */
    @BindingAdapter(value = "textResId", requireAll = false)
    public static void setTextResId(TextView view, int resId) {
        // Despite the attribute name, the resource becomes the view's background, not its text.
        view.setBackgroundResource(resId);
    }

    /**
     * 设置tv drawableLeft
     *
     * @param view
     * @param resId
     */
    @BindingAdapter(value = "textLeftResId", requireAll = false)
    public static void setDrawableLeftResId(TextView view, int resId) {
        // The drawable is sized to its intrinsic bounds, and passing null for top, right and
        // bottom clears any drawables already on those sides.
        view.setCompoundDrawablesWithIntrinsicBounds(view.getContext().getResources
                ().getDrawable(resId), null, null,
                null);
    }

    /**
     * 设置checkBox drawableLeft
     * @param view
     * @param checkBoxRes
     */
    @BindingAdapter(value = "checkBoxRes", requireAll = false)
    public static void setCheckBoxLeftRes(CheckBox view, int checkBoxRes) {
        // Same effect as setDrawableLeftResId; the drawable replaces the CheckBox's left drawable,
        // and the other three sides are cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(view.getContext().getResources
                ().getDrawable(checkBoxRes), null, null, null);
    }


}
