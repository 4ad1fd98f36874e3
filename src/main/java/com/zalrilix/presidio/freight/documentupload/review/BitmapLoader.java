/*
 * Decodes a document image from a content URI off the main thread, scales it to the target image
 * view's measured size, rotates it upright from its EXIF orientation and sets it on the view.
 * loadInto logs a processing event, runs decodeRotated on the io scheduler and delivers the bitmap
 * on the main thread. Any exception from opening the streams, reading EXIF or decoding ends in
 * onError, which only logs.
 */
package com.zalrilix.presidio.freight.documentupload.review;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import device.BitmapSampling;

import logging.Logger;

import com.zalrilix.rx2.java.ObserverAdapter;
import com.zalrilix.ui.core.UImageView;

import freight.monitoring.FreightEvent;

import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BitmapLoader {

    /**
     * The event is logged before work starts, so each call records one event whether or not the
     * decode later succeeds. The view is touched only in onNext, which runs on the main thread
     * because of observeOn.
     */
    public static void loadInto(Context context, Uri imageUri, UImageView imageView) {
        Logger.event(FreightEvent.FREIGHT_BITMAP_PROCESSING_ERROR).log("Document Review failed to load through Picasso");
        Observable.fromCallable(() -> decodeRotated(context, imageUri, imageView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<Bitmap>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.event(FreightEvent.FREIGHT_BITMAP_PROCESSING_ERROR).log("Document Review failed to load through BitmapFactory");
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        super.onNext(bitmap);
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * Reads the image twice. A bounds-only pass fills options.outWidth and outHeight without
     * allocating pixels, and those sizes pick inSampleSize. A second stream is then opened for the
     * real decode, because the first one has been consumed.
     */
    private static Bitmap decodeRotated(Context context, Uri uri, UImageView imageView) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        int rotateDegrees;

        ExifInterface exifInterface = new ExifInterface(uri.getPath());
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        // Each mirrored orientation is grouped with a rotation and gets only that rotation; for
        // example, ORIENTATION_ROTATE_90 and ORIENTATION_TRANSPOSE both give 90. Any other value,
        // including the ORIENTATION_NORMAL default, leaves the image as decoded.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                rotateDegrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                rotateDegrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                rotateDegrees = 270;
                break;
            default:
                rotateDegrees = 0;
                break;
        }

        // Calculate inSampleSize
        options.inSampleSize = BitmapSampling.calculateInSampleSize(options, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bmp;
        try (InputStream imageStream = context.getContentResolver().openInputStream(uri)) {
            bmp = BitmapFactory.decodeStream(imageStream, null, options);
        }

        if (rotateDegrees != 0) {
            // Getting width & height of the given image.
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            // Setting rotation around the image center
            Matrix mtx = new Matrix();
            // Rotating through a matrix lets createBitmap compute the rotated bounds, so a 400x300
            // bitmap turned 90 degrees comes back as 300x400. When no rotation is needed, the
            // decoded bitmap is returned unchanged.
            mtx.postRotate(rotateDegrees, w / 2, h / 2);
            // Rotating Bitmap
            bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, false);
        }
        return bmp;
    }
}
