/*
 * Supplies one boolean parameter, read through the given parameter provider under a fixed
 * namespace and key, as the FeatureFlags implementation.
 */
package app.payment.factory

import app.parameters2.ParameterProvider
import com.uber.parameters.models.BoolParameter

internal class BankCardFeatureFlags(private val cachedParameters: ParameterProvider) :
    FeatureFlags {
    override fun flag(): BoolParameter =
        BoolParameter.create(
            cachedParameters,
            "payment_methods_mobile",
            "bank_card_edit_card_type_recognition_fix"
        )
}
