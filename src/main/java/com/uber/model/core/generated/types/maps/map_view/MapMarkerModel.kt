/*
 * Holds one map marker as an immutable value with six nullable fields behind open accessors.
 * Changes go through the mutable Builder: toBuilder copies the current values into it, its setters
 * replace them, and build returns a new instance, leaving the source as it was. The companion
 * supplies an empty Builder, a partly random stub, and a Builder seeded from a stub; the Gson
 * adapter named in the annotation reads JSON through that Builder.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.Point
import com.uber.model.core.internal.RandomUtil

/**
 * A marker to place on a map: its id, where it stands and how it ranks against other markers.
 */
@GsonSerializable(MapMarkerModel_GsonTypeAdapter::class)
open class MapMarkerModel(
    private val id: String? = null,
    private val coordinate: Point? = null,
    private val displayPriority: Int? = null,
    private val zIndex: Int? = null,
    private val mapMarkerViewModel: MapMarkerViewModel? = null,
    private val visibleZoomRange: MapZoomRange? = null
) {
    open fun id(): String? = id
    open fun coordinate(): Point? = coordinate
    open fun displayPriority(): Int? = displayPriority
    open fun zIndex(): Int? = zIndex
    open fun mapMarkerViewModel(): MapMarkerViewModel? = mapMarkerViewModel
    open fun visibleZoomRange(): MapZoomRange? = visibleZoomRange

    /**
     * Compares all six fields with their own equals, null matching null; because the test is `is
     * MapMarkerModel`, a subclass instance with the same fields also counts as equal.
     */
    override fun equals(other: Any?): Boolean = other is MapMarkerModel && id == other.id && coordinate == other.coordinate && displayPriority == other.displayPriority && zIndex == other.zIndex && mapMarkerViewModel == other.mapMarkerViewModel && visibleZoomRange == other.visibleZoomRange
    /**
     * Hashes exactly the fields equals compares, so equal values give equal hash codes.
     */
    override fun hashCode(): Int = java.util.Objects.hash(id, coordinate, displayPriority, zIndex, mapMarkerViewModel, visibleZoomRange)
    override fun toString(): String = "MapMarkerModel(id=$id, coordinate=$coordinate, displayPriority=$displayPriority, zIndex=$zIndex, mapMarkerViewModel=$mapMarkerViewModel, visibleZoomRange=$visibleZoomRange)"

    fun toBuilder(): Builder = Builder(id, coordinate, displayPriority, zIndex, mapMarkerViewModel, visibleZoomRange)

    open class Builder(
        private var id: String? = null,
        private var coordinate: Point? = null,
        private var displayPriority: Int? = null,
        private var zIndex: Int? = null,
        private var mapMarkerViewModel: MapMarkerViewModel? = null,
        private var visibleZoomRange: MapZoomRange? = null
    ) {
        // Each setter stores its argument as given, null included, and returns this same Builder
        // so calls chain.
        open fun id(id: String?) = apply { this.id = id }
        open fun coordinate(coordinate: Point?) = apply { this.coordinate = coordinate }
        open fun displayPriority(displayPriority: Int?) = apply { this.displayPriority = displayPriority }
        open fun zIndex(zIndex: Int?) = apply { this.zIndex = zIndex }
        open fun mapMarkerViewModel(mapMarkerViewModel: MapMarkerViewModel?) = apply { this.mapMarkerViewModel = mapMarkerViewModel }
        open fun visibleZoomRange(visibleZoomRange: MapZoomRange?) = apply { this.visibleZoomRange = visibleZoomRange }
        // Can run repeatedly; each call makes a new MapMarkerModel from the values held at that
        // moment.
        open fun build(): MapMarkerModel = MapMarkerModel(
            id = id,
            coordinate = coordinate,
            displayPriority = displayPriority,
            zIndex = zIndex,
            mapMarkerViewModel = mapMarkerViewModel,
            visibleZoomRange = visibleZoomRange
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Passes only four fields, each through RandomUtil; mapMarkerViewModel and
         * visibleZoomRange keep their null defaults.
         */
        @JvmStatic fun stub(): MapMarkerModel = MapMarkerModel(
            id = RandomUtil.nullableRandomString(),
            coordinate = RandomUtil.nullableOf { Point.stub() },
            displayPriority = RandomUtil.nullableRandomInt(),
            zIndex = RandomUtil.nullableRandomInt()
        )
    }
}
