/*
 * Holds three optional transit map values (a session string, a flag and a list of ZoomLevel) in an
 * immutable value and changes them through a mutable Builder. toBuilder copies the current values
 * into a Builder, the chained setters replace them, and build freezes the list before making a new
 * instance. builderWithDefaults fills each field from RandomUtil helpers, and stub builds straight
 * from it.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.nemo.transit.ZoomLevel
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(TransitMapChangeData_GsonTypeAdapter::class)
data class TransitMapChangeData(
        @Property
        @get:JvmName("sessionUUID")
        val sessionUUID: String? = null,

        @Property
        @get:JvmName("shouldPushNearbyStops")
        val shouldPushNearbyStops: Boolean? = null,

        @Property
        @get:JvmName("zoomLevels")
        val zoomLevels: ImmutableList<ZoomLevel>? = null
) {
    /**
     * Passes the fields through unchanged, so building with no setter called gives an instance
     * equal to this one under data class equality.
     */
    fun toBuilder(): Builder = Builder(
            sessionUUID = sessionUUID,
            shouldPushNearbyStops = shouldPushNearbyStops,
            zoomLevels = zoomLevels)

    @ThriftElement.Builder
    class Builder(private var sessionUUID: String? = null,
                  private var shouldPushNearbyStops: Boolean? = null,
                  private var zoomLevels: List<ZoomLevel>? = null) {
        fun sessionUUID(sessionUUID: String?) = apply { this.sessionUUID = sessionUUID }
        fun shouldPushNearbyStops(shouldPushNearbyStops: Boolean?) = apply { this.shouldPushNearbyStops = shouldPushNearbyStops }
        fun zoomLevels(zoomLevels: List<ZoomLevel>?) = apply { this.zoomLevels = zoomLevels }
        // ImmutableList.copyOf freezes the list here, so later changes to the caller's list do not
        // reach the built object; a null list stays null, and a null element makes Guava throw
        // NullPointerException.
        fun build(): TransitMapChangeData = TransitMapChangeData(
                sessionUUID = sessionUUID,
                shouldPushNearbyStops = shouldPushNearbyStops,
                zoomLevels = zoomLevels?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .sessionUUID(RandomUtil.nullableRandomString())
                .shouldPushNearbyStops(RandomUtil.nullableRandomBoolean())
                .zoomLevels(RandomUtil.nullableRandomListOf { RandomUtil.randomDoubleTypedef(ZoomLevel.Companion::wrap) })

        @JvmStatic
        fun stub(): TransitMapChangeData = builderWithDefaults().build()
    }
}
