/*
 * Declares an abstract value type for one image classification outcome. Its `create` factory
 * builds an `AutoValue_ImageClassificationResult`.
 */
package com.uber.image_classifier.model;

import android.graphics.Bitmap;

import com.google.firebase.ml.custom.FirebaseModelOutputs;

import v.aa_2;

public abstract class ImageClassificationResult {

    public abstract boolean success();

    public abstract aa_2 imageProxy();

    public abstract FirebaseModelOutputs firebaseModelOutputs();

    public abstract Exception exception();

    public abstract Bitmap bitmap();

    /**
     * `bitmap` must be non-null or construction throws `NullPointerException`. The other arguments
     * may be null.
     */
    public static ImageClassificationResult create(boolean success, aa_2 imageProxy, FirebaseModelOutputs firebaseModelOutputs, Exception exception, Bitmap bitmap) {
        return new AutoValue_ImageClassificationResult(success, imageProxy, firebaseModelOutputs, exception, bitmap);
    }

}
