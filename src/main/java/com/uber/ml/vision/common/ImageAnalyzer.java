package com.uber.ml.vision.common;

import com.uber.autodispose.ScopeProvider;

import app.metrics.frame.Feature2;

import io.reactivex.Single;

/**
 * Generic analyzer that produces results from images.
 *
 * @param <ImageType> The type of the images that will be analyzed.
 * @param <OutputResults> The type of the results of analyzing ImageType images.
 */
public interface ImageAnalyzer<ImageType, OutputResults> {

  /**
   * Checks if the image analyzer is available to process images.
   *
   * @return true if image analyzer is available.
   */
  public Single<Boolean> checkAvailability();

  /**
   * Analyzes the given image and provides output results.
   *
   * @param data the image to analyze
   * @return the results of the analysis.
   */
  public Single<OutputResults> analyze(ImageType data);

  /**
   * Sets up the analyzer with the given feature configuration and scope.
   *
   * @param featureConfig feature configuration
   * @param scopeProvider scope the analyzer is attached to
   */
  public void attach(Feature2 featureConfig, ScopeProvider scopeProvider);
}
