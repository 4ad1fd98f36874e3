package payment.flags

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

/**
 * The payment flags read from the cached parameters: whether payment data is encrypted with the
 * staging public key.
 */
interface FeatureFlags {
    fun getStagingFlag(): BoolParameter

    companion object {
        /** Each call to getStagingFlag reads the flag anew from the given provider. */
        @JvmStatic
        fun create(cachedParameters: ParameterProvider): FeatureFlags = object : FeatureFlags {
            override fun getStagingFlag(): BoolParameter =
                BoolParameter.create(cachedParameters, "payment_methods_mobile", "payment_encryption_staging_key")
        }
    }
}
