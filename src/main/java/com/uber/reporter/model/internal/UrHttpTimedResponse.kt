/*
 * Holds a Retrofit JSON response together with the time span of its HTTP call.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement
import retrofit2.Response

data class UrHttpTimedResponse(
  val response: Response<JsonElement>,
  val httpTimeSpan: HttpTimeSpan
)
