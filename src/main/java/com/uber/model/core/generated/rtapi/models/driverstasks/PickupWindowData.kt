/*
 * Holds one required integer, startAfterSec, for a pickup window. The data class takes it as a
 * non-null Int, while the Builder keeps Int? so that a value never set is caught at build instead
 * of defaulting to zero.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickupWindowData_GsonTypeAdapter::class)
@ThriftElement
data class PickupWindowData(
        @Property
        val startAfterSec: Int
) {

    fun toBuilder() = Builder(
            startAfterSec)

    @ThriftElement.Builder
    class Builder internal constructor(
            private var startAfterSec: Int? = null
    ) {

        fun startAfterSec(startAfterSec: Int) = apply { this.startAfterSec = startAfterSec }

        @RequiredMethods("startAfterSec")
        fun build(): PickupWindowData {
            // For example, builder().build() throws NullPointerException("startAfterSec is
            // null!"), while builder().startAfterSec(90).build() gives startAfterSec = 90. No
            // range is enforced, so zero and negative values pass through.
            val startAfterSec = this.startAfterSec ?: throw NullPointerException("startAfterSec is null!")
            return PickupWindowData(
                startAfterSec = startAfterSec)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * No bounds are applied here; the value goes unchanged from RandomUtil.randomInt into the
         * builder.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .startAfterSec(RandomUtil.randomInt())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
