/*
 * Immutable value pairing an optional Geolocation with an optional GeoDisplayStyle, built
 * directly, through the chained Builder, or as a test stub. The GsonSerializable annotation points
 * JSON handling at DisplayGeolocation_GsonTypeAdapter, and the JvmName getters let Java call
 * location() and style() rather than getLocation().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DisplayGeolocation_GsonTypeAdapter::class)
@ThriftElement
data class DisplayGeolocation(
    @Property @get:JvmName("location") val location: Geolocation? = null,
    @Property @get:JvmName("style") val style: GeoDisplayStyle? = null,
) {
    /**
     * Seeds a new Builder with the current values, and edits to that Builder never touch this
     * instance because its properties are read-only.
     */
    fun toBuilder(): Builder = Builder(
        location,
        style,
    )

    @ThriftElement.Builder
    class Builder(
        private var location: Geolocation? = null,
        private var style: GeoDisplayStyle? = null,
    ) {
        fun location(location: Geolocation?): Builder = apply {
            this.location = location
        }

        fun style(style: GeoDisplayStyle?): Builder = apply {
            this.style = style
        }

        fun build(): DisplayGeolocation = DisplayGeolocation(
            location,
            style,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Fills both fields through RandomUtil.nullableOf, handing it each nested type's own stub
         * factory.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .location(RandomUtil.nullableOf(Geolocation.Companion::stub))
            .style(RandomUtil.nullableOf(GeoDisplayStyle.Companion::stub))

        @JvmStatic
        fun stub(): DisplayGeolocation = builderWithDefaults().build()
    }
}
