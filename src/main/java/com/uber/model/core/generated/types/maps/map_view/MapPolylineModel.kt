/*
 * Holds the data for drawing one map polyline: an id, an encoded path string with its encoding
 * precision, rendering hints for marker avoidance, display priority and zIndex, and a style view
 * model. Every field is nullable and defaults to null, so an absent value stays distinct from
 * false or zero. Instances come from the constructor or from a Builder obtained through builder(),
 * toBuilder() or builderWithDefaults(). The Builder's setters return the builder for chaining, and
 * build() copies the current values into a new model.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MapPolylineModel_GsonTypeAdapter::class)
data class MapPolylineModel(
    @get:JvmName("id")
    val id: String? = null,
    @get:JvmName("encodedPolyline")
    val encodedPolyline: String? = null,
    /**
     * whether or not the polyline honors map markers overlaying above it when it comes to rendering.
     */
    @get:JvmName("mapMarkerAvoidanceEnabled")
    val mapMarkerAvoidanceEnabled: Boolean? = null,
    /**
     * the priority of the polyline to be displayed.
     */
    @get:JvmName("avoidableDisplayPriority")
    val avoidableDisplayPriority: Int? = null,
    /**
     * The drawing order relative to other polylines.
     */
    @get:JvmName("zIndex")
    val zIndex: Int? = null,
    /**
     * A view that defines polyline style
     */
    @get:JvmName("mapPolylineViewModel")
    val mapPolylineViewModel: MapPolylineViewModel? = null,
    @get:JvmName("encodingPrecision")
    val encodingPrecision: EncodingPrecision? = null
) {
    companion object {
        @JvmStatic
        fun stub(): MapPolylineModel {
            // Each of the seven fields is filled through a RandomUtil helper, and the style is
            // taken from MapPolylineViewModel.stub().
            return MapPolylineModel(
                id = RandomUtil.nullableRandomString(),
                encodedPolyline = RandomUtil.nullableRandomString(),
                mapMarkerAvoidanceEnabled = RandomUtil.nullableRandomBoolean(),
                avoidableDisplayPriority = RandomUtil.nullableRandomInt(),
                zIndex = RandomUtil.nullableRandomInt(),
                mapPolylineViewModel = RandomUtil.nullableOf { MapPolylineViewModel.stub() },
                encodingPrecision = RandomUtil.nullableRandomMemberOf(EncodingPrecision::class.java)
            )
        }

        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from stub values rather than nulls, so calling build() without any
         * setters returns that stub's contents.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * All seven references are copied, so the nested MapPolylineViewModel is shared with the new
     * builder, not duplicated.
     */
    fun toBuilder(): Builder {
        return Builder(
            id = id,
            encodedPolyline = encodedPolyline,
            mapMarkerAvoidanceEnabled = mapMarkerAvoidanceEnabled,
            avoidableDisplayPriority = avoidableDisplayPriority,
            zIndex = zIndex,
            mapPolylineViewModel = mapPolylineViewModel,
            encodingPrecision = encodingPrecision
        )
    }

    /**
     * The string is rebuilt on every call and lists the fields in constructor order.
     */
    override fun toString(): String {
        return "MapPolylineModel(id=$id, encodedPolyline=$encodedPolyline, mapMarkerAvoidanceEnabled=$mapMarkerAvoidanceEnabled, avoidableDisplayPriority=$avoidableDisplayPriority, zIndex=$zIndex, mapPolylineViewModel=$mapPolylineViewModel, encodingPrecision=$encodingPrecision)"
    }

    /**
     * The constructor is internal, so code outside the module gets a Builder only through the
     * companion factories or toBuilder().
     */
    class Builder internal constructor(
        private var id: String? = null,
        private var encodedPolyline: String? = null,
        private var mapMarkerAvoidanceEnabled: Boolean? = null,
        private var avoidableDisplayPriority: Int? = null,
        private var zIndex: Int? = null,
        private var mapPolylineViewModel: MapPolylineViewModel? = null,
        private var encodingPrecision: EncodingPrecision? = null
    ) {
        /**
         * Each setter accepts null, which clears a value set earlier or copied in by toBuilder().
         */
        fun id(id: String?) = apply {
            this.id = id
        }

        fun encodedPolyline(encodedPolyline: String?) = apply {
            this.encodedPolyline = encodedPolyline
        }

        /**
         * whether or not the polyline honors map markers overlaying above it when it comes to rendering.
         */
        fun mapMarkerAvoidanceEnabled(mapMarkerAvoidanceEnabled: Boolean?) = apply {
            this.mapMarkerAvoidanceEnabled = mapMarkerAvoidanceEnabled
        }

        /**
         * the priority of the polyline to be displayed.
         */
        fun avoidableDisplayPriority(avoidableDisplayPriority: Int?) = apply {
            this.avoidableDisplayPriority = avoidableDisplayPriority
        }

        /**
         * The drawing order relative to other polylines.
         */
        fun zIndex(zIndex: Int?) = apply {
            this.zIndex = zIndex
        }

        /**
         * A view that defines polyline style
         */
        fun mapPolylineViewModel(mapPolylineViewModel: MapPolylineViewModel?) = apply {
            this.mapPolylineViewModel = mapPolylineViewModel
        }

        fun encodingPrecision(encodingPrecision: EncodingPrecision?) = apply {
            this.encodingPrecision = encodingPrecision
        }

        /**
         * No field is required, so build() never rejects input, and calling it twice with no
         * changes in between gives two equal models.
         */
        fun build(): MapPolylineModel {
            return MapPolylineModel(
                id = id,
                encodedPolyline = encodedPolyline,
                mapMarkerAvoidanceEnabled = mapMarkerAvoidanceEnabled,
                avoidableDisplayPriority = avoidableDisplayPriority,
                zIndex = zIndex,
                mapPolylineViewModel = mapPolylineViewModel,
                encodingPrecision = encodingPrecision
            )
        }
    }
}
