/*
 * Pairs a required class name with an optional FloatingPosition as a JSON-serializable record,
 * used as MapMarkerLog's customViewModel.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.zalrilix.map_marker_ui.FloatingPosition

@JsonClass(generateAdapter = true)
data class MapMarkerViewModelLog(
    val className: String,
    val floatingPosition: FloatingPosition?
)
