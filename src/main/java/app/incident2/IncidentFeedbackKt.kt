/*
 * Turns an incident vote into a traffic-incident service call. buildFeedbackRequest pairs the
 * first logged-in state with the first current-location value. It packs the reporter uuid,
 * incident uuid, vote and optional position into an IncidentFeedbackRequest.
 * submitIncidentFeedbackByUuid then sends that request through incidentFeedbackSingle, which adds
 * a timeout. Nothing is sent until both the auth and location streams have emitted.
 */
package app.incident2

import auth.AuthState.LoggedIn
import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.trafficIncidentService.IncidentFeedbackErrors
import com.uber.model.core.generated.edge.services.trafficIncidentService.IncidentFeedbackMetadata
import com.uber.model.core.generated.edge.services.trafficIncidentService.IncidentFeedbackResponse
import com.uber.model.core.generated.edge.services.trafficIncidentService.Position
import com.uber.model.core.generated.edge.services.trafficIncidentService.TrafficIncidentServiceClient
import com.zalrilix.android.location.UberLocation
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationScreen
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.ApiResult
import network.CarrierEarningsData
import requests.RequestTransformers

/**
 * Submits feedback on the given incident.
 */
internal fun submitIncidentFeedbackByUuid(
    incidentUuid: String,
    upvote: Boolean,
    authObservable: Observable<LoggedIn>,
    navigationManager: NavigationScreen,
    trafficIncidentServiceClient: TrafficIncidentServiceClient<CarrierEarningsData>,
    navParameters: NavigationParameters,
): Single<ApiResult<IncidentFeedbackResponse, IncidentFeedbackErrors>> =
    buildFeedbackRequest(authObservable, navigationManager, incidentUuid, upvote)
        .flatMapSingle { incidentFeedbackRequest ->
            trafficIncidentServiceClient.incidentFeedbackSingle(incidentFeedbackRequest, navParameters)
        }

/**
 * Passes the request fields to incidentFeedback in the order the client takes them. It wraps the
 * result with RequestTransformers.withTimeout, whose limit is read from navParameters on each call
 * and narrowed to Int with toInt().
 */
private fun TrafficIncidentServiceClient<CarrierEarningsData>.incidentFeedbackSingle(
    request: IncidentFeedbackRequest,
    navParameters: NavigationParameters,
): Single<ApiResult<IncidentFeedbackResponse, IncidentFeedbackErrors>> =
    incidentFeedback(
        request.reporterUuid,
        request.incidentUuid,
        request.upvote,
        request.incidentFeedbackMetadata,
    ).compose(
        RequestTransformers.withTimeout(
            navParameters.incidentFeedbackTimeout().cachedValue.toInt(),
            Schedulers.b(),
        ),
    )

/**
 * combineLatest emits only once both streams have a value, and firstElement keeps just that first
 * pair, so later auth or location changes are ignored. If either stream completes without
 * emitting, the Maybe completes empty, and the flatMapSingle in submitIncidentFeedbackByUuid turns
 * that into a NoSuchElementException error.
 */
internal fun buildFeedbackRequest(
    authObservable: Observable<LoggedIn>,
    navigationManager: NavigationScreen,
    incidentUuid: String,
    upvote: Boolean,
): Maybe<IncidentFeedbackRequest> =
    Observable.combineLatest(
        authObservable,
        navigationManager.currentLocation(),
        { authState: LoggedIn, currentLocation: Optional<UberLocation> -> authState to currentLocation },
    ).firstElement()
        .map { (authState, location) ->
            val incidentFeedbackMetadata = location.orNull()?.uberLatLng?.let { latLng ->
                IncidentFeedbackMetadata(Position(latLng.latitude(), latLng.longitude()))
            }

            // Metadata is null when the location Optional is absent or has no uberLatLng, so the
            // request is built without a position instead of failing.
            IncidentFeedbackRequest(
                reporterUuid = authState.uuid.get(),
                incidentUuid = incidentUuid,
                upvote = upvote,
                incidentFeedbackMetadata,
            )
        }
