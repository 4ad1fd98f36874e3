/*
 * Backs each card scan setting with a named parameter in the "uberai_mobile" namespace, along with
 * a fallback value. Every getter calls create again, so callers get a new parameter object each
 * time.
 */
package com.uber.ml.vision.cardscan

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class CardScanParametersImpl(
  private val cachedParameters: ParameterProvider
) : CardScanParameters {
  /**
   * Defaults to 2 threads; the detector narrows this to Int.
   */
  override fun getTfOptionsNumThreads(): LongParameter {
    return LongParameter.create(
      cachedParameters, "uberai_mobile", "ml_card_scan_tf_options_num_threads", 2
    )
  }

  /**
   * Width and height default to 720 and 480, and the detector combines them into the model input
   * Size.
   */
  override fun getModelInputWidth(): LongParameter {
    return LongParameter.create(
      cachedParameters, "uberai_mobile", "ml_card_scan_model_input_width", 720
    )
  }

  override fun getModelInputHeight(): LongParameter {
    return LongParameter.create(
      cachedParameters, "uberai_mobile", "ml_card_scan_model_input_height", 480
    )
  }

  override fun getModelInputType(): StringParameter {
    return StringParameter.create(
      cachedParameters, "uberai_mobile", "ml_card_scan_model_input_type", "uInt8"
    )
  }

  override fun getModelName(): StringParameter {
    return StringParameter.create(
      cachedParameters, "uberai_mobile", "ml_card_scan_model_name", "tflite_model_uscan"
    )
  }

  /**
   * Unlike the other getters, this passes no default value, so the fallback is whatever
   * BoolParameter.create supplies.
   */
  override fun maModelEnabled(): BoolParameter {
    return BoolParameter.create(
      cachedParameters,
      "uberai_mobile",
      "ml_ma_card_scan_model_enable"
    )
  }

  override fun maModelName(): StringParameter {
    return StringParameter.create(
      cachedParameters,
      "uberai_mobile",
      "ml_ma_card_scan_model_name",
      "mlom-production/tflite-model-uscan"
    )
  }
}
