/*
 * Reads a named asset fully in 4096-byte chunks, decodes it as UTF-8 and parses it as one JSON
 * array. The elements of that array become the list entries in order.
 */
package com.lanvedor.utility;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a JSON array of strings from the assets; a missing or broken file gives an empty list.
 */
public class ReadJsonFromAssect {

    public static ArrayList<String> getStatusList(Activity activity, String file) {
        ArrayList<String> list = new ArrayList<>();
        // try-with-resources closes the asset stream on success and on every failure path, and no
        // exception reaches the caller.
        try (InputStream in = activity.getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
