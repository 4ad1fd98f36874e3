/*
 * Immutable record of map display setup (size, density, edge and corner paddings, settings and
 * zoom bounds), read and written as JSON by MapConfigurationJsonAdapter.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding

@JsonClass(generateAdapter = true)
data class MapConfiguration(
        val isUberMap: Boolean,
        val mapSize: Size,
        val screenDensity: Float,
        val padding: EdgePadding,
        val cornerPaddings: List<CornerPadding>,
        val settings: SettingsConfiguration,
        val minZoom: Float,
        val maxZoom: Float
)
