/*
 * Carries an optional URL and two optional status values, each nullable with a default of null.
 * The Builder gathers values through chained setters, and build() passes them unchanged to the
 * constructor. stub() fills each field with either a random value or null, and
 * builderWithDefaults() seeds a Builder from such a stub through toBuilder().
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppAuthenticationData_GsonTypeAdapter::class)
data class AppAuthenticationData(
    @get:JvmName("url") val url: URL? = null,
    @get:JvmName("statusDisplayable") val statusDisplayable: StatusDisplayable? = null,
    @get:JvmName("statusDisplayableV2") val statusDisplayableV2: StatusDisplayableV2? = null
) {
    class Builder(
        private var url: URL? = null,
        private var statusDisplayable: StatusDisplayable? = null,
        private var statusDisplayableV2: StatusDisplayableV2? = null
    ) {
        fun url(url: URL?) = apply { this.url = url }
        fun statusDisplayable(statusDisplayable: StatusDisplayable?) = apply { this.statusDisplayable = statusDisplayable }
        fun statusDisplayableV2(statusDisplayableV2: StatusDisplayableV2?) = apply { this.statusDisplayableV2 = statusDisplayableV2 }
        fun build(): AppAuthenticationData = AppAuthenticationData(
            url = url,
            statusDisplayable = statusDisplayable,
            statusDisplayableV2 = statusDisplayableV2
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each field is chosen independently as random or null through RandomUtil, and the URL
         * value is produced through URL.Companion::wrap.
         */
        @JvmStatic
        fun stub(): AppAuthenticationData = AppAuthenticationData(
            url = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
            statusDisplayable = RandomUtil.nullableOf(StatusDisplayable.Companion::stub),
            statusDisplayableV2 = RandomUtil.nullableOf(StatusDisplayableV2.Companion::stub)
        )

        /**
         * Each call seeds from a fresh random stub, so any field of the returned Builder may be
         * null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

    /**
     * Arguments are positional and must follow the Builder's constructor order: url,
     * statusDisplayable, then statusDisplayableV2.
     */
    fun toBuilder() = Builder(url, statusDisplayable, statusDisplayableV2)
}
