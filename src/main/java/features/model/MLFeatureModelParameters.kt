package features.model

import com.uber.parameters.models.BoolParameter
import app.parameters2.ParameterProvider

/**
 * Contains controls for models used in the feature [scan.modules.ScannerModules]
 */
interface MLFeatureModelParameters {

    /**
     * Param for CardScan model
     */
    val cardScanParameter: BoolParameter

    /**
     * Param for Document Quality model
     */
    val documentQualityParameter: BoolParameter

    /**
     * Param for Face Quality model
     */
    val faceQualityParameter: BoolParameter

    /**
     * Param for Barcode Scan model
     */
    val barcodeParameter: BoolParameter

    /**
     * Named companion, so callers write MLFeatureModelParameters.FACTORY.create(...). It builds
     * a CachedModelParameters, keeping the concrete type out of callers.
     */
    companion object FACTORY {

        /**
         * Create a new implementation of [MLFeatureModelParameters] using [ParameterProvider]
         * @param cachedParameters  source of the parameter values
         * @return created [MLFeatureModelParameters]
         */
        fun create(cachedParameters: ParameterProvider): MLFeatureModelParameters =
            CachedModelParameters(cachedParameters)
    }
}
