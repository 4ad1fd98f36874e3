/*
 * Wraps two push-notification calls over a RealtimeClient and returns each as a Single of
 * ApiResult. Each method takes a realtime call object for PushNotificationsApi from the client's
 * factory. It passes the matching error union's create as the parser for error responses, along
 * with a lambda that invokes the API method. That lambda wraps the request in a map under the key
 * "request". The delete variant replaces its success value with Unit.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

class PushNotificationsClient<D>(
    private val realtimeClient: RealtimeClient<D>
) where D : ClientProtocol {
    /**
     * Java callers get overloads that drop the optional strings from the right, so they can pass
     * only the request.
     */
    @JvmOverloads
    fun createDeviceToken(
        appName: String? = null,
        entityUuid: String? = null,
        domain: String? = null,
        service: String? = null,
        dropoffDimensionInfo: String? = null,
        dangerFlags: String? = null,
        request: CreateDeviceTokenRequest
    ): Single<ApiResult<CreateDeviceTokenResponse, CreateDeviceTokenErrors>> {
        // A fresh call object is obtained on every invocation; nothing is kept between calls.
        val rpc = realtimeClient.apiClientFactory().realtimeCall(PushNotificationsApi::class.java)
        return rpc.call(
            CreateDeviceTokenErrors.Companion::create,
            { api: PushNotificationsApi ->
                api.createDeviceToken(
                    appName,
                    entityUuid,
                    domain,
                    service,
                    dropoffDimensionInfo,
                    dangerFlags,
                    mapOf(
                        "request" to request
                    )
                )
            }
        ).toSingle()
    }

    @JvmOverloads
    fun deleteDeviceToken(
        appName: String? = null,
        entityUuid: String? = null,
        request: DeleteDeviceTokenRequest
    ): Single<ApiResult<Unit, DeleteDeviceTokenErrors>> {
        val rpc = realtimeClient.apiClientFactory().realtimeCall(PushNotificationsApi::class.java)
        // asUnit discards the success payload, so a successful delete yields ApiResult carrying
        // Unit while errors still go through DeleteDeviceTokenErrors.create.
        return rpc.call(
            DeleteDeviceTokenErrors.Companion::create,
            { api: PushNotificationsApi ->
                api.deleteDeviceToken(
                    appName,
                    entityUuid,
                    mapOf(
                        "request" to request
                    )
                )
            }
        ).asUnit().toSingle()
    }

}
