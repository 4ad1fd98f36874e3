/*
 * Implements the face image quality settings by creating a typed parameter for each key, all in
 * one shared namespace. A default value is passed for every key except isModelEnabled. Each call
 * builds a new parameter object from the cached provider rather than keeping one.
 */
package com.uber.ml.vision.faceimagequality

import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import app.parameters2.ParameterProvider

internal class FaceImageQualityParametersImpl(
  private val cachedParameters: ParameterProvider
) : FaceImageQualityParameters {

  override fun numThreads(): LongParameter {
    return LongParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_tf_options_num_threads", 1L)
  }

  override fun modelInputDimension(): LongParameter {
    // With this default, FaceImageQualityModel builds a 224 by 224 model input.
    return LongParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_model_input_dimension", 224L)
  }

  override fun modelInputType(): StringParameter {
    return StringParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_model_input_type", "uInt8")
  }

  override fun modelName(): StringParameter {
    return StringParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_model_name", "selfie_quality20210602")
  }

  override fun isModelEnabled(): BoolParameter {
    // No default is passed here, unlike every other key in this class.
    return BoolParameter.create(cachedParameters, "uberai_mobile" , "ml_ma_face_image_quality_model_enable")
  }

  override fun maModelName(): StringParameter {
    return StringParameter.create(cachedParameters, "uberai_mobile" , "ml_ma_face_image_quality_model_name", "mlom-production/selfie-quality20210602")
  }

  override fun uploadCount(): LongParameter {
    // A default of 0 turns off input/output tracking, because FaceImageQualityModel enables it
    // only for counts above zero.
    return LongParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_num_input_output_upload", 0L)
  }

  override fun uploadThresholdTime(): DoubleParameter {
    return DoubleParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_input_output_upload_threshold_time", 0x15180.toDouble())
  }

  override fun fileUploaderEndpoint(): StringParameter {
    return StringParameter.create(cachedParameters, "uberai_mobile" , "ml_face_image_quality_file_uploader_endpoint","mlom-datalogging-faceimagequality")
  }
}
