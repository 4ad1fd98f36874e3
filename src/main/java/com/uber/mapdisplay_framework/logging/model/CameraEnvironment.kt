/*
 * Camera state snapshot: current position, map size, edge padding and a list of corner paddings,
 * all four declared non-null.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.map.CameraPosition
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.map.padding.EdgePadding
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraEnvironment(
        val currentPosition: CameraPosition,
        val mapSize: Size,
        val padding: EdgePadding,
        val cornerPaddings: List<CornerPadding>
)
