/*
 * Runs the love calculator screen: the user types two names, can pick a picture for each heart,
 * and taps Go, which scores the names with CalculateLove and counts a percentage up to that score
 * on screen before showing retry and share. Picking a picture goes heart tap, image chooser,
 * cropper, then onActivityResult, which uses ISClickFrame to put the cropped picture into bitmap_1
 * or bitmap_2. The static sharetext and share bitmaps carry the result to ShareActivity. A
 * calculatorlove of 0 marks that no round has run, and refresh clears the round and restores the
 * default pictures.
 */
package com.evderix.calculator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.ActionbarUtility;
import com.lanvedor.utility.ShowToast;
import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.ImageSizeUtility;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import jp.wasabeef.blurry.Blurry;

public class LoveCalculator extends AppCompatActivity {
	Typeface custom_font;
	Typeface custom_fontlodintext;

	String n1;
	String n2;

	EditText name1;
	EditText name2;
	ImageView gobtn;
	ImageView retrybtn;
	ImageView sharebtn;
	/**
	 * Caption ShareActivity shows; set when the count reaches the score and emptied by refresh.
	 */
	public static String sharetext;
	/**
	 * Pictures ShareActivity masks into its hearts: the defaults from load_localimage or the last
	 * cropped picture for that heart.
	 */
	public static Bitmap bitmap_Share_1;
	public static Bitmap bitmap_Share_2;

	TextView resulttext;
	TextView gotext;
	TextView tittlename;
	TextView progresstext;

	RelativeLayout loadingbatlayout;
	RelativeLayout gotnlayout;
	LinearLayout mainlayoutuper;
	CircleImageView lodingimage;

	Bitmap bitmap_1;
	Bitmap bitmap_2;
	ImageView h1;
	ImageView h2;

	/**
	 * Score of the current round; 0 means none, which cannot be confused with a score because
	 * LoveResult never returns less than 50.
	 */
	int calculatorlove = 0;

	/**
	 * Heart the next cropped picture belongs to: 1 for h1, 2 for h2, 0 for neither.
	 */
	public int ISClickFrame = 0;
	/**
	 * Percentage shown so far; raised on the UI thread and read in the timer thread's loop test,
	 * so it is volatile for visibility across threads.
	 */
	volatile int per = 0;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lovecalculator);
		ActionbarUtility.Statusbarcolor(this);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		//Hide Actionbar
		ActionbarUtility.HideActionBar(this.getSupportActionBar());
		// Kept across a recreation, so a picture picked meanwhile still reaches its heart.
		ISClickFrame = savedInstanceState == null ? 0 : savedInstanceState.getInt("ISClickFrame");

		custom_font = Typeface.createFromAsset(getAssets(), "font/f26.otf");
		custom_fontlodintext = Typeface.createFromAsset(getAssets(), "font/f10.ttf");

		h1 = (ImageView) findViewById(R.id.h1);
		h2 = (ImageView) findViewById(R.id.h2);
		mainlayoutuper = (LinearLayout) findViewById(R.id.mainlayoutupder);
		gotnlayout = (RelativeLayout) findViewById(R.id.btnlayout);

		retrybtn = (ImageView) findViewById(R.id.retrybtn);
		sharebtn = (ImageView) findViewById(R.id.sharebtn);

		name1 = (EditText) findViewById(R.id.name1);
		name2 = (EditText) findViewById(R.id.name2);
		gobtn = (ImageView) findViewById(R.id.gobtn);

		resulttext = (TextView) findViewById(R.id.resulttext);
		gotext = (TextView) findViewById(R.id.gotext);
		tittlename = (TextView) findViewById(R.id.titlename);
		lodingimage = (CircleImageView) findViewById(R.id.profile_image);
		progresstext = (TextView) findViewById(R.id.progresstext);
		loadingbatlayout = (RelativeLayout) findViewById(R.id.loadingbar);
		// The loading overlay stays hidden until Go starts a count.
		loadingbatlayout.setVisibility(View.GONE);

		resulttext.setTypeface(custom_font);
		tittlename.setTypeface(custom_font);
		progresstext.setTypeface(custom_fontlodintext);

		ImageSizeUtility.MenuScreenImageeSize(gobtn, LoveCalculator.this);
		ImageSizeUtility.MenuScreenImageeSize(retrybtn, LoveCalculator.this);
		ImageSizeUtility.MenuScreenImageeSize(sharebtn, LoveCalculator.this);

		// Retry and share stay hidden until a result is shown.
		Hide_Unhide_retry_shr(true);

		// Defaults are loaded on every start, so Go has a second picture to blur after a recreation.
		load_localimage();

		LoveUtility.HeartSize(LoveCalculator.this, h1);
		LoveUtility.HeartSize(LoveCalculator.this, h2);
		LoveUtility.HeartlayoutMarzine(LoveCalculator.this, mainlayoutuper);
		LoveUtility.EditTextlayoutSize(LoveCalculator.this, name1);
		LoveUtility.EditTextlayoutSize(LoveCalculator.this, name2);
		LoveUtility.GolayoutMarzine(LoveCalculator.this, gotnlayout);

		gobtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				n1 = name1.getText().toString();
				n2 = name2.getText().toString();
				// Both names must contain a non-blank character; otherwise a toast asks for the
				// missing one and nothing is scored.
				if (n1.trim().length() != 0) {
					if (n2.trim().length() != 0) {
						// Taps while a score exists are ignored, so a second tap does not start
						// another count thread before refresh sets calculatorlove back to 0.
						if (calculatorlove == 0) {
							calculatorlove = CalculateLove.LoveResult(n1, n2);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									hideKeyboardFrom(name1);
									hideKeyboardFrom(name2);
									// The overlay's round image is a blurred bitmap_2, the second
									// heart's picture.
									setblurimage();
									loadingbatlayout.setVisibility(View.VISIBLE);
									timer();
								}
							});


						}
					} else {
						ShowToast.ShowToastNullText(getApplicationContext(), "Enter Your Lover's name");
					}
				} else {
					ShowToast.ShowToastNullText(getApplicationContext(), "Enter Your name");
				}
			}
		});

		h1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Remembered before the chooser opens so the crop result lands in this heart; h2
				// does the same with 2.
				ISClickFrame = 1;
				CropImage.startPickImageActivity(LoveCalculator.this);
			}
		});
		h2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ISClickFrame = 2;
				CropImage.startPickImageActivity(LoveCalculator.this);
			}
		});
		retrybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				refresh();
			}
		});
		sharebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The share screen opens only after a result has set sharetext.
				if (!sharetext.equalsIgnoreCase("")) {
					Intent intent = new Intent(LoveCalculator.this, ShareActivity.class);
					startActivity(intent);
				}
			}
		});


		Setuserimage();
	}

	private void setblurimage() {
		Blurry.with(getApplicationContext()).animate()
				.from(bitmap_2)
				.into(lodingimage);
	}

	private void Setuserimage() {
		if (bitmap_1 != null && bitmap_2 != null) {
			// Each picture goes through its own mask: 0 selects the first heart's mask and frame,
			// 1 the second's.
			h1.setImageBitmap(LoveUtility.makeMaskImage(bitmap_1, this, 0));
			h2.setImageBitmap(LoveUtility.makeMaskImage(bitmap_2, this, 1));
		}

	}

	// Counts the percentage up to the result, one step every 80 ms
	private void timer() {
		Thread t = new Thread() {
			public void run() {
				// The loop posts one increment every 80 ms until per reaches the score, so a score
				// of 81 takes 81 steps, about 6.5 seconds.
				while (per < calculatorlove) {
					try {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Steps queued while the UI thread lagged stop at the result.
								if (per >= calculatorlove) {
									return;
								}
								per++;
								progresstext.setText(per + "%");
								// Reaching the score ends the round: overlay hidden, retry and
								// share shown, and the result written to the Go label, the result
								// line and sharetext.
								if (per == calculatorlove) {
									loadingbatlayout.setVisibility(View.GONE);
									Hide_Unhide_retry_shr(false);
									gotext.setText(calculatorlove + "%");
									resulttext.setText(" " + calculatorlove + "% Love Between " + n1 + " and " + n2);
									sharetext = " " + calculatorlove + "% Love Between \n" + n1 + " and " + n2;
									MenuScreenActivity.full_add(LoveCalculator.this);
								}
							}
						});
						Thread.sleep(80);
					} catch (InterruptedException e) {
						e.printStackTrace();

					}

				}
			}
		};
		t.start();
	}

	@Override
	public void onActivityResult(int requestcode, int resultcode, Intent data) {

		// Picking takes two passes: a chooser result starts the cropper on the chosen image, and
		// the cropper's result comes back here under its own request code.
		if (requestcode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
			if (resultcode == RESULT_OK) {
				Uri imageUri = CropImage.getPickImageResultUri(this, data);
				CropImage.activity(imageUri)
						.setGuidelines(CropImageView.Guidelines.ON).setActivityTitle(this.getString(R.string.app_name))
						.setCropShape(CropImageView.CropShape.RECTANGLE).setCropMenuCropButtonTitle(getResources().getString(com.theartofdev.edmodo.cropper.R.string.crop_image_menu_crop))
						.setAllowFlipping(false).setAllowRotation(true).start(this);
			}
		} else if (requestcode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
			CropImage.ActivityResult result = CropImage.getActivityResult(data);
			if (resultcode == RESULT_OK) {
				try {
					Uri resultUri = result.getUri();
					// ISClickFrame picks the heart; the cropped picture replaces both the
					// on-screen and the share copy for it, and 0 leaves the picture unused.
					if (ISClickFrame == 1) {
						bitmap_1 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
						bitmap_Share_1 = bitmap_1;
						Setuserimage();
					} else if (ISClickFrame == 2) {
						bitmap_2 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
						bitmap_Share_2 = bitmap_2;
						Setuserimage();
					}
				} catch (IOException e) {
					// A picture getBitmap cannot read leaves the heart unchanged and shows a
					// toast.
					ShowToast.ShowToastNullText(getApplicationContext(), "Picture could not be loaded");
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("ISClickFrame", ISClickFrame);
	}

	public void hideKeyboardFrom(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	private void Hide_Unhide_retry_shr(boolean ishide) {
		if (ishide) {
			retrybtn.setVisibility(View.GONE);
			sharebtn.setVisibility(View.GONE);
		} else {
			retrybtn.setVisibility(View.VISIBLE);
			sharebtn.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Screen hearts and the share card use different default drawables.
	 */
	private void load_localimage() {
		bitmap_1 = BitmapFactory.decodeResource(getResources(), R.drawable.boyimage);
		bitmap_2 = BitmapFactory.decodeResource(getResources(), R.drawable.girlimage);
		bitmap_Share_1 = BitmapFactory.decodeResource(getResources(), R.drawable.boy_w_tk);
		bitmap_Share_2 = BitmapFactory.decodeResource(getResources(), R.drawable.gorl_w_tk);
	}

	/**
	 * Resets a finished round: per and calculatorlove back to 0 so the next Go counts from zero,
	 * default pictures back in both hearts, names and texts cleared.
	 */
	private void refresh() {
		Hide_Unhide_retry_shr(true);
		load_localimage();
		Setuserimage();
		calculatorlove = 0;
		per = 0;
		name1.setText("");
		name2.setText("");
		gotext.setText("GO");
		resulttext.setText("");
		sharetext = "";
	}

}
