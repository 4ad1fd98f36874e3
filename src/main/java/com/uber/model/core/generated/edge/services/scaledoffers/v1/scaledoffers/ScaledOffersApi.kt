package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoints of the scaled offers service (paths follow the package name, as nothing names
 * them); each takes the request as a free-form map.
 */
interface ScaledOffersApi {
    @POST("/rt/scaledoffers/get-scaled-offers")
    fun getScaledOffers(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetScaledOffersResponse>

    @POST("/rt/scaledoffers/scaled-offer-action")
    fun scaledOfferAction(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<ScaledOfferActionResponse>
}
