package com.uber.model.core.generated.edge.services.tripcontext

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoint of the trip context region resolver (its path follows the package name, as
 * nothing names it); the request goes as a free-form map.
 */
interface TripContextRegionResolverApi {
    @POST("/rt/tripcontext/get-region-id")
    fun getRegionId(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetRegionIdResponse>
}
