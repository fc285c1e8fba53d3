/*
 * Replacement for uCrop (com.yalantis.ucrop, not served here): builds the request for
 * UCropActivity (source and output Uri, aspect ratio, largest result size, options), starts it
 * for a result and reads its answer.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Builder for a crop request to the local UCropActivity. The extra keys and the REQUEST_CROP and
 * RESULT_ERROR values are not the library's, so requests and results only match through these
 * constants and getOutput / getError.
 */
public class UCrop {
    public static final int REQUEST_CROP = 448;
    public static final int RESULT_ERROR = 449;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.input";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.output";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.error";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.aspectX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.aspectY";
    static final String EXTRA_MAX_WIDTH = "com.yalantis.ucrop.maxWidth";
    static final String EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.maxHeight";
    static final String EXTRA_OPTIONS = "com.yalantis.ucrop.options";

    private final Bundle mExtras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mExtras.putParcelable(EXTRA_INPUT_URI, source);
        mExtras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Width : height of the cut. */
    public UCrop withAspectRatio(float x, float y) {
        mExtras.putFloat(EXTRA_ASPECT_X, x);
        mExtras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    /** The result is scaled down to fit in this size. */
    public UCrop withMaxResultSize(int width, int height) {
        mExtras.putInt(EXTRA_MAX_WIDTH, width);
        mExtras.putInt(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        mExtras.putBundle(EXTRA_OPTIONS, options.toBundle());
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    private Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(mExtras);
        return intent;
    }

    @Nullable
    public static Uri getOutput(Intent result) {
        // A null Intent gives null here, whereas the library's getOutput and getError expect a
        // non-null Intent and throw on null.
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    @Nullable
    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /** Look and output settings of the crop screen. */
    public static class Options {
        static final String TOOLBAR_COLOR = "toolbarColor";
        static final String TOOLBAR_TITLE = "toolbarTitle";
        static final String STATUS_BAR_COLOR = "statusBarColor";
        static final String GESTURES = "gestures";
        static final String HIDE_BOTTOM_CONTROLS = "hideBottomControls";
        static final String COMPRESS_FORMAT = "compressFormat";
        static final String COMPRESS_QUALITY = "compressQuality";
        static final String FREE_STYLE = "freeStyle";

        private final Bundle mOptions = new Bundle();

        public void setToolbarColor(int color) {
            mOptions.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarTitle(String title) {
            mOptions.putString(TOOLBAR_TITLE, title);
        }

        public void setStatusBarColor(int color) {
            mOptions.putInt(STATUS_BAR_COLOR, color);
        }

        /** Gestures per tab (UCropActivity.SCALE / ROTATE / ALL); kept, the cut is a centre crop. */
        public void setAllowedGestures(int scaleTab, int rotateTab, int aspectRatioTab) {
            mOptions.putIntArray(GESTURES, new int[]{scaleTab, rotateTab, aspectRatioTab});
        }

        public void setHideBottomControls(boolean hide) {
            mOptions.putBoolean(HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            mOptions.putString(COMPRESS_FORMAT, format.name());
        }

        public void setCompressionQuality(int quality) {
            mOptions.putInt(COMPRESS_QUALITY, quality);
        }

        /** Kept; this screen has no movable frame, the cut is a centre crop. */
        public void setFreeStyleCropEnabled(boolean enable) {
            mOptions.putBoolean(FREE_STYLE, enable);
        }

        Bundle toBundle() {
            return new Bundle(mOptions);
        }
    }
}
