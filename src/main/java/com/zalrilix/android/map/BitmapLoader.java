/*
 * Wraps Android bitmap decoding for three sources: the app's asset folder, the app's private
 * internal files, and a plain file path. Each method returns a decoded Bitmap or null. The two
 * stream loaders swallow their open failure and then close the stream, so a missing file gives
 * null rather than an exception.
 */
package com.zalrilix.android.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class BitmapLoader {
    static Bitmap loadAssetBitmap(Context context, String filename) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(filename);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (IOException ex) {
        }
        // This runs after the catch, so the stream is closed on both the success and the
        // open-failure path; inputStream is still null when open threw.
        StreamUtils.closeQuietly(inputStream);
        return bitmap;
    }
    static Bitmap loadInternalBitmap(Context context, String filename) {
        Bitmap bitmap = null;
        FileInputStream inputStream = null;
        try {
            inputStream = context.openFileInput(filename);
            bitmap = BitmapFactory.decodeStream(inputStream);
        }
        catch (FileNotFoundException e) {}
        StreamUtils.closeQuietly(inputStream);
        return bitmap;
    }

    static Bitmap decodeBitmapFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
