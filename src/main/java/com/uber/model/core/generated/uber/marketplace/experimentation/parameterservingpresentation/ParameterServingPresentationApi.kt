package com.uber.model.core.generated.uber.marketplace.experimentation.parameterservingpresentation

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the parameter serving service, beside the endpoint ParametersServingClient
 * names. Bodies are the protobuf messages' bytes.
 */
interface ParameterServingPresentationApi {
    @POST("/rt/parameter-serving/get-mobile-prioritized-parameters")
    fun getMobilePrioritizedParameters(@Body request: RequestBody): Single<ResponseBody>

    @POST("/rt/parameter-serving/get-mobile-parameters-unauthenticated")
    fun getMobileParametersUnauthenticated(@Body request: RequestBody): Single<ResponseBody>
}
