/*
 * Builds the shareable result card: the share pictures from LoveCalculator's static fields, masked
 * into hearts, with its sharetext as caption. Share and Save both render mainlayout to a bitmap
 * with takescreen; share passes it to RateShare.ShareAppImage and closes, while save runs
 * SaveStickerAsyncTask into FolderUtility.LoveCalculatorFolder and closes only when that reports a
 * non-empty string.
 */
package com.evderix.calculator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.RateShare;
import com.lanvedor.utility.ScreenDimension;
import com.lanvedor.utility.ShowToast;
import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.FolderUtility;
import com.zennevio.edit.ImageSizeUtility;
import com.zennevio.edit.SaveStickerAsyncTask;

public class ShareActivity extends Activity {


	ImageView h1;
	ImageView h2;
	ImageView sharebtn;
	ImageView savebtn;
	ImageView sharebg;
	TextView sharetext;
	Typeface custom_font;
	TextView titlenamebottom;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharelayout);
		custom_font = Typeface.createFromAsset(getAssets(), "font/f26.otf");

		h1 = (ImageView) findViewById(R.id.sh1);
		h2 = (ImageView) findViewById(R.id.sh2);
		sharetext = (TextView) findViewById(R.id.haretext);
		sharebg = (ImageView) findViewById(R.id.sharebg);
		titlenamebottom = (TextView) findViewById(R.id.quets);
		sharebtn = (ImageView) findViewById(R.id.sharebtn);
		savebtn = (ImageView) findViewById(R.id.saveimage);

		titlenamebottom.setText(" Love Calculator");
		sharetext.setTypeface(custom_font);
		titlenamebottom.setTypeface(custom_font);


		LoveUtility.HeartSize(ShareActivity.this, h1);
		LoveUtility.HeartSize(ShareActivity.this, h2);
		ImageSizeUtility.MenuScreenImageeSize(sharebtn, ShareActivity.this);
		ImageSizeUtility.MenuScreenImageeSize(savebtn, ShareActivity.this);

		setlayoutsize();

		// Masks 0 and 1 match the hearts on the calculator screen; the pictures and caption are
		// whatever LoveCalculator's last round left in its statics.
		h1.setImageBitmap(LoveUtility.makeMaskImage(LoveCalculator.bitmap_Share_1, ShareActivity.this, 0));
		h2.setImageBitmap(LoveUtility.makeMaskImage(LoveCalculator.bitmap_Share_2, ShareActivity.this, 1));
		sharetext.setText(LoveCalculator.sharetext);

		sharebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The current time in milliseconds is passed as the image name.
				RateShare.ShareAppImage(takescreen(), "" + System.currentTimeMillis(), ShareActivity.this, false);
				finish();
			}
		});

		savebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SaveStickerAsyncTask task = new SaveStickerAsyncTask(ShareActivity.this, takescreen(), FolderUtility.LoveCalculatorFolder()) {
					@Override
					public void Ontick() {

					}

					@Override
					public void onRecived(String bitmap) {
						// An empty string leaves the screen open with no toast.
						if (!bitmap.equalsIgnoreCase("")) {
							finish();
							ShowToast.ShowToastNullText(ShareActivity.this, "Image Save in Gallery");
							MenuScreenActivity.full_add(ShareActivity.this);
						}
					}
				};
				// Started with an empty Uri array as its parameters.
				task.execute(new Uri[0]);
			}
		});

	}

	public Bitmap takescreen() {
		View v = findViewById(R.id.mainlayout);
		// The drawing cache must be on for getDrawingCache to give the view's rendered image; the
		// bitmap is scaled to the view's own width and height before the cache is turned off.
		v.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createScaledBitmap(v.getDrawingCache(), v.getWidth(), v.getHeight(), true);
		v.setDrawingCacheEnabled(false);
		return bitmap;

	}

	private void setlayoutsize() {
		// Same size as a heart: 1080 gives 432, so the background gets a top margin of half a
		// heart (216) and the card a left margin of a fifth (86).
		double maxwidth = (ScreenDimension.getWeight(ShareActivity.this)) / 2.5;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, (int) (maxwidth / 2), 0, 0);
		// The background spans sharehearlayout from top to bottom, shifted down by the top margin.
		params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sharehearlayout);
		params.addRule(RelativeLayout.ALIGN_TOP, R.id.sharehearlayout);
		sharebg.setLayoutParams(params);

		RelativeLayout mainlayout = (RelativeLayout) findViewById(R.id.mainlayout);
		RelativeLayout.LayoutParams mainlayoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mainlayoutparams.setMargins((int) (maxwidth / 5), 0, 0, 0);
		mainlayoutparams.addRule(RelativeLayout.CENTER_VERTICAL);
		mainlayoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mainlayout.setLayoutParams(mainlayoutparams);
	}

}
