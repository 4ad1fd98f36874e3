/*
 * Declares the scheduled-trip calls as a Retrofit interface, where each method maps to one HTTP
 * request. Each returns a Single that emits the decoded response, or an error, once. Segments in
 * braces take the matching @Path argument, @Query arguments become query parameters, and @Body
 * arguments are serialized by the converter Retrofit is built with. Nullable query arguments let
 * callers leave a parameter out, since Retrofit omits a query parameter whose value is null.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.rtapi.models.ts.LegacyTimestampInMs
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints of the scheduled rides service (paths follow the package name, as nothing names
 * them).
 */
interface ScheduledRidesApi {
    /**
     * The reservation UUID fills the {reservationUUID} segment. Passing null for
     * futurePickupEnabled sends the DELETE without that parameter.
     */
    @DELETE("/rt/scheduledrides/scheduled-trips/{reservationUUID}")
    fun cancelScheduledTrip(@Path("reservationUUID") reservationUUID: ReservationUuid, @Query("futurePickupEnabled") futurePickupEnabled: Boolean?): Single<Unit>

    @POST("/rt/scheduledrides/scheduled-trips")
    fun createScheduledTrip(@Body request: CreateScheduledTripRequest): Single<ScheduledTrip>

    /**
     * All four coordinates and scheduledTimestamp are non-null, so they are always sent. riders is
     * the only optional parameter.
     */
    @GET("/rt/scheduledrides/fare-estimate")
    fun fareEstimate(
        @Query("pickupLatitude") pickupLatitude: Double,
        @Query("pickupLongitude") pickupLongitude: Double,
        @Query("dropoffLatitude") dropoffLatitude: Double,
        @Query("dropoffLongitude") dropoffLongitude: Double,
        @Query("scheduledTimestamp") scheduledTimestamp: Int,
        @Query("riders") riders: Int?
    ): Single<FareEstimateResponse>

    @GET("/rt/scheduledrides/feasibility-v2")
    fun feasibilityV2(
        @Query("pickupLatitude") pickupLatitude: Double,
        @Query("pickupLongitude") pickupLongitude: Double,
        @Query("nearbyVehicleId") nearbyVehicleId: TripUuid?,
        @Query("requestSource") requestSource: RequestSource?,
        @Query("scheduledTime") scheduledTime: TimestampInMs?
    ): Single<Feasibilities>

    /**
     * The POST carries an EmptyBody, and the reservation is identified by the path alone.
     */
    @POST("/rt/scheduledrides/reservations/{reservationUUID}/cancellation-info")
    fun getReservationCancellationInfo(@Path("reservationUUID") reservationUUID: ReservationUuid, @Body body: EmptyBody): Single<GetReservationCancellationInfoResponse>

    @POST("/rt/scheduledrides/get-reservation-settings")
    fun getReservationSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetReservationSettingsResponse>

    @POST("/rt/scheduledrides/reservations/{reservationUUID}/review")
    fun getReviewReservation(@Path("reservationUUID") reservationUUID: ReservationUuid, @Body request: ReviewReservationRequest): Single<ReviewReservationResponse>

    /**
     * Retrofit adds one displayOptions parameter per list element, and a null list sends none.
     */
    @GET("/rt/scheduledrides/scheduled-trips/{reservationUUID}")
    fun getScheduledTrip(@Path("reservationUUID") reservationUUID: ReservationUuid, @Query("displayOptions") displayOptions: ImmutableList<TripDetailOption>?): Single<ScheduledTrip>

    /**
     * tripDetailOptions and tripFilterTypes repeat their parameter once per element. Any argument
     * left null is dropped from the query string.
     */
    @GET("/rt/scheduledrides/scheduled-trips")
    fun getScheduledTrips(
        @Query("timeToScheduledTimestampInMs") timeToScheduledTimestampInMs: LegacyTimestampInMs?,
        @Query("isFuture") isFuture: Boolean?,
        @Query("includeRecentlyCancelled") includeRecentlyCancelled: Boolean?,
        @Query("includeRiderInfo") includeRiderInfo: CommuteClientType?,
        @Query("tripDetailOptions") tripDetailOptions: ImmutableList<TripDetailOption>?,
        @Query("tripFilterTypes") tripFilterTypes: ImmutableList<TripFilterType>?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Single<ScheduledTrips>

    @POST("/rt/scheduledrides/get-see-terms")
    fun getSeeTerms(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<GetSeeTermsResponse>

    @POST("/rt/scheduledrides/get-value-props")
    fun getValueProps(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ValuePropsResponse>

    @POST("/rt/scheduledrides/plan-reservation")
    fun planReservation(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PlanReservationResponse>

    @POST("/rt/scheduledrides/predict-reservation-time")
    fun predictReservationTime(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PredictReservationTimeResponse>

    @POST("/rt/scheduledrides/query-flights-list")
    fun queryFlightsList(@Body request: QueryFlightsListRequest): Single<QueryFlightsListResponse>

    /**
     * updateReservation and updateScheduledTrip both PUT with the UUID in the path, but they
     * target different resources and return different response types.
     */
    @PUT("/rt/scheduledrides/reservations/{reservationUUID}")
    fun updateReservation(@Path("reservationUUID") reservationUUID: ReservationUuid, @Body request: UpdateReservationRequest): Single<UpdateReservationResponse>

    @PUT("/rt/scheduledrides/scheduled-trips/{reservationUUID}")
    fun updateScheduledTrip(@Path("reservationUUID") reservationUUID: ReservationUuid, @Body request: UpdateScheduledTripRequest): Single<ScheduledTrip>
}
