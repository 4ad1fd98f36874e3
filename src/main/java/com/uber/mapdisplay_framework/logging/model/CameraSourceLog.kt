/*
 * Source of a camera update: a required type string and an optional tag.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraSourceLog(
    val type: String,
    val tag: String?
)
