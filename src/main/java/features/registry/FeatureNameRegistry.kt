package features.registry

import app.barcode.scanner.BarcodeScannerFeature
import app.feedback.keys.KeyResolver
import app.feedback.lookup.LookupFeature

/**
 * Maps feature API classes to the fully-qualified class names of their providers.
 */
class FeatureNameRegistry : KeyResolver {

    /**
     * Providers are named by string, so their classes are not referenced here.
     */
    private val featureNames: Map<Class<out LookupFeature>, String> = mapOf(
        BarcodeScannerFeature::class.java to "com.uber.ml.mlkit.barcode.MLKitBarcodeScannerFeatureProvider",
    )

    override fun <F : LookupFeature> resolveKey(featureApiClass: Class<F>): String? {
        // Exact class match only; a subclass or unlisted feature gets null.
        return featureNames[featureApiClass]
    }

}
