package com.uber.reporter.model.internal

import com.google.gson.JsonElement
import retrofit2.Response

/**
 * toBeAudited defaults to null, so callers must handle its absence.
 */
data class UrHttpResponse(
  override val response: Response<JsonElement>,
  val toBeAudited: ToBeAuditedModel? = null,
  val timeSpan: HttpTimeSpan
) : UrResponse()
