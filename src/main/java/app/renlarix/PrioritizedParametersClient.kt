/*
 * Fetches mobile parameters through the prioritized gRPC method. PrioritizedRequestMapper converts
 * the request and a lazily built gRPC client sends it. PrioritizedResponseMapper then maps the
 * result back into the mobile-parameters response and error types.
 */
package app.renlarix

import app.renlarix.prioritized.PrioritizedRequestMapper
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.uber.marketplace.experimentation.parameterservingpresentation.ParameterServingPresentationGrpcClient
import io.reactivex.Single

open class PrioritizedParametersClient<D : ClientProtocol>(private val rtClientProvider: javax.inject.Provider<RealtimeClient<D>>) {

  /**
   * Built on first use, so the provider is asked for a realtime client at most once per instance
   * and never during construction.
   */
  private val client: ParameterServingPresentationGrpcClient<D> by lazy {
    ParameterServingPresentationGrpcClient(rtClientProvider.get())
  }

  open fun fetchPrioritizedParameters(httpRequest: GetMobileParametersRequest):
    Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> {
    return client.GetMobilePrioritizedParameters(PrioritizedRequestMapper.toPrioritizedRequest(httpRequest))
      .map(PrioritizedResponseMapper::mapResponse)
  }
}
