/*
 * Wraps each scheduled-rides endpoint of ScheduledRidesApi in a method that returns an RxJava
 * Single of ApiResult, which pairs a success type with an error type for that endpoint. Every
 * method follows the same chain. It asks realtimeClient for its api client factory, opens a
 * realtimeCall on ScheduledRidesApi, and passes two lambdas: one builds the endpoint's Errors type
 * from a response, and one invokes the matching interface method. It then converts the result with
 * toSingle. The only state is the realtimeClient given at construction, so calls share nothing
 * else and need no particular order.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import realtime.ApiResult
import realtime.ClientProtocol
import realtime.RealtimeClient
import com.uber.model.core.EmptyBody
import com.uber.model.core.generated.rtapi.models.ts.LegacyTimestampInMs
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import io.reactivex.Single
import com.google.common.collect.ImmutableList

/** Client for the scheduled rides realtime API. */
open class ScheduledRidesClient<D : ClientProtocol>(private val realtimeClient: RealtimeClient<D>) {
  @JvmOverloads
  open fun cancelScheduledTrip(reservationUUID: ReservationUuid, futurePickupEnabled: Boolean? = null): Single<ApiResult<Unit, CancelScheduledTripErrors>> {
    // The first lambda turns a failed response into CancelScheduledTripErrors; the second invokes
    // the endpoint on the ScheduledRidesApi proxy with both arguments unchanged, including a null
    // flag.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> CancelScheduledTripErrors.create(response) },
            { it.cancelScheduledTrip(reservationUUID, futurePickupEnabled) })
        .toSingle()
  }

  open fun createScheduledTrip(request: CreateScheduledTripRequest): Single<ApiResult<ScheduledTrip, CreateScheduledTripErrors>> {
    // The request object is handed to the API method as is, unlike the endpoints below that wrap
    // theirs in a map.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> CreateScheduledTripErrors.create(response) },
            { it.createScheduledTrip(request) })
        .toSingle()
  }

  @JvmOverloads
  open fun fareEstimate(pickupLatitude: Double, pickupLongitude: Double, dropoffLatitude: Double, dropoffLongitude: Double, scheduledTimestamp: Int, riders: Int? = null): Single<ApiResult<FareEstimateResponse, FareEstimateErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> FareEstimateErrors.create(response) },
            { it.fareEstimate(pickupLatitude, pickupLongitude, dropoffLatitude, dropoffLongitude, scheduledTimestamp, riders) })
        .toSingle()
  }

  /**
   * The three trailing parameters default to null, so Java sees overloads of two to five
   * arguments; for example feasibilityV2(lat, lng) sends nearbyVehicleId, requestSource and
   * scheduledTime all as null.
   */
  @JvmOverloads
  open fun feasibilityV2(pickupLatitude: Double, pickupLongitude: Double, nearbyVehicleId: TripUuid? = null, requestSource: RequestSource? = null, scheduledTime: TimestampInMs? = null): Single<ApiResult<Feasibilities, FeasibilityV2Errors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> FeasibilityV2Errors.create(response) },
            { it.feasibilityV2(pickupLatitude, pickupLongitude, nearbyVehicleId, requestSource, scheduledTime) })
        .toSingle()
  }

  open fun getReservationCancellationInfo(reservationUUID: ReservationUuid): Single<ApiResult<GetReservationCancellationInfoResponse, GetReservationCancellationInfoErrors>> {
    // EmptyBody is passed as the second argument, so this call carries only the reservation UUID
    // plus an empty body, not a request object.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetReservationCancellationInfoErrors.create(response) },
            { it.getReservationCancellationInfo(reservationUUID, EmptyBody) })
        .toSingle()
  }

  open fun getReservationSettings(getReservationSettingsRequest: GetReservationSettingsRequest): Single<ApiResult<GetReservationSettingsResponse, GetReservationSettingsErrors>> {
    // The request is wrapped in a one-entry map keyed by the literal
    // "getReservationSettingsRequest"; the API method receives that key, so renaming the Kotlin
    // parameter does not change it.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetReservationSettingsErrors.create(response) },
            { it.getReservationSettings(mapOf("getReservationSettingsRequest" to getReservationSettingsRequest)) })
        .toSingle()
  }

  open fun getReviewReservation(reservationUUID: ReservationUuid, reviewReservationRequest: ReviewReservationRequest): Single<ApiResult<ReviewReservationResponse, GetReviewReservationErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetReviewReservationErrors.create(response) },
            { it.getReviewReservation(reservationUUID, reviewReservationRequest) })
        .toSingle()
  }

  /**
   * Omitting displayOptions passes null through, not an empty list.
   */
  @JvmOverloads
  open fun getScheduledTrip(reservationUUID: ReservationUuid, displayOptions: ImmutableList<TripDetailOption>? = null): Single<ApiResult<ScheduledTrip, GetScheduledTripErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetScheduledTripErrors.create(response) },
            { it.getScheduledTrip(reservationUUID, displayOptions) })
        .toSingle()
  }

  /**
   * All eight parameters default to null; Java overloads only drop trailing parameters, so from
   * Java setting offset requires passing every earlier argument, even as null.
   */
  @JvmOverloads
  open fun getScheduledTrips(timeToScheduledTimestampInMs: LegacyTimestampInMs? = null, isFuture: Boolean? = null, includeRecentlyCancelled: Boolean? = null, includeRiderInfo: CommuteClientType? = null, tripDetailOptions: ImmutableList<TripDetailOption>? = null, tripFilterTypes: ImmutableList<TripFilterType>? = null, limit: Int? = null, offset: Int? = null): Single<ApiResult<ScheduledTrips, GetScheduledTripsErrors>> {
    // Arguments are forwarded by position; isFuture and includeRecentlyCancelled are both
    // Boolean?, and limit and offset are both Int?, so a swap in this call would still compile.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetScheduledTripsErrors.create(response) },
            { it.getScheduledTrips(timeToScheduledTimestampInMs, isFuture, includeRecentlyCancelled, includeRiderInfo, tripDetailOptions, tripFilterTypes, limit, offset) })
        .toSingle()
  }

  open fun getSeeTerms(getSeeTermsRequest: GetSeeTermsRequest): Single<ApiResult<GetSeeTermsResponse, GetSeeTermsErrors>> {
    // Same one-entry map wrapping as getReservationSettings, keyed by "getSeeTermsRequest".
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetSeeTermsErrors.create(response) },
            { it.getSeeTerms(mapOf("getSeeTermsRequest" to getSeeTermsRequest)) })
        .toSingle()
  }

  open fun getValueProps(valuePropsRequest: ValuePropsRequest): Single<ApiResult<ValuePropsResponse, GetValuePropsErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> GetValuePropsErrors.create(response) },
            { it.getValueProps(mapOf("valuePropsRequest" to valuePropsRequest)) })
        .toSingle()
  }

  open fun planReservation(request: PlanReservationRequest): Single<ApiResult<PlanReservationResponse, PlanReservationErrors>> {
    // Wrapped in a map under the key "request"; predictReservationTime below uses the same key for
    // its own request type.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> PlanReservationErrors.create(response) },
            { it.planReservation(mapOf("request" to request)) })
        .toSingle()
  }

  open fun predictReservationTime(request: PredictReservationTimeRequest): Single<ApiResult<PredictReservationTimeResponse, PredictReservationTimeErrors>> {
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> PredictReservationTimeErrors.create(response) },
            { it.predictReservationTime(mapOf("request" to request)) })
        .toSingle()
  }

  open fun queryFlightsList(request: QueryFlightsListRequest): Single<ApiResult<QueryFlightsListResponse, QueryFlightsListErrors>> {
    // Although this parameter is also named request, it is passed directly, not wrapped in a map
    // like planReservation's.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> QueryFlightsListErrors.create(response) },
            { it.queryFlightsList(request) })
        .toSingle()
  }

  open fun updateReservation(reservationUUID: ReservationUuid, request: UpdateReservationRequest): Single<ApiResult<UpdateReservationResponse, UpdateReservationErrors>> {
    // The reservation is identified by the separate reservationUUID argument, which is passed
    // alongside the request body.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> UpdateReservationErrors.create(response) },
            { it.updateReservation(reservationUUID, request) })
        .toSingle()
  }

  open fun updateScheduledTrip(reservationUUID: ReservationUuid, updateScheduledTripRequest: UpdateScheduledTripRequest): Single<ApiResult<ScheduledTrip, UpdateScheduledTripErrors>> {
    // On success this yields a full ScheduledTrip, the same success type as createScheduledTrip
    // and getScheduledTrip.
    return realtimeClient.apiClientFactory().realtimeCall(ScheduledRidesApi::class.java)
        .call({ response -> UpdateScheduledTripErrors.create(response) },
            { it.updateScheduledTrip(reservationUUID, updateScheduledTripRequest) })
        .toSingle()
  }
}
