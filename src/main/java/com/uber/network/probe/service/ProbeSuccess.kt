/*
 * Adapts a completed Retrofit response into a ProbeResult; status code, message and protocol come
 * from the response, and the error is always null.
 */
package com.uber.network.probe.service

import app.network.metrics.ProtocolVersion
import retrofit2.Response

internal class ProbeSuccess<T>(private val response: Response<T>) : ProbeResult<T> {

  override fun getStatusCode(): Int = response.code()
  override fun getMessage(): String? = response.message()
  override fun getError(): Throwable? = null
  override fun getProtocol(): ProtocolVersion = response.raw().protocol.toProtocol()
}
