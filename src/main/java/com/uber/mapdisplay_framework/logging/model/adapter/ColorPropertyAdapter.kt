/*
 * Writes a ThemeColor as a "#" plus eight-hex-digit ARGB string by resolving it against the held
 * Context, with Color.BLACK as the fallback. Reads such a string back as a fixed color via
 * ColorIntAdapter.
 */
package com.uber.mapdisplay_framework.logging.model.adapter

import android.content.Context
import android.graphics.Color
import com.zalrilix.map_marker_ui.ThemeColor
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ColorPropertyAdapter(
  private val context: Context
) {
  private val colorIntAdapter = ColorIntAdapter()

  @ToJson
  fun toJson(colorProperty: ThemeColor): String {
    val colorInt = colorProperty.resolve(context, Color.BLACK)
    return colorIntAdapter.toJson(colorInt)
  }

  @FromJson
  fun fromJson(argbHex: String): ThemeColor = ThemeColor.ofColor(colorIntAdapter.fromJson(argbHex))

}
