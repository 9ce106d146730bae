/*
 * Manages the app's storage. It resolves a named folder, and two subfolders of it, under the
 * external storage root, creating each on demand. It deletes files by path and asks the media
 * scanner to index a path, optionally removing that path's media-store entry once the scan ends.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class FolderUtility {
    public static String mainfoldername = "Valentine Greetings";

    /**
     * mkdirs creates any missing parents and returns false when the folder already exists; the
     * folder is returned either way.
     */
    public static File mainfolder() {
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + mainfoldername);
        folder.mkdirs();
        return folder;

    }

    public static void DeleteFiles(String filepath) {

        File fdelete = new File(filepath);
        if (fdelete.exists()) {
            fdelete.delete();
        }


    }

    public static File MystickerFolder() {
        // Concatenating a File uses its path string, giving <external root>/Valentine Greetings/My
        // Creation.
        File folder = new File(mainfolder() + "/My Creation");
        folder.mkdirs();
        return folder;

    }
 public static File LoveCalculatorFolder() {
        File folder = new File(mainfolder() + "/Love Calculator");
        folder.mkdirs();
        return folder;

    }

    /**
     * With isdelete true, the content URI returned by the scan is deleted through the content
     * resolver, dropping the file's media entry. The uri is null when the scan produced none, so
     * that case is skipped.
     */
    public static void ScaneGallery(final Activity context, String filepath, final boolean isdelete) {

        try {


            MediaScannerConnection.scanFile(context,
                    new String[]{filepath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            if (isdelete) {

                                if (uri != null) {
                                    context.getContentResolver().delete(
                                            uri, null, null);

                                }

                            }


                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
