package com.zalrilix.analytics.core.meta

import com.google.gson.annotations.SerializedName
import com.uber.analytics.reporter.core.AsyncAnalyticsData

/**
 * JSON model of analytics metadata.
 * @property valueMap keys and string values.
 * @property asyncAnalyticsData asynchronous analytics data, if any.
 */
data class AnalyticsMetaEntity(
  @SerializedName("valueMap") val valueMap: Map<String, String?>,
  @SerializedName("asyncBinding") val asyncAnalyticsData: AsyncAnalyticsData?
) {
  /**
   * Empty companion so factories and other extension functions can be declared on it.
   */
  companion object
}
