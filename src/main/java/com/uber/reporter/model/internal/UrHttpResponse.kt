package com.uber.reporter.model.internal

import analytics.AnalyticsEvent
import retrofit2.Response

/**
 * toBeAudited defaults to null, so callers must handle its absence.
 */
data class UrHttpResponse(
  override val response: Response<AnalyticsEvent>,
  val toBeAudited: ToBeAuditedModel? = null,
  val timeSpan: HttpTimeSpan
) : UrResponse()
