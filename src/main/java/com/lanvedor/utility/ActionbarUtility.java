/*
 * Applies the shared window styling: the status bar takes colorPrimaryDark on API 21 and up, where
 * setStatusBarColor exists, and the action bar is hidden when the activity has one.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;

import com.evderix.valentine.day.frames.R;

public class ActionbarUtility {

    public static void Statusbarcolor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    public static void HideActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
