/*
 * Marks card scan detectors, which add nothing beyond WarmUpable's warm-up contract.
 */
package com.uber.ml.vision.cardscan;

import com.uber.ml.vision.common.WarmUpable;

public interface CardScanDetector extends WarmUpable {}
