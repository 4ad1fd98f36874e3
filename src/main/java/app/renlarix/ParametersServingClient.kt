/*
 * Builds and issues one get-mobile-parameters call through a builder from the injected serving
 * strategy. The builder gets a request transformer, a response and error transformer, an endpoint
 * identifier and the caller's migration predicate, then the built client receives the request.
 */
package app.renlarix

import app.migration.EndpointIdentifier
import app.migration.MigrationPredicate
import app.parameters.transformers.ParameterMapper
import app.parameters.transformers.ParametersErrorTransformer
import app.parameters.transformers.ParametersRequestTransformer
import realtime.ApiResult
import realtime.ClientProtocol
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import io.reactivex.Single
import serving.ParameterServingStrategy

open class ParametersServingClient<D : ClientProtocol>(private val parametersServingStrategy: ParameterServingStrategy<D>) {
  /**
   * A new builder and client are assembled on every call and nothing is cached, so the predicate
   * applies to this call only; the returned Single comes straight from the built client.
   */
  open fun fetchMobileParameters(httpRequest: GetMobileParametersRequest, predicate: MigrationPredicate): Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> =
    parametersServingStrategy
      .builder()
      .client()
      .requestTransformer(ParametersRequestTransformer)
      .responseTransformer(ParameterMapper)
      .errorTransformer(ParametersErrorTransformer)
      .endpoint(EndpointIdentifier.create("rt/parameter-serving/get-mobile-parameters"))
      .predicate(predicate)
      .build()
      .call(httpRequest)
}
