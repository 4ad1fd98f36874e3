/*
 * Moshi-serializable log record with a required type string, optional priority and analytics id,
 * and coordinates that default to null.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.zalrilix.android.location.UberLatLng

@JsonClass(generateAdapter = true)
data class AvoidableLog(
    val type: String,
    val displayPriority: Int?,
    val analyticsUuid: String?,
    val latLngs: List<UberLatLng>? = null
)
