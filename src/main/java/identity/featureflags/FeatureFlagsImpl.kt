/*
 * Backs each flag with a boolean parameter in the "trusted_identity_mobile" namespace, read
 * through the given provider.
 */
package identity.featureflags

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * Provides feature toggles.
 */
internal class FeatureFlagsImpl(private val parameters: ParameterProvider) : FeatureFlags {

    /**
     * This is a custom getter, so each read creates a new BoolParameter rather than returning a
     * stored one.
     */
    override val valvoNoMigrateFlag: BoolParameter
        get() =
            BoolParameter.create(
                parameters,
                "trusted_identity_mobile",
                "ml_feature_manager_migrate_valvono"
            )

    /**
     * Reads the key "identity_verification_centralize_doc_scan_image", which is not named after
     * the property.
     */
    override val valvoNoCentralizeFlag: BoolParameter
        get() =
            BoolParameter.create(
                parameters,
                "trusted_identity_mobile",
                "identity_verification_centralize_doc_scan_image"
            )
}
