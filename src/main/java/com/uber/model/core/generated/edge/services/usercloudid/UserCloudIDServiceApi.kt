package com.uber.model.core.generated.edge.services.usercloudid

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoint of the user cloud id service (its path follows the package name, as nothing
 * names it); the request goes as a free-form map.
 */
interface UserCloudIDServiceApi {
    @POST("/rt/usercloudid/generate-user-cloud-id")
    fun generateUserCloudId(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GenerateUserCloudIDResponse>
}
