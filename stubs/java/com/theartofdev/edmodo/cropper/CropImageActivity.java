/*
 * Stand-in for the image cropper library's crop screen (see CropImage): it shows the picture
 * with a crop button; the button cuts the centred square of the picture, writes it as a PNG in
 * the cache and returns that file's Uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike the library's crop screen, this one has no crop window to move or resize, so the result
 * depends only on the picture's size. A source that cannot be opened or decoded cancels the screen
 * at once.
 */
public class CropImageActivity extends Activity {

    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra(CropImage.EXTRA_TITLE)) setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            picture = null;
        }
        if (picture == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button crop = new Button(this);
        CharSequence label = intent.getCharSequenceExtra(CropImage.EXTRA_BUTTON);
        crop.setText(label != null ? label : getString(R.string.crop_image_menu_crop));
        crop.setOnClickListener(v -> crop());
        ImageView image = new ImageView(this);
        image.setImageBitmap(picture);
        layout.addView(crop);
        layout.addView(image);
        setContentView(layout);
    }

    private void crop() {
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
