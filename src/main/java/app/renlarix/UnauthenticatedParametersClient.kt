/*
 * Calls the unauthenticated get-mobile-parameters gRPC method. GetMobileParametersRequestMapper
 * converts the request and a lazily built gRPC client sends it. UnauthenticatedResponseMapper maps
 * the result into the mobile-parameters response with its unauthenticated error type.
 */
package app.renlarix

import app.parameters.mapping.GetMobileParametersRequestMapper
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersUnauthenticatedErrors
import com.uber.model.core.generated.uber.marketplace.experimentation.parameterservingpresentation.ParameterServingPresentationGrpcClient
import io.reactivex.Single

open class UnauthenticatedParametersClient<D : ClientProtocol>(private val rtClientProvider: javax.inject.Provider<RealtimeClient<D>>) {

  /**
   * Created on the first call, so the realtime client provider is consulted at most once per
   * instance and never during construction.
   */
  private val client: ParameterServingPresentationGrpcClient<D> by lazy {
    ParameterServingPresentationGrpcClient(rtClientProvider.get())
  }

  open fun getMobileParametersUnauthenticated(httpRequest: GetMobileParametersRequest):
    Single<ApiResult<GetMobileParametersResponse, GetMobileParametersUnauthenticatedErrors>> {
    return client.GetMobileParametersUnauthenticated(GetMobileParametersRequestMapper.toUnauthenticatedRequest(httpRequest))
      .map(UnauthenticatedResponseMapper::mapResponse)
  }
}
