/*
 * Offers a single product-details call: it binds a realtime call to ProductDetailsEdgeApi and
 * sends the request under the "request" key. Failures are decoded by GetProductDetailsErrors, and
 * the outcome is returned as a Single of ApiResult.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetProductDetailsRes
import io.reactivex.Single

public open class ProductDetailsEdgeClient<D : ClientProtocol>(
  private val realtimeClient: RealtimeClient<D>,
) {
  public open fun getProductDetails(request: GetProductDetailsReq):
      Single<ApiResult<GetProductDetailsRes, GetProductDetailsErrors>> {
    // The call is requested from the factory on each invocation and not held between calls.
    val _realtimeCall =
      realtimeClient.apiClientFactory().realtimeCall(ProductDetailsEdgeApi::class.java)
    return _realtimeCall.call(
        errorAdapterClass = { _errorAdapter ->
          GetProductDetailsErrors.create(_errorAdapter)
      },
      endpointRequest = { productDetailsEdgeApi ->
        productDetailsEdgeApi.getProductDetails(
            mapOf(
              "request" to request
            )
          )
      }
    ).toSingle()
  }
}
