/*
 * ActivityBuilder collects the source uri and the options as extras under the package-private
 * EXTRA_ keys, and start launches CropImageActivity for a result. CropImageActivity reads the same
 * keys and, after a successful crop, puts the cropped file's uri under EXTRA_RESULT, which
 * getActivityResult wraps. The keys are the contract between the two classes, so renaming one
 * means changing both sides.
 */
package com.cyvanex.tellefen.view.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cyvanex.widget.crop.CropImageView;

/**
 * 图片裁剪: starts CropImageActivity on a picture, and reads the cropped picture's uri from its result.
 */
public final class CropImage {
    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_GUIDELINES = "crop_guidelines";
    static final String EXTRA_TITLE = "crop_title";
    static final String EXTRA_BUTTON_TITLE = "crop_button_title";
    static final String EXTRA_ASPECT_X = "crop_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_aspect_y";
    /**
     * Set only by CropImageActivity, and only after the cropped file was written.
     */
    static final String EXTRA_RESULT = "crop_result";
    /** The request code of crop type 1 (the head); type 2 (the background) is the next one. */
    static final int CROP_REQUEST_CODE = 1100;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        // A null Intent, as when the page closed without a result, gives null rather than an
        // ActivityResult; an Intent without the extra gives a result whose uri is null.
        return data != null ? new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT)) : null;
    }

    public static final class ActivityBuilder {
        private final Intent mIntent = new Intent();

        private ActivityBuilder(Uri uri) {
            mIntent.putExtra(EXTRA_SOURCE, uri);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            // Sent as the enum's ordinal, and CropImageActivity turns it back with
            // values()[ordinal], so both sides depend on the enum's order.
            mIntent.putExtra(EXTRA_GUIDELINES, guidelines.ordinal());
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            mIntent.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            mIntent.putExtra(EXTRA_BUTTON_TITLE, title);
            return this;
        }

        /**
         * When this is not called, CropImageActivity falls back to 1:1.
         */
        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            mIntent.putExtra(EXTRA_ASPECT_X, aspectX);
            mIntent.putExtra(EXTRA_ASPECT_Y, aspectY);
            return this;
        }

        /** Crop type 1 answers with request code 1100, type 2 with 1101. */
        public void start(Activity activity, int type) {
            mIntent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(mIntent, CROP_REQUEST_CODE + type - 1);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }
}
