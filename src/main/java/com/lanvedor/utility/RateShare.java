/*
 * Opens the app's store page, shares a text link to it, opens the privacy policy page, and shares
 * a bitmap as an image. The first two build the same market link from the package name, so they
 * follow the running package. ShareAppImage writes a PNG to the cache and hands it to other apps
 * through a content URI.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.evderix.valentine.day.frames.R;
import com.zennevio.edit.FolderUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RateShare {

    static String storeLink(Activity activity) {
        return "market://details?id=" + activity.getPackageName();
    }

    public static void reteapp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))));
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void openprivacyPolice(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    /**
     * Writes the bitmap as name.png in the app's cache and shares it through the FileProvider.
     */
    public static void ShareAppImage(Bitmap bitmap, String name, Activity activity, boolean isdelete) {
        File file = new File(activity.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write stops here, so no chooser opens for an incomplete file.
            return;
        }
        FolderUtility.ScaneGallery(activity, file.getAbsolutePath(), isdelete);
        // The authority must match the FileProvider declared for the app, and the cache directory
        // must be among its paths, or this call throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
