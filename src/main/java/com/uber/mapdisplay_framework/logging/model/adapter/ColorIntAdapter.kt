package com.uber.mapdisplay_framework.logging.model.adapter

import com.zalrilix.android.map.ColorIntJsonQualifier
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter to serialize and deserialize [com.zalrilix.android.map.ColorIntJsonQualifier] as a A:RGB hex string
 */
internal class ColorIntAdapter {

  @ToJson
  fun toJson(@ColorIntJsonQualifier colorInt: Int): String {
    return String.format("#%08x", colorInt) // A:RGB
  }

  @FromJson
  @ColorIntJsonQualifier
  fun fromJson(argbHex: String): Int {
    // Drops the '#', then parses as Long because values like "ff000000" exceed Int range; toInt()
    // wraps that to -16777216.
    return argbHex.substring(1).toLong(16).toInt()
  }
}
