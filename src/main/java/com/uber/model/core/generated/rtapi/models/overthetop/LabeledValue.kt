/*
 * Pairs an optional label and an optional value, both strings, in an immutable data class whose
 * JSON goes through the adapter named in its annotation. toBuilder copies both fields into a
 * Builder, each setter returns that same Builder for chaining, and build makes a new instance from
 * whatever is set. builderWithDefaults and stub fill both strings from RandomUtil.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabeledValue_GsonTypeAdapter::class)
@ThriftElement
data class LabeledValue(
        @get:JvmName("label") @Property val label: String? = null,
        @get:JvmName("value") @Property val value: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(label, value)
    }

    @ThriftElement.Builder
    class Builder(
            private var label: String? = null,
            private var value: String? = null) {

        fun label(label: String?) = apply { this.label = label}
        fun value(value: String?) = apply { this.value = value}

        fun build(): LabeledValue = LabeledValue(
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
                .value(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): LabeledValue = builderWithDefaults().build()
    }
}
