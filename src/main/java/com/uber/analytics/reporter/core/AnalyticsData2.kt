/*
 * Pairs an optional synced string map with optional async binding data.
 */
package com.uber.analytics.reporter.core

data class AnalyticsData2(
    val synced: Map<String, String>?,
    val async: AsyncAnalyticsData?
) {

  /**
   * Output names the type AnalyticsData, not AnalyticsData2.
   */
  override fun toString(): String {
    return "AnalyticsData(synced=$synced, async=$async)"
  }

  companion object {
    @JvmStatic
    fun create(synced: Map<String, String>?, async: AsyncAnalyticsData?): AnalyticsData2 {
      return AnalyticsData2(synced, async)
    }
  }
}
