/*
 * Exposes four model on/off switches, each built as a BoolParameter from the single
 * ParameterProvider given to the constructor. All four use the same namespace string and differ
 * only in their key string.
 */
package features.model

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * Implementation of [MLFeatureModelParameters] using [ParameterProvider]
 */
class CachedModelParameters(private val cachedParameters: ParameterProvider) :
    MLFeatureModelParameters {

    /**
     * This is a getter, not a stored value, so BoolParameter.create runs again on every read of
     * this property.
     */
    override val cardScanParameter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "uberai_features_mobile",
                "ml_card_scan_enabled"
            )

    /**
     * Changing a key string here changes which flag the document quality switch reads.
     */
    override val documentQualityParameter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "uberai_features_mobile",
                "ml_document_image_quality_enabled"
            )

    override val faceQualityParameter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "uberai_features_mobile",
                "ml_face_image_quality_enabled"
            )

    override val barcodeParameter: BoolParameter
        get() =
            BoolParameter.create(
                cachedParameters,
                "uberai_features_mobile",
                "ml_barcode_scan_enabled"
            )
}
