/*
 * Wraps an optional string-to-string map; create only forwards it to the constructor.
 */
package com.uber.reporter.model.data

data class AnalyticsAppTypeMetadata(
    val values: Map<String, String>? = null
) {
  companion object {
    @JvmStatic
    fun create(values: Map<String, String>?): AnalyticsAppTypeMetadata {
      return AnalyticsAppTypeMetadata(values)
    }
  }
}
