package com.lanvedor.utility;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels; both are ints, so callers dividing them get integer steps.
 */
public class ScreenDimension {

    public static int getWeight(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
