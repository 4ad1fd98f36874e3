package com.uber.model.core.generated.edge.services.usercloudid

import adc.ApiResult
import adc.ClientProtocol
import adc.RealtimeClient
import io.reactivex.Single

class UserCloudIDServiceClient<D : ClientProtocol>  (private val realtimeClient: RealtimeClient<D>){
    fun generateUserCloudId(): Single<ApiResult<GenerateUserCloudIDResponse, GenerateUserCloudIdErrors>> {
        return realtimeClient
            .apiClientFactory()
            .forApi(UserCloudIDServiceApi::class.java)
            .call(GenerateUserCloudIdErrors.Companion::create, { api ->
                api.generateUserCloudId(mapOf("request" to mapOf<Any, Any>()))
            }).singleResult()
    }
}
