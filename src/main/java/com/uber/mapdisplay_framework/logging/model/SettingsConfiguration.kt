/*
 * Records seven on/off map settings as a JSON-serializable value with a generated Moshi adapter;
 * every flag is non-null and has no default.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsConfiguration(
    val isTiltGesturesEnabled: Boolean,
    val isRotateGesturesEnabled: Boolean,
    val isScrollGesturesEnabled: Boolean,
    val isZoomGesturesEnabled: Boolean,
    val isFocalPointCenterEnabled: Boolean,
    val isNightModeEnabled: Boolean,
    val isIndoorMapsEnabled: Boolean
)
