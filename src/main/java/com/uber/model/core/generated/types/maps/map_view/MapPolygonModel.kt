/*
 * Describes one map polygon as an immutable value: an id, an encoded polygon string, a z index, a
 * view model and an encoding precision, all optional. Builder collects fields and build() creates
 * the model, while toBuilder seeds a Builder from an existing model for edited copies. stub and
 * builderWithDefaults supply randomly filled, possibly null, values for tests.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MapPolygonModel_GsonTypeAdapter::class)
data class MapPolygonModel(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("encodedPolygon") val encodedPolygon: String? = null,
    @get:JvmName("zIndex") val zIndex: Int? = null,
    @get:JvmName("mapPolygonViewModel") val mapPolygonViewModel: MapPolygonViewModel? = null,
    @get:JvmName("encodingPrecision") val encodingPrecision: EncodingPrecision? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MapPolygonModel(
                id = RandomUtil.nullableRandomString(),
                encodedPolygon = RandomUtil.nullableRandomString(),
                zIndex = RandomUtil.nullableRandomInt(),
                mapPolygonViewModel = RandomUtil.nullableOf { MapPolygonViewModel.stub() },
                encodingPrecision = RandomUtil.nullableRandomMemberOf(EncodingPrecision::class.java))
    }

    /**
     * The original model keeps its values, since its fields are read-only and the builder only
     * copies them.
     */
    fun toBuilder(): Builder {
        return Builder(
                id = id,
                encodedPolygon = encodedPolygon,
                zIndex = zIndex,
                mapPolygonViewModel = mapPolygonViewModel,
                encodingPrecision = encodingPrecision)
    }

    class Builder(
        private var id: String? = null,
        private var encodedPolygon: String? = null,
        private var zIndex: Int? = null,
        private var mapPolygonViewModel: MapPolygonViewModel? = null,
        private var encodingPrecision: EncodingPrecision? = null
    ) {
        fun id(id: String?) = apply {
            this.id = id
        }
        fun encodedPolygon(encodedPolygon: String?) = apply {
            this.encodedPolygon = encodedPolygon
        }
        fun zIndex(zIndex: Int?) = apply {
            this.zIndex = zIndex
        }
        fun mapPolygonViewModel(mapPolygonViewModel: MapPolygonViewModel?) = apply {
            this.mapPolygonViewModel = mapPolygonViewModel
        }
        fun encodingPrecision(encodingPrecision: EncodingPrecision?) = apply {
            this.encodingPrecision = encodingPrecision
        }
        /**
         * No field is checked or required, so a builder with nothing set yields a model whose
         * fields are all null.
         */
        fun build(): MapPolygonModel {
            return MapPolygonModel(id, encodedPolygon, zIndex, mapPolygonViewModel, encodingPrecision)
        }
    }
}
