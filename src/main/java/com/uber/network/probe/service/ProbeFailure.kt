/*
 * Wraps a thrown error as a probe result, deriving status code, message and protocol from the
 * exception type so that failures can be read like responses.
 */
package com.uber.network.probe.service

import http.HttpStatusException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.network.metrics.ProtocolVersion
import retrofit2.HttpException
import timeout.ConnectionTimeoutException

internal class ProbeFailure<T>(
    private val failureCause: Throwable,
) : ProbeResult<T> {

  override fun getStatusCode(): Int = codeOf(failureCause)
  override fun getMessage(): String? = messageOf(failureCause)
  override fun getError(): Throwable = failureCause
  override fun getProtocol(): ProtocolVersion = protocolOf(failureCause)

  /**
   * Timeouts become 408, HTTP exceptions keep their own code, and any other error reports 0.
   */
  private fun codeOf(e: Throwable): Int =
      when (e) {
        is HttpException -> e.code()
        is HttpStatusException -> e.code()
        is SocketTimeoutException, is ConnectionTimeoutException -> 408
        else -> 0
      }

  /**
   * The IOException subclasses are matched before the IOException branch so each keeps its own
   * prefix; unmatched errors return their raw message.
   */
  private fun messageOf(e: Throwable): String? =
      when (e) {
        is HttpException -> "Http Error : ${e.message}"
        is HttpStatusException -> "Http Error : ${e.message}"
        is ConnectionTimeoutException -> "Connection timed out : ${e.message}"
        is SocketTimeoutException -> "Connection timed out : ${e.message}"
        is UnknownHostException -> "Unknown Host : ${e.message}"
        is ConnectException -> "Unable to connect : ${e.message}"
        is IOException -> "IOException : ${e.message}"
        else -> e.message
      }

  /**
   * Only an HttpException carrying a response yields a protocol; everything else falls back to
   * UNKNOWN.
   */
  private fun protocolOf(e: Throwable) = when (e) {
    is HttpException -> e.response()?.raw()?.protocol?.toProtocol()
    else -> null
  } ?: ProtocolVersion.UNKNOWN

  companion object
}
