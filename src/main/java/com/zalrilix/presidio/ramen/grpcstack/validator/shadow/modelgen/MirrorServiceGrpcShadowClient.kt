/*
 * Sends a mirror request over the realtime client with the shadow UUID attached. The result is a
 * Single of ApiResult whose error side is the base ErrorUnion.
 */
package com.zalrilix.presidio.ramen.grpcstack.validator.shadow.modelgen

import com.mirror.MirrorRequest
import com.mirror.MirrorResponse
import io.reactivex.Single
import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import add.ErrorUnion

class MirrorServiceGrpcShadowClient<D : ClientProtocol> constructor(private val realtimeClient: RealtimeClient<D>) {

    fun mirror(request: MirrorRequest, shadowUUID: String): Single<ApiResult<MirrorResponse, ErrorUnion>> {
        // serviceWithBaseErrors is given only the call lambda and no error factory, so failures
        // are typed as ErrorUnion.
        return realtimeClient.newCall().serviceWithBaseErrors(MirrorServiceGrpcShadowApi::class.java)
            .request { grpcShadowApi ->
                grpcShadowApi.mirror(
                    request,
                    shadowUUID
                )
            }
            .build()
    }
}
