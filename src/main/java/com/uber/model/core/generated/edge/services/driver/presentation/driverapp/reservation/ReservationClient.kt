/*
 * Exposes four reservation endpoints as Single results of ApiResult, each pairing a response type
 * with that endpoint's own error type. Every method follows the same path: the realtime client's
 * apiClientFactory creates a realtime call against ReservationApi. The Function lambda picks the
 * endpoint and its body, and the first lambda turns a raw error into the matching error type
 * through its create function.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.EmptyBody
import io.reactivex.Single
import io.reactivex.functions.Function

open class ReservationClient<D : ClientProtocol> (
        private val realtimeClient: RealtimeClient<D>
) {
    /**
     * Only the UUID string is passed through; any failure is mapped into
     * GetCancellationInfoErrors.
     */
    open fun getCancellationInfo(reservationUUID: String): Single<ApiResult<GetCancellationInfoResponse, GetCancellationInfoErrors>> = realtimeClient.apiClientFactory().realtimeCall(ReservationApi::class.java).call(
        { GetCancellationInfoErrors.create(it) },
        Function { api: ReservationApi -> api.getCancellationInfo(reservationUUID) }
    ).toSingle()
    /**
     * Sends a map whose key request holds an empty map, not EmptyBody as
     * getReserveStrikeWarningScreen does, so both endpoints get a body even without caller input.
     */
    open fun getReservations(): Single<ApiResult<GetReservationsResponse, GetReservationsErrors>> = realtimeClient.apiClientFactory().realtimeCall(ReservationApi::class.java).call(
        { GetReservationsErrors.create(it) },
        Function { api: ReservationApi -> api.getReservations(mapOf("request" to emptyMap<String, Any>())) }
    ).toSingle()
    /**
     * Wraps the caller's request under the key request rather than sending it directly.
     */
    open fun getReserveConfirmationScreen(request: GetReserveConfirmationScreenRequest): Single<ApiResult<GetReserveConfirmationScreenResponse, GetReserveConfirmationScreenErrors>> = realtimeClient.apiClientFactory().realtimeCall(ReservationApi::class.java).call(
        { GetReserveConfirmationScreenErrors.create(it) },
        Function { api: ReservationApi -> api.getReserveConfirmationScreen(mapOf("request" to request)) }
    ).toSingle()
    open fun getReserveStrikeWarningScreen(): Single<ApiResult<GetReserveStrikeWarningScreenResponse, GetReserveStrikeWarningScreenErrors>> = realtimeClient.apiClientFactory().realtimeCall(ReservationApi::class.java).call(
        { GetReserveStrikeWarningScreenErrors.create(it) },
        Function { api: ReservationApi -> api.getReserveStrikeWarningScreen(EmptyBody) }
    ).toSingle()
}
