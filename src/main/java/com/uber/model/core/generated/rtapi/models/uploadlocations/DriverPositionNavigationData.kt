/*
 * Holds one position-timing record with an optional driver state and vehicle UUID, as an immutable
 * data class serialized through the Gson adapter named in its annotation. Instances come from
 * Builder, reached through builder(), toBuilder() on an existing value, or builderWithDefaults(),
 * which fills in random values; build() requires the timing data to be present.
 */
package com.uber.model.core.generated.rtapi.models.uploadlocations

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.driverstasks.DriverState
import com.uber.model.core.generated.rtapi.models.location.PositionNavigationTimingData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverPositionNavigationData_GsonTypeAdapter::class)
@ThriftElement
data class DriverPositionNavigationData(
    @Property
    val positionNavigationData: PositionNavigationTimingData,
    @Property
    val driverState: DriverState? = null,
    @Property
    val vehicleUuid: VehicleUUID? = null
) {
    /**
     * Copies all three current values into a fresh Builder, so a caller can change one field and
     * call build() to get a new instance while this one keeps its values.
     */
    fun toBuilder() = Builder(
        positionNavigationData = positionNavigationData,
        driverState = driverState,
        vehicleUuid = vehicleUuid
    )

    @ThriftElement.Builder
    class Builder(
        private var positionNavigationData: PositionNavigationTimingData? = null,
        private var driverState: DriverState? = null,
        private var vehicleUuid: VehicleUUID? = null
    ) {
        fun positionNavigationData(positionNavigationData: PositionNavigationTimingData) =
            apply { this.positionNavigationData = positionNavigationData }

        fun driverState(driverState: DriverState?) = apply { this.driverState = driverState }
        fun vehicleUuid(vehicleUuid: VehicleUUID?) = apply { this.vehicleUuid = vehicleUuid }

        // Fails with NullPointerException when positionNavigationData was never set, as after a
        // plain builder() call; driverState and vehicleUuid may stay null and pass through
        // unchanged.
        @RequiredMethods("positionNavigationData")
        fun build(): DriverPositionNavigationData = DriverPositionNavigationData(
            positionNavigationData = positionNavigationData
                ?: throw NullPointerException("positionNavigationData is null!"),
            driverState = driverState,
            vehicleUuid = vehicleUuid
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Always sets positionNavigationData from its stub, so build() on this builder never
         * reaches the null check; the other two fields take whatever RandomUtil's nullable helpers
         * return, since their setters accept null.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .positionNavigationData(PositionNavigationTimingData.stub())
            .driverState(RandomUtil.nullableOf { DriverState.Companion.stub() })
            .vehicleUuid(RandomUtil.nullableRandomUuidTypedef { VehicleUUID.wrap(it) })
    }
}
