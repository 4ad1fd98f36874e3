/*
 * Holds a required on/off flag and optional capacity-state text, with a Builder for step-by-step
 * construction and companion factories for fixtures. Callers start from builder() or toBuilder(),
 * call setters, then build(). build() rejects a missing flag. stub() passes builderWithDefaults()
 * to build(), and that chain always sets isEnabled, so stub() never reaches the null check.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryCoalescedTaskData(
    @Property
    val isEnabled: Boolean,
    @Property
    @get:JvmName("capacityStateText")
    val capacityStateText: String? = null
) {

    /**
     * Copies both current values, so build() on the result with no setter calls gives an equal
     * instance.
     */
    fun toBuilder(): Builder {
        return Builder(isEnabled, capacityStateText)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PinEntryCoalescedTaskData {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return PinEntryCoalescedTaskData.builder()
                .isEnabled(RandomUtil.randomBoolean())
                .capacityStateText(RandomUtil.nullableRandomString())
        }
    }

    @ThriftElement.Builder
    class Builder(
        private var isEnabled: Boolean? = null,
        private var capacityStateText: String? = null
    ) {
        fun isEnabled(isEnabled: Boolean) = apply { this.isEnabled = isEnabled }
        fun capacityStateText(capacityStateText: String?) = apply { this.capacityStateText = capacityStateText }

        /**
         * Throws NullPointerException when isEnabled was never set, as with builder().build().
         * capacityStateText may stay null.
         */
        @RequiredMethods("isEnabled")
        fun build(): PinEntryCoalescedTaskData {
            return PinEntryCoalescedTaskData(
                isEnabled = isEnabled ?: throw NullPointerException("isEnabled is null!"),
                capacityStateText = capacityStateText
            )
        }
    }
}
