/*
 * Pairs a Retrofit JSON response with its time span and an optional audit model, as the HTTP case
 * of the sealed UrResponse.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement
import retrofit2.Response

internal data class UrHttpResponse(
  override val response: Response<JsonElement>,
  val toBeAudited: ToBeAuditedModel? = null,
  val httpTimeSpan: HttpTimeSpan
) : UrResponse()
