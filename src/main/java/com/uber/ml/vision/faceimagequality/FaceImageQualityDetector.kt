package com.uber.ml.vision.faceimagequality

import io.reactivex.Completable

/**
 * The face image quality check that ScannerModules hands out (getFaceQuality).
 */
interface FaceImageQualityDetector {

  /** Completes once the model file is available. */
  fun checkAvailability(): Completable
}
