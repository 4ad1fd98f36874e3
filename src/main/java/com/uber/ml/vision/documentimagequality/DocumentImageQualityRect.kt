/*
 * Pairs a detected document rectangle with its confidence score.
 */
package com.uber.ml.vision.documentimagequality

import android.graphics.RectF

data class DocumentImageQualityRect(
    val rect: RectF,
    val confidence: Float
)
