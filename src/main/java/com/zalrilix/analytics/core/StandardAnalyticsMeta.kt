/*
 * Holds an event's standard surface plus an optional sub-event type and value map.
 */
package com.zalrilix.analytics.core

import com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.foundation.analytics.standard_analytics.StandardSurface

data class StandardAnalyticsMeta(
  val standardSurface: StandardSurface,
  val subEventType: String?,
  val eventTypeValueMap: Map<String, String>?,
)
