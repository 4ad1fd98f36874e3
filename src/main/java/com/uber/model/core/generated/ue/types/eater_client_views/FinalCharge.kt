/*
 * Carries a charge's label, its preformatted value text and a price Color, all nullable and
 * defaulting to null, with a Builder for incremental construction. For example,
 * builder().label(...).build() leaves formattedValue and priceColor null. toBuilder copies all
 * three current values, so one field can be swapped without touching the original.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FinalCharge_GsonTypeAdapter::class)
data class FinalCharge(
    @get:JvmName("label")
    val label: String? = null,
    @get:JvmName("formattedValue")
    val formattedValue: String? = null,
    @get:JvmName("priceColor")
    val priceColor: Color? = null,
) {

    class Builder(
        private var label: String? = null,
        private var formattedValue: String? = null,
        private var priceColor: Color? = null,
    ) {

        fun label(label: String?) =
            apply { this.label = label }
        fun formattedValue(formattedValue: String?) =
            apply { this.formattedValue = formattedValue }
        fun priceColor(priceColor: Color?) =
            apply { this.priceColor = priceColor }

        /**
         * build reads the Builder's fields at call time, so the same Builder can keep changing and
         * build again into separate instances.
         */
        fun build() =
            FinalCharge(
                label = label,
                formattedValue = formattedValue,
                priceColor = priceColor,
            )

    }

    fun toBuilder() =
        Builder(
            label = label,
            formattedValue = formattedValue,
            priceColor = priceColor,
        )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // stub draws both strings from nullableRandomString and gets the color by passing
        // Color.stub() to nullableOf.
        @JvmStatic
        fun stub() =
            FinalCharge(
                label = RandomUtil.nullableRandomString(),
                formattedValue = RandomUtil.nullableRandomString(),
                priceColor = RandomUtil.nullableOf({ Color.stub() }),
            )

    }

}
