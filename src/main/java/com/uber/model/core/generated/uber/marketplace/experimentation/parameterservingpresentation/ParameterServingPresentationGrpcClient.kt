/*
 * Calls the two parameter serving endpoints through the realtime client and returns each outcome
 * as a Single of ApiResult. Each method asks the client's factory for a realtime call bound to
 * ParameterServingPresentationApi and hands it an error factory and a lambda. The lambda encodes
 * the request with body, invokes the Retrofit method, and parses the response bytes into the
 * matching protobuf response.
 */
package com.uber.model.core.generated.uber.marketplace.experimentation.parameterservingpresentation

import add.ErrorUnion
import com.google.protobuf.MessageLite
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedRequest
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobileParametersUnauthenticatedResponse
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersRequest
import com.uber.marketplace.experimentation.parameterservingpresentation.GetMobilePrioritizedParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersUnauthenticatedErrors
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

/**
 * The parameter serving service's client over the realtime client: requests go out as protobuf
 * bytes and answers are parsed back; a failed answer is read as the matching parameters fetch error.
 */
open class ParameterServingPresentationGrpcClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {

    /**
     * Declared open, like its sibling, so a subclass can replace the call. If the response body is
     * not a valid GetMobilePrioritizedParametersResponse, parseFrom throws inside map, and RxJava
     * delivers that as an error of the inner Single.
     */
    open fun GetMobilePrioritizedParameters(request: GetMobilePrioritizedParametersRequest):
        Single<ApiResult<GetMobilePrioritizedParametersResponse, ErrorUnion>> =
        realtimeClient.apiClientFactory().realtimeCall(ParameterServingPresentationApi::class.java)
            .call<GetMobilePrioritizedParametersResponse, ErrorUnion>(GetMobileParametersErrors::create) { api ->
                api.getMobilePrioritizedParameters(body(request)).map { GetMobilePrioritizedParametersResponse.parseFrom(it.bytes()) }
            }
            .toSingle()

    /**
     * Follows the same path as GetMobilePrioritizedParameters; only the endpoint, the error
     * factory and the parsed response type differ.
     */
    open fun GetMobileParametersUnauthenticated(request: GetMobileParametersUnauthenticatedRequest):
        Single<ApiResult<GetMobileParametersUnauthenticatedResponse, ErrorUnion>> =
        realtimeClient.apiClientFactory().realtimeCall(ParameterServingPresentationApi::class.java)
            .call<GetMobileParametersUnauthenticatedResponse, ErrorUnion>(GetMobileParametersUnauthenticatedErrors::create) { api ->
                api.getMobileParametersUnauthenticated(body(request)).map { GetMobileParametersUnauthenticatedResponse.parseFrom(it.bytes()) }
            }
            .toSingle()

    /**
     * Serializes the whole message to its protobuf bytes and labels the body with the PROTOBUF
     * media type.
     */
    private fun body(message: MessageLite): RequestBody = message.toByteArray().toRequestBody(PROTOBUF)

    private companion object {
        // Parsed once when the companion loads, so each request reuses the same MediaType.
        val PROTOBUF = "application/x-protobuf".toMediaType()
    }
}
