package com.uber.ml.vision.cardscan

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Parameters used for ML team features.
 */
interface CardScanParameters {
  /** See [LongParameter] */
  fun getTfOptionsNumThreads(): LongParameter

  /** See [LongParameter] */
  fun getModelInputWidth(): LongParameter

  /** See [LongParameter] */
  fun getModelInputHeight(): LongParameter

  /** See [StringParameter] */
  fun getModelInputType(): StringParameter

  /** See [StringParameter] */
  fun getModelName(): StringParameter

  /**
   * See [BoolParameter]. When this is true, we use [RemoteModel.MichelangeloRemoteModel]
   * If it is false, we use the other [RemoteModel.FirebaseRemoteModel]
   */
  fun maModelEnabled(): BoolParameter

  /** See [StringParameter] */
  fun maModelName(): StringParameter

  /**
   * Callers construct parameters through this method instead of a constructor, so CardScanFactory
   * decides which implementation backs the interface.
   */
  companion object {
    /** Factory method to construct a [CardScanParameters] */
    fun create(cachedParameters: ParameterProvider): CardScanParameters {
      return CardScanFactory.createDetector(cachedParameters)
    }
  }
}
