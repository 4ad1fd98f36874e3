/*
 * Sealed base for responses, so every subclass must be declared in this package and module.
 */
package com.uber.reporter.model.internal

import com.google.gson.JsonElement
import retrofit2.Response

sealed class UrResponse {
  abstract val response: Response<JsonElement>
}
