/*
 * Wraps a RealtimeClient so the user cloud ID generation call can be made as a Single.
 */
package com.uber.model.core.generated.edge.services.usercloudid

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import io.reactivex.Single

class UserCloudIDServiceClient<D : ClientProtocol>  (private val realtimeClient: RealtimeClient<D>){
    fun generateUserCloudId(): Single<ApiResult<GenerateUserCloudIDResponse, GenerateUserCloudIdErrors>> {
        // Sends an empty map under the "request" key and hands failures to
        // GenerateUserCloudIdErrors.create, which turns them into that error type.
        return realtimeClient.apiClientFactory().realtimeCall(UserCloudIDServiceApi::class.java)
            .call(GenerateUserCloudIdErrors.Companion::create, { api ->
                api.generateUserCloudId(mapOf("request" to mapOf<Any, Any>()))
            }).toSingle()
    }
}
