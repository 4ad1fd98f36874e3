/*
 * Bundles a map configuration, the visible and hidden layer logs and the camera state into one
 * Moshi-serializable record.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapLog(
        val map: MapConfiguration,
        val visibleLayers: List<MapLayerLog>,
        val hiddenLayers: List<MapLayerLog>,
        val camera: CameraLog
)
