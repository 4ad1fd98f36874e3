/*
 * Models positioning task data that carries no values of its own, with a Gson type adapter, a
 * Builder and a stub.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import kotlin.jvm.Transient

@ThriftElement
@GsonSerializable(PositioningTaskData_GsonTypeAdapter::class)
data class PositioningTaskData(

    @Property
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {

    @ThriftElement.Builder
    class Builder {

        /**
         * Passes no arguments, so syntheticFieldDoNotUse stays null and every built instance
         * equals every other.
         */
        fun build(): PositioningTaskData = PositioningTaskData(
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        @JvmName("stub")
        fun stub() = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
    }
}
