/*
 * Builds a mobile-parameters request from the device request context and sends it through a client
 * chosen by the trigger's auth mode and a rollout flag, wrapping each response in a FetchResult.
 * Unauthenticated triggers use the unauthenticated client. Authenticated triggers go straight to
 * the service client or, when rolled out, through the anomaly handler, which may route to the
 * serving client with fallback to the service. fetchWithCallbacks adds reporting on top: the
 * CacheStore hears when a fetch starts and when it ends without parameters, and analytics and the
 * trace recorder get the outcome keyed by the request id. fetchOnce takes a separate prioritized
 * path that yields nothing for unauthenticated triggers.
 */
package app.parameters4;

import app.migration.MetadataResult;
import app.migration.MigrationDetails;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import analytics.ParametersAnalyticsHelper;
import app.anomaly.Anomaly;
import app.anomaly.AnomalyHandler;
import app.component.ComponentFactory;
import app.renlarix.ParametersServingClient;
import app.renlarix.PrioritizedParametersClient;
import app.renlarix.RolloutPredicate;
import app.renlarix.UnauthenticatedParametersClient;
import app.parameters.ExperimentParameters;
import app.parameters.error.ParameterLogError;
import app.parameters.trace.ParametersTimeTraceRecorder;
import app.requestcontext.HasRequestContext;
import app.requestcontext.RequestContext2;

import auth.AuthMode;
import app.parameters.fetch.FetchTrigger;
import app.parameters.storage.CacheStore;

import add.HttpErrorException;

import logging.Logger;

import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersErrors;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersRequest;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchEndpoint;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMap;

/**
 * Fetches mobile parameters from the parameter serving endpoints. Authenticated fetches go through the serving client
 * when it is rolled out; fetch starts and results are reported to the callbacks, analytics and time trace recorder.
 */
public class ParametersFetcher {
    /**
     * Decides in fetchWithRecovery whether to skip the serving client, and receives anomaly
     * reports from that path.
     */
    private final AnomalyHandler authenticatedAnomalyHandler;
    private final AnomalyHandler unauthenticatedAnomalyHandler;
    private final RenlaRixClient<CarrierEarningsData> renlaRixClient;
    private final ParametersServingClient<CarrierEarningsData> parametersServingClient;
    private final PrioritizedParametersClient<CarrierEarningsData> prioritizedParametersClient;
    private final UnauthenticatedParametersClient<CarrierEarningsData> unauthenticatedParametersClient;
    private final RolloutPredicate rolloutPredicate;
    private final ParametersAnalyticsHelper analyticsHelper;
    private final HasRequestContext hasRequestContext;
    private final ParameterValueTracker cacheSource;
    private final ParameterCanaryLogger groupUuidSource;
    private final ExperimentParameters experimentParameters;
    private final ParametersTimeTraceRecorder timeTraceRecorder;

    public ParametersFetcher(
            ComponentFactory componentFactory,
            RenlaRixClient<CarrierEarningsData> renlaRixClient,
            ParametersServingClient<CarrierEarningsData> parametersServingClient,
            PrioritizedParametersClient<CarrierEarningsData> prioritizedParametersClient,
            UnauthenticatedParametersClient<CarrierEarningsData> unauthenticatedParametersClient,
            RolloutPredicate citrusRenlaRixRolloutPredicate,
            ParametersAnalyticsHelper parametersAnalyticsHelper,
            HasRequestContext hasRequestContext,
            ParameterValueTracker cacheSource,
            ParameterCanaryLogger fetchedGroupUuidWrapperSource,
            ExperimentParameters experimentParameters,
            ParametersTimeTraceRecorder parametersTimeTraceRecorder) {
        this.authenticatedAnomalyHandler = componentFactory.resolve(AuthFlow.AUTHENTICATED, 2);
        this.unauthenticatedAnomalyHandler = componentFactory.resolve(AuthFlow.UNAUTHENTICATED, 1);
        this.renlaRixClient = renlaRixClient;
        this.parametersServingClient = parametersServingClient;
        this.prioritizedParametersClient = prioritizedParametersClient;
        this.unauthenticatedParametersClient = unauthenticatedParametersClient;
        this.rolloutPredicate = citrusRenlaRixRolloutPredicate;
        this.analyticsHelper = parametersAnalyticsHelper;
        this.hasRequestContext = hasRequestContext;
        this.cacheSource = cacheSource;
        this.groupUuidSource = fetchedGroupUuidWrapperSource;
        this.experimentParameters = experimentParameters;
        this.timeTraceRecorder = parametersTimeTraceRecorder;
    }

    /**
     * Immutable outcome of one fetch; a null response is replaced by one of the two shared empty
     * constants below.
     */
    static class FetchResult {
        /**
         * Both constants have an empty sessionId, so hasParameters is false for them. They differ
         * only in fromNetwork, and both drop the caller's trigger and ids in favour of NONE and
         * "".
         */
        public static final FetchResult EMPTY_RESULT = new FetchResult(
                GetMobileParametersResponse.builder().build(), "", false, FetchTrigger.NONE, false, "");
        public static final FetchResult EMPTY_RESULT_FALLBACK = new FetchResult(
                GetMobileParametersResponse.builder().build(), "", false, FetchTrigger.NONE, true, "");
        private final GetMobileParametersResponse response;
        private final String sessionId;
        private final boolean fromCache;
        private final FetchTrigger source;
        private final boolean fromNetwork;
        private final String requestId;

        private FetchResult(GetMobileParametersResponse response, String sessionId, boolean fromCache, FetchTrigger source, boolean fromNetwork, String requestId) {
            this.response = response;
            this.sessionId = sessionId;
            this.fromCache = fromCache;
            this.source = source;
            this.fromNetwork = fromNetwork;
            this.requestId = requestId;
        }

        public static FetchResult create(GetMobileParametersResponse response, String sessionId, boolean fromCache, FetchTrigger source, boolean fromNetwork, String requestId) {
            // Example: a null response with fromNetwork true yields EMPTY_RESULT_FALLBACK, and
            // with fromNetwork false yields EMPTY_RESULT; any non-null response is wrapped as
            // given.
            return response != null ? new FetchResult(response, sessionId, fromCache, source, fromNetwork, requestId) : fromNetwork ? EMPTY_RESULT_FALLBACK : EMPTY_RESULT;
        }

        boolean hasParameters() {
            // Needs both a non-null parameter payload and a non-empty sessionId. A response
            // carrying parameters but built with sessionId "" still counts as having none.
            return (this.response.mobileParameters() == null || this.sessionId.isEmpty()) ? false : true;
        }

        public GetMobileParametersResponse getResponse() {
            return this.response;
        }

        public String getSessionId() {
            return this.sessionId;
        }

        boolean isFromCache() {
            return this.fromCache;
        }

        FetchTrigger getSource() {
            return this.source;
        }

        String getRequestId() {
            return this.requestId;
        }
    }

    /**
     * The caller's third argument travels on as the request id. The session id comes from the
     * trigger, or from a fresh random UUID when the trigger has none.
     */
    Single<FetchResult> fetch(FetchTrigger renderer, CacheStore callbacks, String sessionId) {
        return fetchWithCallbacks(renderer, sessionId, renderer.getSessionId() == null ? UUID.randomUUID().toString() : renderer.getSessionId(), callbacks);
    }

    Single<FetchResult> fetchWithCallbacks(FetchTrigger genericAppPermissionInteractor, String requestId, String sessionId, CacheStore fetchCallbacks) {
        // Runs when this method is called, at assembly time, not when the returned Single is
        // subscribed.
        this.groupUuidSource.logPreNetworkCanaries();
        return fetchFromEndpoint(genericAppPermissionInteractor, requestId, sessionId, fetchCallbacks)
                .doOnSuccess(result -> {
                    // Only a result without parameters calls onFetchFinished here; a successful
                    // result with parameters only reaches analytics.
                    if (result.hasParameters()) {
                        this.analyticsHelper.trackFetchSuccess(result.getResponse(), result.fromNetwork, this.cacheSource.getLatestValue());
                    } else {
                        fetchCallbacks.onFetchFinished(sessionId, false);
                        this.analyticsHelper.trackFetchFailure(requestId, result.fromNetwork, this.cacheSource.getLatestValue());
                    }
                    // Uses the same id that fetchFromEndpoint passed to setFetchEndpoint, so both
                    // trace entries describe one fetch.
                    this.timeTraceRecorder.setFetchLibrary(requestId, result.fromNetwork);
                }).doOnError(error -> {
                    // An error is reported like an empty result, except that fromNetwork is always
                    // given as false.
                    fetchCallbacks.onFetchFinished(sessionId, false);
                    this.analyticsHelper.trackFetchFailure(requestId, false, this.cacheSource.getLatestValue());
                    this.timeTraceRecorder.setFetchLibrary(requestId, false);
                });
    }

    Maybe<FetchResult> fetchOnce(FetchTrigger genericAppPermissionInteractor, String requestId) {
        // Each call gets a new random session id, so results from separate fetchOnce calls never
        // share one.
        return fetchOnceForRequest(genericAppPermissionInteractor, requestId, UUID.randomUUID().toString());
    }

    Maybe<FetchResult> fetchOnceForRequest(
            FetchTrigger authenticatedParameters, String groupUuid, String sessionId) {
        return fetchOnceFromNetwork(authenticatedParameters, groupUuid, sessionId)
                .doOnEvent((result, throwable) -> {
                    this.timeTraceRecorder.setFetchLibrary(groupUuid, true);
                });
    }

    /**
     * Each call returns a fresh random UUID; requestId and sessionId share no state.
     */
    String requestId() {
        return randomUuid();
    }

    String sessionId() {
        return randomUuid();
    }

    private String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Arguments arrive by position, so the parameter named sessionId holds fetchWithCallbacks's
     * request id and requestId holds its session id. The FetchResult.create calls swap them back.
     */
    private Single<FetchResult> fetchFromEndpoint(FetchTrigger renderer, String sessionId, String requestId, CacheStore callbacks) {
        Map<String, String> context = buildContext(this.hasRequestContext);
        // randomizationUnitIds is derived from the same context map, so it holds the device UUID
        // only when the context has one.
        GetMobileParametersRequest request = GetMobileParametersRequest.builder().context(context).randomizationUnitIds(copyDeviceContext(context)).requestUUID(sessionId).build();
        boolean isUnauthenticated = AuthMode.UNAUTHENTICATED.equals(renderer.getAuthMode());
        // The endpoint is recorded when this method is called, before any subscription, and
        // whether or not the request succeeds.
        this.timeTraceRecorder.setFetchEndpoint(sessionId, isUnauthenticated ? ParametersFetchEndpoint.UNAUTHENTICATED : ParametersFetchEndpoint.AUTHENTICATED);
        return isUnauthenticated ?
                this.unauthenticatedParametersClient.getMobileParametersUnauthenticated(request)
                        .doOnSubscribe(disposable -> callbacks.onFetchStarted(requestId, renderer.getType(), false))
                        .map(apiResult -> FetchResult.create((GetMobileParametersResponse) apiResult.data(), requestId, false, renderer, true, sessionId)) :
                fetchRouted(request).doOnSubscribe(disposable -> callbacks.onFetchStarted(requestId, renderer.getType(), true))
                        .map(apiResult -> FetchResult.create((GetMobileParametersResponse) apiResult.data(), requestId, true, renderer, (Object) apiResult instanceof MetadataResult, sessionId));
    }

    private Maybe<FetchResult> fetchOnceFromNetwork(FetchTrigger params, String requestId, String sessionId) {
        Map<String, String> context = buildContext(this.hasRequestContext);
        GetMobileParametersRequest request = GetMobileParametersRequest.builder().context(context).randomizationUnitIds(copyDeviceContext(context)).requestUUID(requestId).build();
        boolean isUnauthenticated = AuthMode.UNAUTHENTICATED.equals(params.getAuthMode());
        // Unauthenticated triggers complete empty without touching any client, although the
        // request has already been built.
        if (isUnauthenticated) {
            return Maybe.empty();
        }
        // Prioritized results are always marked not from cache and from the network.
        return this.prioritizedParametersClient.fetchPrioritizedParameters(request)
                .map(apiResult -> FetchResult.create((GetMobileParametersResponse) apiResult.data(), sessionId, false, params, true, requestId)).toMaybe();
    }

    private Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> fetchRouted(GetMobileParametersRequest getMobileParametersRequest) {
        // The rollout flag is read when fetchRouted is called, not on subscription.
        if (this.rolloutPredicate.isRolledOut()) {
            return fetchWithRecovery(getMobileParametersRequest);
        }
        return fetchFromService(getMobileParametersRequest);
    }

    // Uses the serving client unless the handler says otherwise; errors are reported as anomalies and fall back to the service call.
    private Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> fetchWithRecovery(GetMobileParametersRequest request) {
        try {
            // Only the serving-client branch carries anomaly reporting and fallback. An error from
            // isEnabled itself, or from the direct service branch, reaches the caller unchanged.
            return this.authenticatedAnomalyHandler.isEnabled().flatMap(isAuthenticatedCache -> (isAuthenticatedCache.booleanValue() ? fetchFromService(request) : fetchFromCache(request).doOnError(error -> this.authenticatedAnomalyHandler
            .respond(new Anomaly(error.getMessage() == null ? " Unknown error on Rx Chain" : error.getMessage())).subscribe()
            ).doOnSuccess(result -> {
                // A network error inside a successful ApiResult stays a success, so it never
                // triggers the service fallback. Only UNEXPECTED error types are reported.
                if (result.networkError() != null) {
                    HttpErrorException exception = result.networkError();
                    if (exception != null && exception.getErrorType().equals(HttpErrorException.ErrorType.UNEXPECTED)) {
                        this.authenticatedAnomalyHandler.respond(new Anomaly(exception.getMessage() == null ? " Unknown Network Error Thrown " : exception.getMessage())).subscribe();
                    }
                }
            }).onErrorResumeNext(error -> fetchFromService(request))));
        } catch (Exception e) {
            return fetchFromService(request).doFinally(() -> Logger.of(ParameterLogError.PARAMETERS_FETCH_CALL).error(
                    "Unexpected Code Path in Citrus Parameters Fetch", e));
        }
    }

    private Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> fetchFromCache(GetMobileParametersRequest request) {
        // The eligibility predicate is evaluated by the serving client for each MigrationDetails
        // it checks.
        return this.parametersServingClient.fetchMobileParameters(request, state -> isEligible(state));
    }

    private Single<ApiResult<GetMobileParametersResponse, GetMobileParametersErrors>> fetchFromService(GetMobileParametersRequest request) {
        return this.renlaRixClient.getMobileParameters(request);
    }

    /**
     * Each key is added only when its value is non-null; the API version is sent as its decimal
     * string.
     */
    private Map<String, String> buildContext(HasRequestContext hasRequestContext) {
        RequestContext2 requestContext = hasRequestContext.getRequestContext();
        HashMap context = new HashMap();
        if (requestContext.deviceUuid() != null) {
            context.put("device_uuid", requestContext.deviceUuid());
        }
        if (requestContext.mcc() != null) {
            context.put("mobile_country_code", requestContext.mcc());
        }
        if (requestContext.androidApiVersion() != null) {
            context.put("android_api_version", String.valueOf(requestContext.androidApiVersion()));
        }
        // The continuous version is sent only while the experiment's cached flag is true.
        if (this.experimentParameters.isSendContinuousVersion().getCachedValue().booleanValue()) {
            String continuousVersion = requestContext.continuousVersion();
            if (continuousVersion != null) {
                // Expected format is "<commit>.<patch>"
                String[] parts = continuousVersion.split("\\.");
                if (parts.length == 2) {
                    context.put("continuous_version_commit", parts[0]);
                    context.put("continuous_version_patch", parts[1]);
                } else {
                    Logger.of(ParameterLogError.PARAMETERS_SDK).warn(ImmutableMap.of("continuousVersion", continuousVersion), "Invalid continuous version format.");
                }
            }
        }
        return context;
    }

    /**
     * Copies only device_uuid, so a context without a device UUID yields an empty map.
     */
    private Map<String, String> copyDeviceContext(Map<String, String> map) {
        HashMap randomizationUnitIds = new HashMap();
        if (map.get("device_uuid") != null) {
            randomizationUnitIds.put("device_uuid", map.get("device_uuid"));
        }
        return randomizationUnitIds;
    }

    /**
     * Returns true for every state, so the serving client's predicate accepts all
     * MigrationDetails.
     */
    private static boolean isEligible(MigrationDetails state) {
        return true;
    }
}
