/*
 * Exposes two remote calls that fetch mobile parameters, each returning an RxJava Single of an
 * ApiResult that carries either the response or a typed error. Both wrap the optional request in a
 * one-entry map keyed "request" and pass it to the proxy method of the same name. They differ only
 * in that proxy method and in the error type used to build failures.
 */
package com.uber.model.core.generated.edge.services.renlarix

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

import io.reactivex.Single

/**
 * Each call builds a new RenlaRixApi proxy from the realtime client's factory; nothing is
 * cached between calls.
 */
open class RenlaRixClient<D : ClientProtocol> constructor(private val realtimeClient: RealtimeClient<D>) {
  /**
   * JvmOverloads lets Java callers omit the request, which then goes into the map as a null value.
   */
  @JvmOverloads
  open fun getMobileParameters(
    request: GetMobileParametersRequest? = null
  ): Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(RenlaRixApi::class.java)
      .call(GetMobileParametersErrors::create) {
        it.getMobileParameters(
          mapOf(
            "request" to request
          )
        )}
      .toSingle()
  }

  @JvmOverloads
  open fun getMobileParametersUnauthenticated(
    request: GetMobileParametersRequest? = null
  ): Single<ApiResult<GetMobileParametersResponse, GetMobileParametersUnauthenticatedErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(RenlaRixApi::class.java)
      .call(GetMobileParametersUnauthenticatedErrors::create) {
        it.getMobileParametersUnauthenticated(
          mapOf(
            "request" to request
          )
        )}
      .toSingle()
  }
}
