package com.uber.network.probe.service

import app.network.metrics.ProtocolVersion
import retrofit2.Response

/**
 * Any received response counts as success here, including non-2xx status codes.
 */
internal class ProbeSuccess<T>(private val response: Response<T>) : ProbeResult<T> {

  override val statusCode: Int
    get() = response.code()
  override val message: String?
    get() = response.message()
  override val error: Throwable?
    get() = null
  override val protocol: ProtocolVersion
    get() = response.raw().protocol().toProtocol()
}
