/*
 * Holds one image classification outcome as an immutable value: a success flag, an `aa_2` image
 * proxy, the Firebase model outputs, an exception and a bitmap. Values are built through
 * `ImageClassificationResult.create`. Only the bitmap is required. `equals` and `hashCode` both
 * cover all five fields, so two results with matching contents are interchangeable as map keys.
 */
package com.uber.image_classifier.model;

import android.graphics.Bitmap;

import com.google.firebase.ml.custom.FirebaseModelOutputs;

import v.aa_2;

final class AutoValue_ImageClassificationResult extends ImageClassificationResult {

  private final boolean success;
  private final aa_2 imageProxy;
  private final FirebaseModelOutputs firebaseModelOutputs;
  private final Exception exception;
  private final Bitmap bitmap;

  AutoValue_ImageClassificationResult(
      boolean success,
      aa_2 imageProxy,
      FirebaseModelOutputs firebaseModelOutputs,
      Exception exception,
      Bitmap bitmap) {
    this.success = success;
    this.imageProxy = imageProxy;
    this.firebaseModelOutputs = firebaseModelOutputs;
    this.exception = exception;
    // The bitmap is the only field checked here. A null bitmap throws before the object exists, so
    // `bitmap()` never returns null, while the proxy, outputs and exception may each be null.
    if (bitmap == null) {
      throw new NullPointerException("Null bitmap");
    }
    this.bitmap = bitmap;
  }

  @Override
  public boolean success() {
    return success;
  }

  @Override
  public aa_2 imageProxy() {
    return imageProxy;
  }

  @Override
  public FirebaseModelOutputs firebaseModelOutputs() {
    return firebaseModelOutputs;
  }

  @Override
  public Exception exception() {
    return exception;
  }

  @Override
  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public String toString() {
    return "ImageClassificationResult{"
        + "success=" + success + ", "
        + "imageProxy=" + imageProxy + ", "
        + "firebaseModelOutputs=" + firebaseModelOutputs + ", "
        + "exception=" + exception + ", "
        + "bitmap=" + bitmap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any `ImageClassificationResult` and reads the other side through its accessors, not
    // its fields.
    if (o instanceof ImageClassificationResult) {
      ImageClassificationResult that =
          (ImageClassificationResult) o;
      // Nullable fields count as equal when both are null. The bitmap needs no null check because
      // the constructor rejects null.
      return (this.success == that.success())
          && (this.imageProxy == null ?
          that.imageProxy() == null : this.imageProxy.equals(that.imageProxy()))
          && (this.firebaseModelOutputs == null ?
          that.firebaseModelOutputs() == null : this.firebaseModelOutputs.equals(that.firebaseModelOutputs()))
          && (this.exception == null ?
          that.exception() == null : this.exception.equals(that.exception()))
          && (this.bitmap.equals(that.bitmap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in fixed order by multiplying by 1000003 and then XOR-ing its hash. A
    // null field adds 0, and the boolean adds `Boolean.hashCode`'s 1231 or 1237.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= success ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (imageProxy == null) ? 0 : imageProxy.hashCode();
    h$ *= 1000003;
    h$ ^= (firebaseModelOutputs == null) ? 0 : firebaseModelOutputs.hashCode();
    h$ *= 1000003;
    h$ ^= (exception == null) ? 0 : exception.hashCode();
    h$ *= 1000003;
    h$ ^= bitmap.hashCode();
    return h$;
  }

}
