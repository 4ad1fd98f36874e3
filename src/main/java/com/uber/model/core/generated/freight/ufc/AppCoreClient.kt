/*
 * Wraps three remote calls as RxJava Singles. Each method gets a call bound to AppCoreApi from the
 * realtime client's factory. It passes that endpoint's error factory and wraps the request in a
 * map under the key "request". The result type is ApiResult, typed by the response class and that
 * endpoint's errors class.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyReq
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageSurveyRes
import com.uber.model.core.generated.freight.ufc.presentation.GetAppStateRes
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient

open class AppCoreClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    /**
     * There is no caller input here, so an empty map goes under "request". The body still carries
     * the key.
     */
    open fun getAppMessage(): Single<ApiResult<GetAppMessageRes, GetAppMessageErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(AppCoreApi::class.java).call(GetAppMessageErrors.Companion::create) { api: AppCoreApi -> api.getAppMessage(mapOf("request" to mapOf<Any, Any?>())) }
            .toSingle()
    }

    /**
     * The caller's request object is sent as the value under "request". It is passed unchanged.
     */
    open fun getAppMessageSurvey(request: GetAppMessageSurveyReq): Single<ApiResult<GetAppMessageSurveyRes, GetAppMessageSurveyErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(AppCoreApi::class.java).call(GetAppMessageSurveyErrors.Companion::create) { api: AppCoreApi -> api.getAppMessageSurvey(mapOf("request" to request)) }
            .toSingle()
    }

    /**
     * This follows the same empty-request pattern as getAppMessage, but uses the app-state
     * endpoint and the GetAppStateErrors factory.
     */
    open fun getAppState(): Single<ApiResult<GetAppStateRes, GetAppStateErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(AppCoreApi::class.java).call(GetAppStateErrors.Companion::create) { api: AppCoreApi -> api.getAppState(mapOf("request" to mapOf<Any, Any?>())) }
            .toSingle()
    }

}
