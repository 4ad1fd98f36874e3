/*
 * Records a map camera move as eight optional doubles: latitude, longitude, altitude and zoom
 * level for the starting view, then the same four for the ending view. addToMap writes each of
 * them as a string into an analytics map. No property is required, so Builder.build never throws,
 * and builder().build() yields an event whose every field is null, which addToMap turns into no
 * entries. stub fills each slot through RandomUtil, and builderWithDefaults wraps that stub in a
 * Builder. toBuilder copies the current values back into a Builder, so single fields can be
 * overridden before building again.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class MapCameraMovementMetadata(
    @get:JvmName("fromLatitude")
    val fromLatitude: Double? = null,
    @get:JvmName("fromLongtitude")
    val fromLongtitude: Double? = null,
    @get:JvmName("fromAltitude")
    val fromAltitude: Double? = null,
    @get:JvmName("fromZoomLevel")
    val fromZoomLevel: Double? = null,
    @get:JvmName("toLatitude")
    val toLatitude: Double? = null,
    @get:JvmName("toLongtitude")
    val toLongtitude: Double? = null,
    @get:JvmName("toAltitude")
    val toAltitude: Double? = null,
    @get:JvmName("toZoomLevel")
    val toZoomLevel: Double? = null
) : BaseEvent() {

    /**
     * toBuilder passes values to this constructor by position, and all eight parameters share the
     * type Double?, so a change to this order or to toBuilder's argument order swaps coordinates
     * without a compile error.
     */
    class Builder(
        private var fromLatitude: Double? = null,
        private var fromLongtitude: Double? = null,
        private var fromAltitude: Double? = null,
        private var fromZoomLevel: Double? = null,
        private var toLatitude: Double? = null,
        private var toLongtitude: Double? = null,
        private var toAltitude: Double? = null,
        private var toZoomLevel: Double? = null
    ) {

        /**
         * Every setter accepts null, so a value set earlier, or one taken from a stub, can be
         * cleared before build.
         */
        fun fromLatitude(fromLatitude: Double?) = apply { this.fromLatitude = fromLatitude }

        fun fromLongtitude(fromLongtitude: Double?) = apply { this.fromLongtitude = fromLongtitude }

        fun fromAltitude(fromAltitude: Double?) = apply { this.fromAltitude = fromAltitude }

        fun fromZoomLevel(fromZoomLevel: Double?) = apply { this.fromZoomLevel = fromZoomLevel }

        fun toLatitude(toLatitude: Double?) = apply { this.toLatitude = toLatitude }

        fun toLongtitude(toLongtitude: Double?) = apply { this.toLongtitude = toLongtitude }

        fun toAltitude(toAltitude: Double?) = apply { this.toAltitude = toAltitude }

        fun toZoomLevel(toZoomLevel: Double?) = apply { this.toZoomLevel = toZoomLevel }

        /**
         * Copies the current values by name with no checks. The builder stays usable afterwards,
         * so a later build reflects any later setter calls.
         */
        fun build(): MapCameraMovementMetadata {
            return MapCameraMovementMetadata(
                fromLatitude = fromLatitude,
                fromLongtitude = fromLongtitude,
                fromAltitude = fromAltitude,
                fromZoomLevel = fromZoomLevel,
                toLatitude = toLatitude,
                toLongtitude = toLongtitude,
                toAltitude = toAltitude,
                toZoomLevel = toZoomLevel
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Instance filled with random values.
        @JvmStatic
        fun stub(): MapCameraMovementMetadata = MapCameraMovementMetadata(
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble(),
            RandomUtil.nullableRandomDouble()
        )
    }

    override fun schemaName() = javaClass.simpleName

    /**
     * Values are written with Double.toString, so 37.5 becomes "37.5", while 0.0005 becomes
     * "5.0E-4" and 12000000.0 becomes "1.2E7". A null field is skipped rather than written as
     * "null", so the map can hold anywhere from zero to eight keys.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        fromLatitude?.let { map[prefix + "fromLatitude"] = fromLatitude.toString() }
        fromLongtitude?.let { map[prefix + "fromLongtitude"] = fromLongtitude.toString() }
        fromAltitude?.let { map[prefix + "fromAltitude"] = fromAltitude.toString() }
        fromZoomLevel?.let { map[prefix + "fromZoomLevel"] = fromZoomLevel.toString() }
        toLatitude?.let { map[prefix + "toLatitude"] = toLatitude.toString() }
        toLongtitude?.let { map[prefix + "toLongtitude"] = toLongtitude.toString() }
        toAltitude?.let { map[prefix + "toAltitude"] = toAltitude.toString() }
        toZoomLevel?.let { map[prefix + "toZoomLevel"] = toZoomLevel.toString() }
    }

    fun toBuilder() = Builder(
        fromLatitude,
        fromLongtitude,
        fromAltitude,
        fromZoomLevel,
        toLatitude,
        toLongtitude,
        toAltitude,
        toZoomLevel
    )
}
