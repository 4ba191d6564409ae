/*
 * Reads the asset as a zip stream and writes each file entry under the target folder at its entry
 * path, making folders for directory entries and for parent paths. Any IOException stops the whole
 * unzip and is only logged, so files already written stay on disk and the caller gets no signal.
 */
package com.app.greekdictionary.gre_utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips a zip file from the app's assets into a folder, which is made when missing.
 */
public class Decompress {

    public static void unzipFromAssets(Context context, String assetName, String folder) {
        File target = new File(folder);
        target.mkdirs();
        byte[] buffer = new byte[10 * 1024];
        try (InputStream in = context.getAssets().open(assetName); ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // A zip can list a file before the folder that holds it, so the parent folder is
                // made for every file.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // zin.read returns nothing more past the end of the current entry, so this
                    // loop copies one entry; getNextEntry then moves to the next.
                    while ((n = zin.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("Decompress", "unzip " + assetName, e);
        }
    }
}
