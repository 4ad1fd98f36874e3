/*
 * Carries one optional waypointType string, with the same builder and random-stub pattern as the
 * other task data classes. No field is required, so build() never throws, and builder().build()
 * yields an instance whose waypointType is null. toBuilder copies the current value into a new
 * Builder, so a changed copy can be built while the original stays the same.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashIndicatorTaskData_GsonTypeAdapter::class)
@ThriftElement
data class CashIndicatorTaskData(
    @get:JvmName("waypointType") @Property val waypointType: String? = null
) {
    fun toBuilder() = Builder(waypointType)

    @ThriftElement.Builder
    class Builder(
        private var waypointType: String? = null
    ) {
        fun waypointType(waypointType: String?): Builder = this.apply { this.waypointType = waypointType }

        // There is no RequiredMethods list and no null check, because every field may be absent.
        fun build(): CashIndicatorTaskData {
            return CashIndicatorTaskData(
                waypointType = waypointType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * waypointType is filled from RandomUtil.nullableRandomString; the setter accepts a
         * nullable value.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .waypointType(waypointType = RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
