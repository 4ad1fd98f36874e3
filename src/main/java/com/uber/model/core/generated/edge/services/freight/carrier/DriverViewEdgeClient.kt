/*
 * Exposes the driver-permissions update as an Rx Single. Each call gets a typed call wrapper for
 * DriverViewEdgeApi from the realtime client's factory, sends the request under the key "request",
 * and decodes any failure through UpdateDriverPermissionsErrors.create.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import realtime.ClientProtocol
import realtime.RealtimeClient
import realtime.ApiResult
import com.uber.model.core.generated.freight.ufc.presentation.UpdateDriverPermissionsReq
import io.reactivex.Single

open class DriverViewEdgeClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
    
    open fun updateDriverPermissions(request: UpdateDriverPermissionsReq): Single<ApiResult<Unit, UpdateDriverPermissionsErrors>> {
        // A new call wrapper is fetched on every call, and this local name shadows the constructor
        // field.
        val realtimeClient = realtimeClient.apiClientFactory().realtimeCall(DriverViewEdgeApi::class.java)
        return realtimeClient.call(
                { UpdateDriverPermissionsErrors.create(it) },
                { it.updateDriverPermissions(mapOf("request" to request)) }
            )
            .toSingle()
    }
}
