/*
 * Models a one-case union for a polygon view. `type` is the tag that says which case is present,
 * and `solidMapPolygonViewModel` carries that case's data. The companion factories pair a payload
 * with its matching tag, but the primary constructor, `stub` and the Builder accept any pairing of
 * the two fields. A Builder comes from `builder()`, `builderWithDefaults()` or `toBuilder()`, is
 * filled by chained setters and ends in `build()`, which requires a non-null tag.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MapPolygonViewModel_GsonTypeAdapter::class)
data class MapPolygonViewModel(
    /**
     * A polygon view
     */
    @get:JvmName("solidMapPolygonViewModel")
    val solidMapPolygonViewModel: SolidMapPolygonViewModel? = null,

    @get:JvmName("type")
    val type: MapPolygonViewModelUnionType = MapPolygonViewModelUnionType.UNKNOWN
) {
    companion object {
        /**
         * A polygon view
         */
        @JvmStatic
        fun createSolidMapPolygonViewModel(solidMapPolygonViewModel: SolidMapPolygonViewModel?): MapPolygonViewModel {
            // The tag is set to SOLID_MAP_POLYGON_VIEW_MODEL even when the argument is null, so
            // isSolidMapPolygonViewModel can be true with no payload.
            return MapPolygonViewModel(
                solidMapPolygonViewModel = solidMapPolygonViewModel,
                type = MapPolygonViewModelUnionType.SOLID_MAP_POLYGON_VIEW_MODEL
            )
        }

        @JvmStatic
        fun createUnknown(): MapPolygonViewModel {
            return MapPolygonViewModel(
                type = MapPolygonViewModelUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): MapPolygonViewModel {
            // Payload and tag are chosen separately, so a stub can pair UNKNOWN with a payload or
            // the solid tag with none.
            return MapPolygonViewModel(
                solidMapPolygonViewModel = RandomUtil.nullableOf { SolidMapPolygonViewModel.stub() },
                type = RandomUtil.randomMemberOf(MapPolygonViewModelUnionType::class.java)
            )
        }

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * The string is built on the first toString call and reused for later calls.
     */
    internal val _toString: String by lazy {
        "MapPolygonViewModel(type=$type, solidMapPolygonViewModel=$solidMapPolygonViewModel)"
    }

    /**
     * Only the tag is checked, not whether the payload is non-null.
     */
    val isSolidMapPolygonViewModel: Boolean
        get() = type == MapPolygonViewModelUnionType.SOLID_MAP_POLYGON_VIEW_MODEL

    val isUnknown: Boolean
        get() = type == MapPolygonViewModelUnionType.UNKNOWN

    internal fun toBuilder(): Builder {
        return Builder(
            solidMapPolygonViewModel = solidMapPolygonViewModel,
            type = type
        )
    }

    override fun toString(): String = _toString

    class Builder internal constructor(
        private var solidMapPolygonViewModel: SolidMapPolygonViewModel? = null,
        private var type: MapPolygonViewModelUnionType? = MapPolygonViewModelUnionType.UNKNOWN
    ) {
        /**
         * A polygon view
         */
        fun solidMapPolygonViewModel(solidMapPolygonViewModel: SolidMapPolygonViewModel?) = apply {
            this.solidMapPolygonViewModel = solidMapPolygonViewModel
        }

        fun type(type: MapPolygonViewModelUnionType) = apply {
            this.type = type
        }

        fun build(): MapPolygonViewModel {
            // The setter takes a non-null value, so type can be null here only if the internal
            // constructor received null, and that case throws.
            val type = type ?: throw NullPointerException("type is null!")
            return MapPolygonViewModel(
                solidMapPolygonViewModel = solidMapPolygonViewModel,
                type = type
            )
        }
    }
}
