/*
 * Sizes and places the calculator's views in proportion to the screen measurements ScreenDimension
 * reports, and builds the heart pictures by clipping a picture to a heart mask and laying a frame
 * over it.
 */
package com.evderix.calculator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.valentine.day.frames.R;

public class LoveUtility {
	public static void HeartSize(Activity activity, ImageView mainimage) {
		// Hearts are square with side getWeight / 2.5, so 1080 gives 432.
		double maxwidth = (ScreenDimension.getWeight(activity)) / 2.5;
		mainimage.getLayoutParams().height = (int) (maxwidth);
		mainimage.getLayoutParams().width = (int) (maxwidth);
	}

	public static void HeartlayoutMarzine(Activity activity, LinearLayout mainlayout) {
		double max = (ScreenDimension.getHeight(activity)) / 100.0;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Top margin of 15% of getHeight, so 1920 gives 288.
		params.setMargins(0, (int) (max * 15), 0, 0);
		mainlayout.setLayoutParams(params);
	}

	public static void EditTextlayoutSize(Activity activity, EditText name) {
		// Width is half of getWeight minus 7% of getHeight and height a quarter of that: 1080 and
		// 1920 give 540 − 134.4 = 405.6, so 405 by 101.
		double max = (ScreenDimension.getWeight(activity) / 2) - (ScreenDimension.getHeight(activity) / 100.0) * 7;
		name.getLayoutParams().height = (int) (max / 4);
		name.getLayoutParams().width = (int) (max);
	}

	public static void GolayoutMarzine(Activity activity, RelativeLayout mainlayout) {
		double max = (ScreenDimension.getHeight(activity)) / 100.0;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The Go row sits 7% of getHeight below textmainlayout and is centered.
		params.setMargins(0, (int) (max * 7), 0, 0);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.textmainlayout);
		mainlayout.setLayoutParams(params);
	}

	// Clips the picture to the heart mask and draws the heart frame over it
	public static Bitmap makeMaskImage(Bitmap bitmap, Activity activity, int maskpage) {
		Bitmap originalImage;
		Bitmap Frame;
		// maskpage 0 selects the first heart's mask and frame; any other value selects the
		// second's.
		if (maskpage == 0) {
			originalImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h1mask);
			Frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h1);
		} else {
			originalImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h2mask);
			Frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h2);
		}
		// The picture is scaled to the mask's size so picture, mask and frame all line up at 0,0
		// on one canvas.
		bitmap = Bitmap.createScaledBitmap(bitmap, originalImage.getWidth(), originalImage.getHeight(), true);
		Bitmap result = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps the picture already drawn only where the mask is opaque, scaled by the
		// mask's alpha, cutting it to the heart shape.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		mCanvas.drawBitmap(bitmap, 0, 0, null);
		mCanvas.drawBitmap(originalImage, 0, 0, paint);
		// The frame is drawn with no paint, so it covers the clipped picture instead of masking
		// it.
		mCanvas.drawBitmap(Frame, 0, 0, null);
		return result;
	}
}
