/*
 * PreferredDestinationMeta is an immutable value with three optional fields, where mode defaults
 * to DriverDestinationMode.UNKNOWN and the two doubles default to null. Since no field is
 * required, build never throws, and builder().build() equals PreferredDestinationMeta().
 * toBuilder, builderWithDefaults and stub follow the same Builder pattern as the other models
 * here.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(PreferredDestinationMeta_GsonTypeAdapter::class)
data class PreferredDestinationMeta(
    @Property
    @get:JvmName("mode")
    val mode: DriverDestinationMode? = DriverDestinationMode.UNKNOWN,
    @Property
    @get:JvmName("expectedArrivalTime")
    val expectedArrivalTime: Double? = null,
    @Property
    @get:JvmName("progress")
    val progress: Double? = null
) {
    /**
     * The default for mode matches the constructor default, so a Builder that never sets mode
     * yields UNKNOWN; calling mode(null) stores null, which the nullable type accepts.
     */
    @ThriftElement.Builder
    class Builder(
        private var mode: DriverDestinationMode? = DriverDestinationMode.UNKNOWN,
        private var expectedArrivalTime: Double? = null,
        private var progress: Double? = null
    ) {

        fun mode(mode: DriverDestinationMode?) = apply { this.mode = mode }
        fun expectedArrivalTime(expectedArrivalTime: Double?) =
            apply { this.expectedArrivalTime = expectedArrivalTime }

        fun progress(progress: Double?) = apply { this.progress = progress }

        fun build() = PreferredDestinationMeta(
            mode = mode,
            expectedArrivalTime = expectedArrivalTime,
            progress = progress
        )
    }

    fun toBuilder() = Builder(
        mode = mode,
        expectedArrivalTime = expectedArrivalTime,
        progress = progress
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // mode comes from nullableRandomMemberOf over the enum's class, and
            // expectedArrivalTime and progress each come from nullableRandomDouble.
            return builder()
                .mode(RandomUtil.nullableRandomMemberOf(DriverDestinationMode::class.java))
                .expectedArrivalTime(RandomUtil.nullableRandomDouble())
                .progress(RandomUtil.nullableRandomDouble())
        }

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
