/*
 * Carries a required enabled flag for a pin entry task, plus optional capacity-state text, and is
 * built through its nested Builder. isEnabled is kept nullable inside the Builder so build() can
 * detect that it was never set. stub() reuses builderWithDefaults() and cannot fail, because that
 * chain always supplies the flag.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryTaskData(
    @Property
    val isEnabled: Boolean,
    @Property
    @get:JvmName("capacityStateText")
    val capacityStateText: String? = null
) {

    /**
     * Passes the current field values into the Builder, so later setters override only the fields
     * they touch.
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
        fun stub(): PinEntryTaskData {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // RandomUtil supplies values for both fields, so tests get a fully formed instance
            // without choosing values by hand.
            return PinEntryTaskData.builder()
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
         * Fails with NullPointerException if isEnabled is missing. A null capacityStateText is
         * passed through unchanged.
         */
        @RequiredMethods("isEnabled")
        fun build(): PinEntryTaskData {
            return PinEntryTaskData(
                isEnabled = isEnabled ?: throw NullPointerException("isEnabled is null!"),
                capacityStateText = capacityStateText
            )
        }
    }
}
