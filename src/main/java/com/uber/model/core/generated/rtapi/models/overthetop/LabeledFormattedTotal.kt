/*
 * Pairs an optional label with an optional OTTFormattedAmount in an immutable data class. Builder,
 * reached through builder or toBuilder, collects both fields with chained setters, and build
 * passes them on unchanged. builderWithDefaults and stub fill both fields from RandomUtil, taking
 * the amount from OTTFormattedAmount.stub, so one stub nests another.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabeledFormattedTotal_GsonTypeAdapter::class)
@ThriftElement
data class LabeledFormattedTotal(
        @get:JvmName("label") @Property val label: String? = null,
        @get:JvmName("value") @Property val value: OTTFormattedAmount? = null
) {

    fun toBuilder(): Builder {
        return Builder(label, value)
    }

    @ThriftElement.Builder
    class Builder(
            private var label: String? = null,
            private var value: OTTFormattedAmount? = null) {

        fun label(label: String?) = apply { this.label = label}
        fun value(value: OTTFormattedAmount?) = apply { this.value = value}

        /**
         * No checks run here, so a Builder with nothing set yields an instance whose label and
         * value are both null.
         */
        fun build(): LabeledFormattedTotal = LabeledFormattedTotal(
                label = label,
                value = value
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
                .label(RandomUtil.nullableRandomString())
                .value(RandomUtil.nullableOf(OTTFormattedAmount.Companion::stub))

        @JvmStatic
        fun stub(): LabeledFormattedTotal = builderWithDefaults().build()
    }
}
