/*
 * Exposes two search endpoints as RxJava Singles over a shared RealtimeClient. Each method obtains
 * a realtime call for AppSearchApi and supplies a mapper that turns an error response into the
 * endpoint's typed error union. It then invokes the API with the body wrapped under a request key
 * and converts the call to a Single of ApiResult.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.generated.freight.ufc.presentation.GetFiltersFeedV2Res
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoRes
import io.reactivex.Single

open class AppSearchClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

  open fun getFiltersFeedV2():
      Single<ApiResult<GetFiltersFeedV2Res, GetFiltersFeedV2Errors>> {
      // The endpoint takes no parameters, so an empty map is sent as the request body.
      return realtimeClient.apiClientFactory().realtimeCall(AppSearchApi::class.java).call(
          { GetFiltersFeedV2Errors.create(it) },
          { api: AppSearchApi ->
              api.getFiltersFeedV2(mapOf("request" to emptyMap<String, Any>()))
          }
      ).toSingle()
  }

  open fun getSearchResultInfo(request: GetSearchResultInfoReq,
  ):
      Single<ApiResult<GetSearchResultInfoRes, GetSearchResultInfoErrors>> {
      return realtimeClient.apiClientFactory().realtimeCall(AppSearchApi::class.java).call(
          { GetSearchResultInfoErrors.create(it) },
          { api: AppSearchApi ->
              api.getSearchResultInfo(mapOf("request" to request))
          }
      ).toSingle()
  }
}
