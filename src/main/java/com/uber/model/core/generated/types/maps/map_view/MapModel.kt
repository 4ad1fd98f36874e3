/*
 * Holds a map's description as an immutable value: version, identifier, layer list, settings and
 * camera, each optional and defaulting to null. Builder gathers fields through chained setters,
 * and build() makes a new MapModel from them. toBuilder goes the other way, seeding a Builder from
 * an existing model so a changed copy can be made without touching the original. stub fills every
 * field with random data, any of which may be null, for use in tests.
 */
package com.uber.model.core.generated.types.maps.map_view

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MapModel_GsonTypeAdapter::class)
data class MapModel(
    @get:JvmName("targetMapsIdlVersion") val targetMapsIdlVersion: Int? = null,
    @get:JvmName("mapIdentifier") val mapIdentifier: String? = null,
    @get:JvmName("mapLayers") val mapLayers: ImmutableList<MapLayerModel>? = null,
    @get:JvmName("mapSettings") val mapSettings: MapSettingsModel? = null,
    @get:JvmName("mapCamera") val mapCamera: MapCameraModel? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MapModel(
                targetMapsIdlVersion = RandomUtil.nullableRandomInt(),
                mapIdentifier = RandomUtil.nullableRandomString(),
                mapLayers = RandomUtil.nullableRandomListOf { MapLayerModel.stub() }?.let { ImmutableList.copyOf(it) },
                mapSettings = RandomUtil.nullableOf { MapSettingsModel.stub() },
                mapCamera = RandomUtil.nullableOf { MapCameraModel.stub() })
    }

    /**
     * mapLayers is handed back as the stored ImmutableList, and build() passes it through ImmutableList.a again.
     */
    fun toBuilder(): Builder {
        return Builder(
                targetMapsIdlVersion = targetMapsIdlVersion,
                mapIdentifier = mapIdentifier,
                mapLayers = mapLayers,
                mapSettings = mapSettings,
                mapCamera = mapCamera)
    }

    /**
     * Holds mutable copies of the fields, and each setter returns the same builder for chaining.
     * build() can be called more than once, and each call yields a new MapModel from the current
     * values.
     */
    class Builder(
        private var targetMapsIdlVersion: Int? = null,
        private var mapIdentifier: String? = null,
        private var mapLayers: List<MapLayerModel>? = null,
        private var mapSettings: MapSettingsModel? = null,
        private var mapCamera: MapCameraModel? = null
    ) {
        fun targetMapsIdlVersion(targetMapsIdlVersion: Int?) = apply {
            this.targetMapsIdlVersion = targetMapsIdlVersion
        }
        fun mapIdentifier(mapIdentifier: String?) = apply {
            this.mapIdentifier = mapIdentifier
        }
        /**
         * Any List is accepted here. Changes made to a mutable list after build() do not reach the
         * built model, because build() copies the list, but they do show up in later builds.
         */
        fun mapLayers(mapLayers: List<MapLayerModel>?) = apply {
            this.mapLayers = mapLayers
        }
        fun mapSettings(mapSettings: MapSettingsModel?) = apply {
            this.mapSettings = mapSettings
        }
        fun mapCamera(mapCamera: MapCameraModel?) = apply {
            this.mapCamera = mapCamera
        }
        fun build(): MapModel {
            // Layers are stored as ImmutableList, made from the list with ImmutableList.a; a null list stays null
            // rather than becoming empty.
            return MapModel(targetMapsIdlVersion, mapIdentifier, mapLayers?.let { ImmutableList.copyOf(it) }, mapSettings, mapCamera)
        }
    }
}
