/*
 * Wraps the one registerOneTimeExperienceComplete endpoint of ExperienceConfigurationApi. It sends
 * the request under the "request" key through the RealtimeClient and returns a Single of
 * ApiResult. The error side of that result is built by
 * RegisterOneTimeExperienceCompleteErrors.create from the response reader.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.generated.freight.ufc.presentation.RegisterOneTimeExperienceCompleteRes
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class ExperienceConfigurationClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
  /**
   * There is no asUnit here, so the response model is kept on success.
   */
  open fun registerOneTimeExperienceComplete(
      request: RegisterOneTimeExperienceCompleteReq,
  ): Single<ApiResult<RegisterOneTimeExperienceCompleteRes, RegisterOneTimeExperienceCompleteErrors>> =
      realtimeClient
          .apiClientFactory()
          .realtimeCall(ExperienceConfigurationApi::class.java)
          .call({ RegisterOneTimeExperienceCompleteErrors.create(it) }) { api ->
            api.registerOneTimeExperienceComplete(
                mapOf(
                    "request" to request,
                ))
          }
          .toSingle()
}
