package com.evderix.mycreation;

import com.zennevio.edit.FolderUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved creations: each entry's [0] is an image file's path in the My Creation folder.
 */
public class GalleryExample {
    public static ArrayList<String[]> createdimagepath = new ArrayList<>();

    public static void LoadMyCreation() {
        createdimagepath.clear();
        File[] files = FolderUtility.MystickerFolder().listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g)")) {
                createdimagepath.add(new String[]{file.getAbsolutePath()});
            }
        }
    }
}
