/*
 * Backs each setting with a parameter under the "uberai_mobile" namespace, giving a key and
 * usually a default. Every getter is computed, so each read creates a new parameter object from
 * the provider, and this class keeps no cache of its own.
 */
package com.uber.ml.vision.documentimagequality

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

class DocumentImageQualityConfigImpl(
    private val cachedParameters: ParameterProvider
) : DocumentImageQualityConfig {
    /**
     * Defaults to one interpreter thread.
     */
    override val numThreads: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_tf_options_num_threads",
            1
        )

    /**
     * The detector uses this one value for both width and height, so the default gives a 224x224
     * input.
     */
    override val inputDimension: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_model_input_dimension",
            224
        )

    /**
     * The detector parses this string with TensorDataType.fromString.
     */
    override val inputType: StringParameter
        get() = StringParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_model_input_type",
            "float32"
        )

    override val modelName: StringParameter
        get() = StringParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_model_name",
            "doc_scan_check"
        )
    /**
     * The only setting here created without a default. When true, the detector loads maModelName
     * instead of modelName.
     */
    override val isModelEnabled: BoolParameter
        get() = BoolParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_ma_doc_image_quality_model_enable"
        )
    override val maModelName: StringParameter
        get() = StringParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_ma_doc_image_quality_model_name",
            "mlom-production/doc-scan-check"
        )

    /**
     * The default of 0 turns uploads off: the detector sets enableModelInputOutputUpload to false,
     * and createLogger returns null.
     */
    override val uploadCount: LongParameter
        get() = LongParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_num_input_output_upload",
            0
        )

    /**
     * The detector dereferences this value with !!, so a null cached value throws there.
     */
    override val uploadEndpoint: StringParameter
        get() = StringParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_file_uploader_endpoint",
            "mlom-datalogging-documentimagequality"
        )

    /**
     * Passed on as uploadModelInputOutputThresholdTime, which reaches the ModelAgeChecker built in
     * createLogger.
     */
    override val uploadThresholdTime: DoubleParameter
        get() = DoubleParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_input_output_upload_threshold_time",
            86400.0
        )

    override val glareIdSideReduction: DoubleParameter
        get() = DoubleParameter.create(
            cachedParameters,
            "uberai_mobile",
            "ml_doc_image_quality_glare_compute_id_side_reduction",
            0.8
        )
}
