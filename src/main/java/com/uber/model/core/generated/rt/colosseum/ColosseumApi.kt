package com.uber.model.core.generated.rt.colosseum

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit endpoint of the venue service (its path follows the package name, as nothing names it);
 * the request is the body itself.
 */
interface ColosseumApi {
    @POST("/rt/colosseum/get-venue")
    fun getVenue(@Body request: GetVenueRequest): Single<GetVenueResponse>
}
