/*
 * Holds a reason's displayValue and id as read-only properties, built through a mutable Builder
 * reached from builder() or toBuilder(). stub() goes through builderWithDefaults(), which sets
 * both fields through RandomUtil. PriceAdjustment's builderWithDefaults() hands this stub to
 * RandomUtil when filling its reasons list.
 */
package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceAdjustmentReason_GsonTypeAdapter::class)
@ThriftElement
data class PriceAdjustmentReason(
    @Property @get:JvmName("displayValue") val displayValue: String? = null,
    @Property @get:JvmName("id") val id: String? = null
) {
    fun toBuilder() = Builder(displayValue, id)

    @ThriftElement.Builder
    class Builder(
        private var displayValue: String? = null,
        private var id: String? = null
    ) {
        fun displayValue(displayValue: String?) = apply { this.displayValue = displayValue }
        fun id(id: String?) = apply { this.id = id }

        // The fields pass through unchanged, so either may be null in the result, and nothing is
        // checked before the object is created.
        fun build(): PriceAdjustmentReason {
            return PriceAdjustmentReason(
                displayValue = displayValue,
                id = id
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PriceAdjustmentReason {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .displayValue(RandomUtil.nullableRandomString())
                .id(RandomUtil.nullableRandomString())
        }
    }
}
