/*
 * Carries three optional payment identifiers as an analytics event payload and writes into a
 * string map, under a key prefix the caller passes in, only the ones that are present. Every field
 * is nullable and defaults to null, so Builder.build has nothing to check and never throws. An
 * all-null instance adds nothing to the map. stub() and builderWithDefaults take each field from
 * RandomUtil.nullableRandomString.
 */
package com.uber.model.core.analytics.generated.platform.analytics.payment

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class ExtraPaymentProfile (
    @get:JvmName("paymentProfileUuid") val paymentProfileUuid: String? = null,
    @get:JvmName("paymentMethodID") val paymentMethodID: String? = null,
    @get:JvmName("tokenType") val tokenType: String? = null
    ) : BaseEvent() {
    fun toBuilder() = Builder(paymentProfileUuid, paymentMethodID, tokenType)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        this.let {
            // Null fields are skipped, not written as empty entries. For example, if only
            // tokenType is set and the prefix is "x.", the map gets the single key "x.tokenType".
            it.paymentProfileUuid?.let { prop -> map[prefix + "paymentProfileUuid"] = prop }
            it.paymentMethodID?.let { prop -> map[prefix + "paymentMethodID"] = prop }
            it.tokenType?.let { prop -> map[prefix + "tokenType"] = prop }
        }
    }

    override fun schemaName() = javaClass.simpleName

    class Builder(
        private var paymentProfileUuid: String? = null,
        private var paymentMethodID: String? = null,
        private var tokenType: String? = null
    ) {
        fun paymentProfileUuid(paymentProfileUuid: String?) =
            apply { this.paymentProfileUuid = paymentProfileUuid }

        fun paymentMethodID(paymentMethodID: String?) =
            apply { this.paymentMethodID = paymentMethodID }

        fun tokenType(tokenType: String?) =
            apply { this.tokenType = tokenType }

        /**
         * There is no validation, unlike the builders for events with required fields: any mix of
         * nulls gives a valid instance.
         */
        fun build() = ExtraPaymentProfile(paymentProfileUuid, paymentMethodID, tokenType)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): ExtraPaymentProfile = ExtraPaymentProfile(
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomString()
            )
    }
}
