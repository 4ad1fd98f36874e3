package com.uber.reporter.model.internal

import analytics.AnalyticsEvent
import retrofit2.Response

/**
 * Not a UrResponse subtype, and it carries no audit model.
 */
data class UrHttpTimedResponse(
  val response: Response<AnalyticsEvent>,
  val httpTimeSpan: HttpTimeSpan
)
