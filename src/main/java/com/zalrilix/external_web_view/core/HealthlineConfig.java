package com.zalrilix.external_web_view.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.base.Optional;

import java.io.File;

/**
 * Files a web page's upload is picked from: a photo target in the app's cache and a chooser
 * between the camera and the device's images.
 */
public final class HealthlineConfig {

    private HealthlineConfig() {}

    /**
     * A file uri for the named file in the app's external cache (its cache when there is none);
     * absent when neither is available.
     */
    public static Optional<Uri> parseUri(Context context, String fileName) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        if (dir == null) {
            return Optional.absent();
        }
        return Optional.of(Uri.fromFile(new File(dir, fileName)));
    }

    /**
     * A chooser titled with the given title between picking an image and, when a camera target is
     * given, taking a photo into it.
     */
    public static Intent createChooserIntent(Context context, String title, Uri cameraUri, boolean allowMultiple) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Intent chooser = Intent.createChooser(pick, title);
        if (cameraUri != null) {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {camera});
        }
        return chooser;
    }
}
