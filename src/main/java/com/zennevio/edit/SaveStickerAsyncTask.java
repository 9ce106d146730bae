/*
 * Writes one bitmap as a PNG named Image_ plus the current time in milliseconds into the given
 * folder on a background thread. Back on the UI thread it has the file scanned through
 * FolderUtility and passes the path to onRecived. Subclasses supply Ontick, which runs once as the
 * background work starts, and onRecived. Any Uri passed to execute is ignored.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the bitmap as a new PNG in the folder and scans it; onRecived gets its path, or "" when
 * nothing was saved.
 */
public abstract class SaveStickerAsyncTask extends AsyncTask<Uri, Integer, String> {

    Activity activity;
    Bitmap bitmap;
    File folder;

    public SaveStickerAsyncTask(Activity activity, Bitmap bitmap, File folder) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.folder = folder;
    }

    public abstract void Ontick();

    public abstract void onRecived(String path);

    @Override
    protected String doInBackground(Uri... uris) {
        // onProgressUpdate receives this on the UI thread and calls Ontick there.
        publishProgress(0);
        File file = new File(folder, "Image_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality argument of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, for example a missing folder or a failed write, becomes the empty
            // path that onPostExecute treats as "not saved".
            return "";
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        Ontick();
    }

    @Override
    protected void onPostExecute(String path) {
        // On failure the scan is skipped, but onRecived is still called in both cases.
        if (!path.equals("")) {
            FolderUtility.ScaneGallery(activity, path, false);
        }
        onRecived(path);
    }
}
