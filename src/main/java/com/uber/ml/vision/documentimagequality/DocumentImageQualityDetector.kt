package com.uber.ml.vision.documentimagequality

import io.reactivex.Completable

/**
 * The document image quality check that ScannerModules hands out (getDocumentQuality).
 */
interface DocumentImageQualityDetector {

    /** Completes once the model file is available. */
    fun prepare(): Completable
}
