/*
 * Turns app and user events into parameter fetches and stores the results. start() merges the
 * trigger streams into FetchTrigger values, which are built only once a location and an auth state
 * are known. Each trigger is checked against the previous accepted one and then shared between a
 * regular pipeline and, when enabled, a prioritized one. Each pipeline fetches, keeps only results
 * with parameters, writes them to storage and records timing traces; fetch and store errors are
 * swallowed so the streams keep running. Push payloads from a separate source are logged and
 * pushed into storage, and the stream callbacks share mutable fields such as the last trigger,
 * location, auth state and app state.
 */
package app.parameters4;

import static app.parameters.error.ParameterLogError.PARAMETERS_SDK;
import static app.parameters.fetch.FetchTrigger.TriggerType.BACKGROUND;
import static app.parameters.fetch.FetchTrigger.TriggerType.FOREGROUND;
import static app.parameters.fetch.FetchTrigger.TriggerType.LOGIN_STATE_CHANGE;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_APP_FOREGROUND_STREAM_EMIT;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_AUTH_STREAM_EMIT;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_LOCATION_STREAM_EMIT;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_COMPLETE;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_NETWORK_FETCH_START;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_START;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE;
import static app.parameters.trace.TraceEvent.CONDITION_MANAGER_STORAGE_UPDATE_START;
import static com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchEndpoint.PRIORITIZED_AUTHENTICATED;
import static com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchEndpoint.PRIORITIZED_AUTHENTICATED_SERIAL;
import static io.reactivex.Observable.merge;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.renlarix.ExperimentEvaluation;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameter;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersFetchTrigger;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLatLng;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.ParametersAnalyticsHelper;
import app.parameters.fetch.AuthState;
import app.parameters.fetch.FetchTrigger;
import app.parameters.fetch.FetchTrigger.TriggerType;
import app.parameters.fetch.TriggerFilter;
import app.parameters.logging.LogReporter;
import app.parameters.logging.LoggerUpdateHandler;
import app.parameters.mismatch.ParameterMismatchLogger;
import app.parameters.push.IxbeVelSource;
import app.parameters.push.IxbeVelSource.IxbeVelEvent;
import app.parameters.storage.CacheStore;
import app.parameters.trace.ParametersTimeTraceRecorder;
import app.parameters.validation.ParameterPayloadValidator;
import app.parameters.ExperimentParameters;
import app.parameters4.ParametersFetcher.FetchResult;
import app.time.Clock;
import logging.Logger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import parameters.sync.ParameterSync;

/**
 * Parameter manager responsible for observing fetch triggers and fetching parameters.
 */
public class ParametersManager {

    /**
     * Holds every subscription made by start(), plus the validation subscription for the latest
     * regular fetch result.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Validation subscription for the newest regular result. It is kept so it can be removed from
     * disposables before the next one is added.
     */
    private Disposable validationDisposable;
    private final Clock sessionProvider;
    private final LogReporter fetchTracker;
    private final ParameterStreams triggerStreams;
    private final ParametersFetcher fetchClient;
    private final ParameterSync storageClient;
    private final CacheStore cacheStore;
    private final TriggerFilter triggerFilter;
    private final ParameterPayloadValidator backupStore;
    private final IxbeVelSource cacheSource;
    private final FlagStream featureFlagStream;
    private final ExperimentParameters flags;
    private final ParameterValueTracker valueTracker;
    private final ParameterCanaryLogger canaryLogger;
    private final ParameterMismatchLogger lifecycle;
    private final ParametersAnalyticsHelper parameterLogger;
    /**
     * The field shares its type's name, and Java resolves a simple name to a variable before a
     * type. Calls such as ParametersTimeTraceRecorder.recordEvent therefore go through this
     * injected instance, not a static method.
     */
    private final ParametersTimeTraceRecorder ParametersTimeTraceRecorder;
    private final LoggerUpdateHandler parameterStateResetter;

    /**
     * Last trigger that passed the filter. It starts as NONE, so the first trigger is compared
     * against NONE; it is written from the merged trigger stream and read by shouldFetch.
     */
    private FetchTrigger lastTrigger = FetchTrigger.NONE;
    /**
     * Latest location, auth state and fetch status seen on the trigger streams. buildTrigger
     * copies them into each FetchTrigger and yields nothing while the location or auth state is
     * still null.
     */
    private UberLatLng lastLocation;
    private AuthState authState;
    private String fetchStatus;
    /**
     * Starts as BACKGROUND, and only onForeground changes it, to FOREGROUND. It is passed to every
     * time trace report.
     */
    private String appState = BACKGROUND.name();

    /**
     * Only stores the collaborators. Nothing is subscribed until start() is called.
     */
    public ParametersManager(
            ExperimentParameters flags,
            Clock sessionProvider,
            ParametersAnalyticsHelper parameterLogger,
            LogReporter fetchTracker,
            ParameterStreams triggerStreams,
            TriggerFilter triggerFilter,
            ParameterSync storageClient,
            ParametersFetcher fetchClient,
            CacheStore cacheStore,
            ParameterPayloadValidator backupStore,
            IxbeVelSource cacheSource,
            FlagStream featureFlagStream,
            ParameterValueTracker valueTracker,
            ParameterCanaryLogger canaryLogger,
            ParameterMismatchLogger lifecycle,
            ParametersTimeTraceRecorder timeTraceRecorder,
            LoggerUpdateHandler parameterStateResetter) {

        this.parameterLogger = parameterLogger;
        this.sessionProvider = sessionProvider;
        this.fetchTracker = fetchTracker;
        this.triggerStreams = triggerStreams;
        this.triggerFilter = triggerFilter;
        this.fetchClient = fetchClient;
        this.storageClient = storageClient;
        this.backupStore = backupStore;
        this.cacheStore = cacheStore;
        this.cacheSource = cacheSource;
        this.featureFlagStream = featureFlagStream;
        this.flags = flags;
        this.valueTracker = valueTracker;
        this.canaryLogger = canaryLogger;
        this.lifecycle = lifecycle;

        this.ParametersTimeTraceRecorder = timeTraceRecorder;
        this.parameterStateResetter = parameterStateResetter;
    }

    /**
     * Sets the tracker and queue, then subscribes everything into one container, so calling it
     * again adds a second set of subscriptions. The login observer is added first, then the
     * trigger chain. share() gives both pipelines one upstream subscription, so buildTrigger,
     * shouldFetch and updateLastTrigger run once per event, not once per pipeline. Events emitted
     * while only the first pipeline is subscribed reach only that pipeline.
     */
    public void start(AnalyticsTracker tracker, MessageQueue3 messageQueue) {
        ParametersTimeTraceRecorder.recordEvent(CONDITION_MANAGER_START);
        parameterLogger.setAnalyticsTracker(tracker);
        fetchTracker.setMessageQueue(messageQueue);

        observeLoginState();
        // Example: a FOREGROUND event before any location arrives yields absent and is dropped.
        // Once the location and auth state are set, the same event becomes a FetchTrigger, is
        // checked against lastTrigger and, if accepted, becomes the new lastTrigger.
        Observable<FetchTrigger> triggers = triggerStream()
                .map(this::buildTrigger)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(this::shouldFetch)
                .map(this::updateLastTrigger)
                .share();

        // The prioritized pipeline is created only if its flag's cached value is true when start()
        // runs. Later flag changes are not picked up by these subscriptions.
        if (flags.isPrioritizedFetchEnabled().getCachedValue()) {
            boolean shouldUseSerialScheduler = flags.isPrioritizedFetchSerialEnabled().getCachedValue();
            // The serial flag chooses Schedulers.single(), which handles triggers one at a time on
            // one thread, over the io pool. The same choice selects the endpoint label recorded in
            // the trace.
            Scheduler scheduler = shouldUseSerialScheduler ? Schedulers.single() : Schedulers.io();

            // flatMapMaybe subscribes to each fetch as its trigger arrives, without waiting for
            // earlier fetches. A failed fetch has already become EMPTY_RESULT, and a failed save
            // has become completion. Any other error ends this pipeline and reaches
            // logPrioritizedFetchError.
            disposables
                    .add(triggers.observeOn(scheduler)
                            .doOnNext(ParametersManager::logPrioritizedTrigger)
                            .flatMapMaybe(fetchResult -> fetchPrioritized(shouldUseSerialScheduler, fetchResult))
                            .filter(FetchResult::hasParameters)
                            .flatMapCompletable(this::applyBackupUpdate)
                            .subscribe(ParametersManager::noOpCleanup, ParametersManager::logPrioritizedFetchError));
        }

        // The regular pipeline is always subscribed, on the single-thread scheduler. For each
        // trigger it logs, fetches and drops results without parameters, then replaces the
        // validation subscription, checks payload fields and saves. flatMapSingle does not wait
        // for one fetch to finish before starting the next, and an error escaping the handlers
        // ends the pipeline and is logged by logRegularFetchError.
        disposables.add(
                triggers.observeOn(Schedulers.single())
                        .doOnNext(this::recordTrigger)
                        .doOnNext(ParametersManager::logTriggerFetched)
                        .flatMapSingle(this::fetchRegular)
                        .filter(FetchResult::hasParameters)
                        .doOnNext(this::subscribeStorage)
                        .doOnNext(this::processFetchedParameters)
                        .flatMapCompletable(this::applyCacheUpdate)
                        .subscribe(ParametersManager::noOpSuccess, ParametersManager::logRegularFetchError)
        );

        // Each push event is paired with the latest flag value, and startWith(false) gives the
        // flag stream a value at subscription, so withLatestFrom does not drop early events. The
        // flag is only logged; the push is stored regardless, and store failures become
        // completion.
        disposables.add(cacheSource.observeEvents()
                .withLatestFrom(featureFlagStream.observeFlag().startWith(false), this::updateCacheState)
                .flatMapCompletable(this::applyPushUpdate)
                .subscribe());

        // Parameter mismatch
        lifecycle.logParameterMismatches();
    }

    /**
     * Checks if the currently trigger requires a parameter fetch.
     */
    private boolean shouldFetch(FetchTrigger trigger) throws Exception {
        // shouldFetch runs before updateLastTrigger in the chain, so lastTrigger here is still the
        // trigger accepted before this one.
        return triggerFilter.shouldFetch(trigger, lastTrigger);
    }

    /**
     * Updates the last emitted {@link FetchTrigger}.
     */
    private FetchTrigger updateLastTrigger(FetchTrigger trigger) throws Exception {
        // Runs only for triggers that passed shouldFetch, so rejected triggers never become the
        // comparison baseline.
        lastTrigger = trigger;
        return trigger;
    }

    private static void logPrioritizedTrigger(FetchTrigger trigger) throws Exception {
        Logger.debug("Prioritized Parameter Fetch Trigger Fetched for: " + trigger);
    }

    private MaybeSource<FetchResult> fetchPrioritized(boolean isSerialEnabled, FetchTrigger trigger) throws Exception {
        // The prioritized path keys its trace by sessionId(), while the regular path uses
        // requestId(). The start event, endpoint label and completion flags here all share this
        // id.
        final String sessionId = fetchClient.sessionId();
        ParametersTimeTraceRecorder.recordRequestEvent(CONDITION_MANAGER_NETWORK_FETCH_START, sessionId);
        ParametersTimeTraceRecorder.setFetchEndpoint(sessionId, isSerialEnabled ? PRIORITIZED_AUTHENTICATED_SERIAL : PRIORITIZED_AUTHENTICATED);

        // fetchOnce returns a Maybe. An error is traced by its handler and then replaced by
        // EMPTY_RESULT, so one failed fetch does not end the pipeline. A Maybe that completes
        // empty records no completion here.
        return fetchClient
                .fetchOnce(trigger, sessionId)
                .doOnSuccess((result) -> onPrioritizedFetchResult(sessionId, result))
                .doOnError((Consumer<Throwable>) (error) -> onPrioritizedFetchError(sessionId, error))
                .onErrorReturnItem(FetchResult.EMPTY_RESULT);
    }

    private void onPrioritizedFetchResult(String sessionId, FetchResult result) throws Exception {
        // A result without parameters is dropped by the filter in start() before storage, so its
        // trace is closed here with zero parameters. Results with parameters are reported when
        // storage finishes.
        if (result.hasParameters()) {
            ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, true);
        } else {
            ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, false);
            ParametersTimeTraceRecorder.reportTimeTrace(sessionId, appState, 0);
        }
    }

    private void onPrioritizedFetchError(String sessionId, Throwable error) throws Exception {
        // The error path closes the trace the same way as an empty result.
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, false);
        ParametersTimeTraceRecorder.reportTimeTrace(sessionId, appState, 0);
    }

    private static void logPrioritizedFetchError(Throwable error) throws Exception {
        Logger.monitor(PARAMETERS_SDK).error(error, "Uncaught error in ParametersManager init() prioritized fetch");
    }

    private void recordTrigger(FetchTrigger trigger) throws Exception {
        // Logged only on the regular pipeline, tagged with the tracker's instance id.
        parameterLogger.logFetchTrigger(trigger, valueTracker.getInstanceId());
    }

    private static void logTriggerFetched(FetchTrigger trigger) throws Exception {
        Logger.debug("Parameter Fetch Trigger Fetched for: " + trigger);
    }

    private SingleSource<FetchResult> fetchRegular(FetchTrigger trigger) throws Exception {
        // The regular fetch keys its trace by requestId() and passes cacheStore to the fetcher.
        // Errors become EMPTY_RESULT, as on the prioritized path.
        final String sessionId = fetchClient.requestId();
        ParametersTimeTraceRecorder.recordRequestEvent(CONDITION_MANAGER_NETWORK_FETCH_START, sessionId);
        return fetchClient.fetch(trigger, cacheStore, sessionId)
                .doOnSuccess(result -> onRegularFetchResult(sessionId, result))
                .doOnError(error -> onRegularFetchError(sessionId, error))
                .onErrorReturnItem(FetchResult.EMPTY_RESULT);
    }

    private void onRegularFetchResult(String sessionId, FetchResult result) throws Exception {
        // Same split as the prioritized handler: an empty result closes its trace here with zero
        // parameters.
        if (result.hasParameters()) {
            ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, true);
        } else {
            ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, false);
            ParametersTimeTraceRecorder.reportTimeTrace(sessionId, appState, 0);
        }

    }

    private void onRegularFetchError(String sessionId, Throwable error) throws Exception {
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_NETWORK_FETCH_COMPLETE, sessionId, false);
        ParametersTimeTraceRecorder.reportTimeTrace(sessionId, appState, 0);
    }

    /**
     * Each validation subscription joins the shared container alongside the start() subscriptions,
     * replacing the one made for the previous result.
     */
    private void subscribeStorage(FetchResult result) throws Exception {
        // Runs for each result with parameters, before validateResponse and before saving.
        // CompositeDisposable.remove also disposes what it removes, so the previous validation is
        // cancelled if it is still running.
        if (validationDisposable != null) {
            disposables.remove(validationDisposable);
        }
        // validate must return a non-null Disposable, because CompositeDisposable.add rejects
        // null.
        validationDisposable = backupStore.validate(result.getResponse());
        disposables.add(validationDisposable);
    }

    private void processFetchedParameters(FetchResult result) throws Exception {
        // Only logs warnings. The result goes on to storage whatever this finds.
        validateResponse(result.getResponse());
    }


    private static void logRegularFetchError(Throwable error) throws Exception {
        Logger.monitor(PARAMETERS_SDK).error(error, "Uncaught error in ParametersManager init() regular fetch");
    }


    private IxbeVelEvent updateCacheState(IxbeVelEvent event, Boolean enabled) throws Exception {
        // Used as the withLatestFrom combiner. It logs the push with the current flag and cache
        // marker, then returns the event unchanged.
        parameterLogger.logPushReceived(event.getPayload(), enabled, event.isCached());
        return event;
    }

    private CompletableSource applyPushUpdate(IxbeVelEvent event) throws Exception {
        // A failed push write is logged as not applied and then turned into completion, so one bad
        // payload does not end the push pipeline.
        return storageClient.push(event.getPayload())
                .doOnComplete(() -> onCacheWriteSuccess(event))
                .doOnError((Consumer<Throwable>) error -> onPushStoreError(event, error))
                .onErrorComplete();
    }

    private void onCacheWriteSuccess(IxbeVelEvent event) throws Exception {
        parameterLogger.logPushApplied(event.getPayload(), true, event.isCached());
    }

    private void onPushStoreError(IxbeVelEvent event, Throwable error) throws Exception {
        parameterLogger.logPushApplied(event.getPayload(), false, event.isCached());
    }

    private Completable applyCacheUpdate(FetchResult result) {
        // The storage trace starts keyed by the result's request id. The success and failure
        // callbacks below close it with the same id.
        ParametersTimeTraceRecorder.recordRequestEvent(CONDITION_MANAGER_STORAGE_UPDATE_START, result.getRequestId());
        // Save errors are traced and logged through onStoreError, then swallowed, so later
        // triggers still fetch.
        return storageClient.save(result.getResponse())
                .doOnComplete((() -> onParametersStored(result)))
                .doOnError((Consumer<Throwable>) (error -> onStoreError(result, error)))
                .onErrorComplete();
    }

    private void onParametersStored(FetchResult result) throws Exception {
        // handleAuthTrigger runs only after save completes, so any reset it calls happens after
        // this result was written. The session is then marked successful, traces are closed and
        // post-network canaries are logged.
        handleAuthTrigger(result.getSource());
        cacheStore.updateStatus(result.getSessionId(), true);
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE, result.getRequestId(), true);
        // Records whether the stored regular result came from cache. Readers see it through
        // getValueFor for non-prioritized parameters.
        valueTracker.setRegularValue(result.isFromCache());
        canaryLogger.logPostNetworkCanaries();
        ImmutableList<MobileParameter> resultParameters = result.getResponse().mobileParameters();
        // A null parameter list counts as zero. For example, 12 parameters report 12 and a null
        // list reports 0.
        int totalParameters = resultParameters != null ? resultParameters.size() : 0;
        ParametersTimeTraceRecorder.reportTimeTrace(result.getRequestId(), appState, totalParameters);
    }

    private void onStoreError(FetchResult result, Throwable error) throws Exception {
        // Marks the session unsuccessful and closes the trace with zero parameters.
        cacheStore.updateStatus(result.getSessionId(), false);
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE, result.getRequestId(), false);
        ParametersTimeTraceRecorder.reportTimeTrace(result.getRequestId(), appState, 0);
    }


    private Completable applyBackupUpdate(FetchResult result) {
        // Prioritized results go to saveLegacy instead of save. They skip the auth handling,
        // session status and canary logging that the regular path performs.
        ParametersTimeTraceRecorder.recordRequestEvent(CONDITION_MANAGER_STORAGE_UPDATE_START, result.getRequestId());
        return storageClient.saveLegacy(result.getResponse())
                .doOnComplete(() -> onBackupStored(result))
                .doOnError((Consumer<Throwable>) error -> onBackupStoreError(result, error))
                .onErrorComplete();
    }

    private void onBackupStored(FetchResult result) throws Exception {
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE, result.getRequestId(), true);
        // Sets the prioritized value that getValueFor reads for PRIORITIZED parameters.
        valueTracker.setPrioritizedValue(result.isFromCache());
        ImmutableList<MobileParameter> resultParameters = result.getResponse().mobileParameters();
        int totalParameters = resultParameters != null ? resultParameters.size() : 0;
        ParametersTimeTraceRecorder.reportTimeTrace(result.getRequestId(), appState, totalParameters);
    }

    private void onBackupStoreError(FetchResult result, Throwable error) throws Exception {
        ParametersTimeTraceRecorder.recordRequestEventWithFlag(CONDITION_MANAGER_STORAGE_UPDATE_COMPLETE, result.getRequestId(), false);
        ParametersTimeTraceRecorder.reportTimeTrace(result.getRequestId(), appState, 0);
    }

    private void observeLoginState() {
        // A separate subscription to the auth and login streams that feeds only the tracker.
        // distinctUntilChanged drops repeated equal states, so the latest value is rewritten only
        // when the state changes. The same streams are subscribed again inside triggerStream().
        disposables.add(
                merge(triggerStreams.authStateStream(), triggerStreams.loginStateStream())
                        .distinctUntilChanged()
                        .subscribe(this::onLoginStateChanged)
        );
    }

    private void onLoginStateChanged(AuthState authState) throws Exception {
        // The latest value is true exactly when the auth state carries a token.
        valueTracker.setLatestValue(authState.getToken().isPresent());
    }


    /**
     * Merged stream of multiple event streams that emit values when the state of the user or application changes.
     *
     * @return an {@link Observable} containing an {@link FetchTrigger.TriggerType} whenever we want to explicitly fetch parameters.
     */
    private Observable<TriggerType> triggerStream() {
        // Each doOnNext runs before its trigger type is emitted, so buildTrigger sees the
        // location, auth state or fetch status that arrived with the same event. Bootstrap and ad
        // hoc events change no state. Any fetch-status text maps to FETCH_STATUS_STREAM_RETRY.
        return merge(
                triggerStreams.bootstrapStream().map(ParametersManager::toBootstrapTrigger),
                triggerStreams.foregroundStream().doOnNext(this::onForeground).map(ignored -> toForegroundTrigger()),
                triggerStreams.locationStream().doOnNext(this::onLocationChanged).map(ignored -> toLocationTrigger()),
                merge(
                        triggerStreams.authStateStream(),
                        triggerStreams.loginStateStream()
                ).doOnNext(this::storeAuthState).map(ParametersManager::toLoginTrigger)
        ).mergeWith(
                triggerStreams.adhocStream().map(ParametersManager::toAdhocTrigger)
        ).mergeWith(
                triggerStreams
                        .fetchStatusStream()
                        .doOnNext(this::storeFetchStatus)
                        .map(status -> TriggerType.FETCH_STATUS_STREAM_RETRY)
        ).doOnNext(ParametersManager::logTriggerType);
    }

    private static TriggerType toBootstrapTrigger(Unit ignored) throws Exception {
        return TriggerType.APP_BOOTSTRAP;
    }

    private void onForeground(Unit any) throws Exception {
        // Tells the filter about the foreground before this trigger reaches shouldFetch. After
        // this, appState stays FOREGROUND for all later trace reports.
        triggerFilter.onAppForeground();
        appState = FOREGROUND.name();
        ParametersTimeTraceRecorder.recordEvent(CONDITION_MANAGER_APP_FOREGROUND_STREAM_EMIT);
    }

    private static TriggerType toForegroundTrigger() throws Exception {
        return TriggerType.FOREGROUND;
    }

    private void onLocationChanged(UberLatLng location) throws Exception {
        lastLocation = location;
        ParametersTimeTraceRecorder.recordEvent(CONDITION_MANAGER_LOCATION_STREAM_EMIT);
    }

    private static TriggerType toLocationTrigger() throws Exception {
        return TriggerType.LOCATION_CHANGE;
    }

    private void storeAuthState(AuthState authState) throws Exception {
        // Every auth or login emission replaces the stored state, repeats included, unlike the
        // distinct filter in observeLoginState.
        this.authState = authState;
        ParametersTimeTraceRecorder.recordEvent(CONDITION_MANAGER_AUTH_STREAM_EMIT);
    }

    private static TriggerType toLoginTrigger(AuthState state) throws Exception {
        return LOGIN_STATE_CHANGE;
    }

    private static TriggerType toAdhocTrigger(Unit ignored) throws Exception {
        return TriggerType.ADHOC;
    }

    private void storeFetchStatus(String status) throws Exception {
        // This may stay null until the first emission, and whatever value it holds is copied into
        // each later FetchTrigger.
        fetchStatus = status;
    }

    private static void logTriggerType(TriggerType type) throws Exception {
        Logger.debug("Parameter Fetch Trigger %s", type);
    }

    private static void noOpSuccess() throws Exception {
        // No-Op
    }

    private static void noOpCleanup() throws Exception {
        // No-Op
    }

    /**
     * Builds a fetch trigger once both a location and an auth state are known.
     */
    private Optional<FetchTrigger> buildTrigger(TriggerType index) {
        // Triggers dropped here are not replayed. For example, a bootstrap event before any
        // location is lost, and the earliest trigger that can fetch is one emitted after both
        // values are set.
        if (lastLocation == null || authState == null) {
            return Optional.absent();
        }
        // Time is read from the injected clock when the event is handled, and the fetch status may
        // be null.
        return Optional.of(FetchTrigger.builder().time(sessionProvider.now())
                .triggerType(index)
                .location(lastLocation)
                .authState(authState)
                .fetchStatus(fetchStatus)
                .build());
    }

    /**
     * Clears the parameter state on an auth trigger.
     *
     * @param trigger
     */
    private void handleAuthTrigger(FetchTrigger trigger) {
        // Runs only when cache invalidation is enabled and the trigger's analytics type is AUTH.
        // Resetting the logger state needs a second flag, while the storage reset and the log
        // happen whenever the outer condition holds.
        if (flags.isInvalidateCacheEnabled().getCachedValue() && trigger.getAnalyticsTrigger() == ParametersFetchTrigger.AUTH) {
            if (flags.isInvalidateLoggerCacheEnabled().getCachedValue()) {
                parameterStateResetter.onUpdate();
            }
            storageClient.reset();
            // Logs whether a token was present, using the auth state captured in the trigger
            // rather than the current field.
            parameterLogger.logCacheInvalidated(trigger.getAuthState().getToken().isPresent());
        }
    }

    /**
     * Validation for parameter response payload
     *
     * @param response
     */
    private void validateResponse(GetMobileParametersResponse response) {
        // Skipped entirely when the flag is off or the response has no parameter list. Parameters
        // without evaluations are skipped below.
        if (!flags.isValidatePayloadEnabled().getCachedValue() || response.mobileParameters() == null) return;

        Iterator<MobileParameter> parameters = response.mobileParameters().iterator();
        while (parameters.hasNext()) {
            MobileParameter parameter = parameters.next();
            if (parameter.experimentEvaluations() == null) continue;
            Iterator<ExperimentEvaluation> evaluations = parameter.experimentEvaluations().iterator();
            while (evaluations.hasNext()) {
                ExperimentEvaluation evaluation = evaluations.next();
                // A fresh list for each evaluation keeps each warning limited to that evaluation's
                // empty fields.
                final List<String> emptyFields = new ArrayList<>();
                // These fields must be non-null, because isEmpty is called on each one directly.
                if (evaluation.experimentKey().isEmpty()) emptyFields.add("experiment_key");
                if (evaluation.treatmentGroupKey().isEmpty()) emptyFields.add("treatment_group_key");
                if (evaluation.blockKey().isEmpty()) emptyFields.add("block_key");
                if (evaluation.experimentVersion().isEmpty()) emptyFields.add("experiment_version");
                if (evaluation.randomizationUnitType().isEmpty())
                    emptyFields.add("randomization_unit_type");
                if (evaluation.randomizationUnitId().isEmpty())
                    emptyFields.add("randomization_unit_id");

                // Example: an evaluation with an empty block_key and randomization_unit_id logs
                // one warning whose emptyFields is [block_key, randomization_unit_id]. An
                // evaluation with no empty fields logs nothing.
                if (emptyFields.size() > 0) {
                    // A missing request UUID is logged as an empty string. ImmutableMap rejects
                    // null values, so the namespace and key put below must be non-null.
                    final String requestId = (response.requestUUID() != null) ? response.requestUUID() : "";

                    final ImmutableMap.Builder<String, String> logBuilder = ImmutableMap.builder();
                    logBuilder.put("parameterNamespace", evaluation.parameterNamespace())
                            .put("parameterKey", evaluation.parameterKey())
                            .put("requestUUID", requestId)
                            .put("emptyFields", emptyFields.toString());

                    Logger.monitor(PARAMETERS_SDK).warn(logBuilder.build(), "Missing ExperimentEvaluations fields in payload");
                }
            }
        }
    }
}
