package com.uber.model.core.generated.rtapi.services.notifier

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

/**
 * Calls NotifierApi through the realtime client. Failed calls are mapped by each endpoint's error
 * union.
 */
open class NotifierClient<D : ClientProtocol>(
    private val realtimeClient: RealtimeClient<D>
) {
    /**
     * Registers the push token; the body is sent under the key "request".
     */
    open fun createDeviceToken(request: CreateDeviceTokenRequest): Single<ApiResult<CreateDeviceTokenResponse, CreateDeviceTokenErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(NotifierApi::class.java)
            .call({ CreateDeviceTokenErrors.create(it) }) { it.createDeviceToken(mapOf("request" to request)) }
            .toSingle()
    }

    /**
     * Removes the push token. The endpoint returns no body, so success is reported as Unit; null
     * header values are left out of the request.
     */
    open fun destroyDeviceToken(
        deviceToken: DeviceToken,
        appName: String?,
        entityUuid: String?,
        domain: String?
    ): Single<ApiResult<Unit, DestroyDeviceTokenErrors>> {
        return realtimeClient.apiClientFactory().realtimeCall(NotifierApi::class.java)
            .call({ DestroyDeviceTokenErrors.create(it) }) {
                it.destroyDeviceToken(appName, entityUuid, domain, mapOf("deviceToken" to deviceToken))
            }
            .asUnit()
            .toSingle()
    }
}
