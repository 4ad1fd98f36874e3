/*
 * Holds the logged state of one map marker for JSON logging, and Moshi builds its adapter from the
 * constructor properties.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.location.UberLatLng
import app.mapmarker2.CollisionOptions
import com.squareup.moshi.JsonClass

/**
 * The five view-model properties default to null, so JSON that omits them still reads.
 */
@JsonClass(generateAdapter = true)
data class MapMarkerLog(
    val latLng: UberLatLng,
    val zIndex: Int,
    val zoomRangeLower: Double,
    val zoomRangeUpper: Double,
    val displayPriority: Int?,
    val collisionOptions: CollisionOptions,
    val analyticsUuid: String?,
    val fixedViewModel: FixedViewModelLog? = null,
    val floatingViewModel: FloatingViewModelLog? = null,
    val calloutViewModel: CalloutViewModelLog? = null,
    val labelFixedViewModel: LabelFixedViewModelLog? = null,
    val customViewModel: MapMarkerViewModelLog? = null
)
