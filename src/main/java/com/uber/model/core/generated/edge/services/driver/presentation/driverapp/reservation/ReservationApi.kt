/*
 * Declares four calls to the driver reservation service. Each returns an RxJava Single that
 * Retrofit fulfils with the decoded response when it is subscribed.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.uber.model.core.EmptyBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the driver reservation service (paths follow the package name, as nothing
 * names them).
 */
interface ReservationApi {
    /**
     * Retrofit puts reservationUUID into the path and URL-encodes it, since encoded is not set.
     */
    @GET("/rt/reservation/cancellation-info/{reservationUUID}")
    fun getCancellationInfo(@Path("reservationUUID") reservationUUID: String): Single<GetCancellationInfoResponse>

    @POST("/rt/reservation/get-reservations")
    fun getReservations(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetReservationsResponse>

    @POST("/rt/reservation/get-reserve-confirmation-screen")
    fun getReserveConfirmationScreen(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<GetReserveConfirmationScreenResponse>

    @POST("/rt/reservation/get-reserve-strike-warning-screen")
    fun getReserveStrikeWarningScreen(@Body body: EmptyBody): Single<GetReserveStrikeWarningScreenResponse>
}
