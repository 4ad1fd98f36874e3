/*
 * Holds per-key quality results plus the document rectangle, as loggable Data.
 */
package com.uber.ml.vision.documentimagequality

import app.metrics.frame.Data

data class DocumentImageQualityResults(
    val results: Map<DocumentImageQualityKey, DocumentImageQualityResult>,
    val documentRect: DocumentImageQualityRect,
) : Data
