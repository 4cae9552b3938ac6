/*
 * onCreate reads the options that CropImage put in the intent, sizes and decodes the source
 * picture into the crop view, and closes the page if any of that throws. The menu holds one
 * always-shown button, labelled from the intent or, failing that, with the confirm string.
 * Choosing it crops and writes a cache file, then sets RESULT_OK with that file's uri, or
 * RESULT_CANCELED if writing fails, and finishes.
 */
package com.cyvanex.tellefen.view.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.crop.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 裁剪页: shows the picture that CropImage was given with a crop window; the menu's crop button
 * saves the window's part as a JPEG in the cache and answers its uri.
 */
public class CropImageActivity extends AppCompatActivity {
    private CropImageView mCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        mCropImageView = findViewById(R.id.cropImageView);
        Intent intent = getIntent();
        if (intent.hasExtra(CropImage.EXTRA_TITLE)) {
            setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        }
        // Missing guidelines default to ordinal 1 of the enum, and a missing aspect ratio to 1:1.
        mCropImageView.setGuidelines(CropImageView.Guidelines.values()[intent.getIntExtra(CropImage.EXTRA_GUIDELINES, 1)]);
        mCropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The first pass reads only the picture's size, without allocating pixels.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            try (InputStream probe = getContentResolver().openInputStream(source)) {
                BitmapFactory.decodeStream(probe, null, options);
            }
            // Doubles the sample size until the longer side divided by it is at most 2048: a
            // 5000×3000 picture gives 5000, then 2500, then 1250, so inSampleSize ends at 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is opened a second time because the size probe used up the first one.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                mCropImageView.setImageBitmap(BitmapFactory.decodeStream(in, null, options));
            }
        } catch (Exception e) {
            // Any failure to open or decode ends the page without setting a result, so the caller
            // gets RESULT_CANCELED with no data.
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        CharSequence title = getIntent().getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);
        menu.add(Menu.NONE, R.id.crop_image_menu_crop, Menu.NONE, title != null ? title : getString(R.string.main_confirm_txt))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.crop_image_menu_crop) {
            return super.onOptionsItemSelected(item);
        }
        Bitmap cropped = mCropImageView.getCroppedImage();
        // With no cropped bitmap the page stays open and the tap is consumed.
        if (cropped == null) {
            return true;
        }
        // The time-stamped name gives each crop its own file in the app's cache directory.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        // Finishes in both cases, after the result has been set.
        finish();
        return true;
    }
}
