/*
 * Runs the event pipeline from tracked events to messages on the unified queue. Events accepted by
 * track pass through inputRelay to the pipeline scheduler, where they are normalized and enriched
 * with app context, metadata, tier and resolved meta. Routed events are either handed to the queue
 * as filtered or split by whether they carry asynchronous data: those without it become SYNC
 * reports on syncedRelay, and those with it go through asyncRelay to AnalyticsLoader. Both report
 * streams are merged, converted to Analytics with the current counter, optionally logged as JSON,
 * and reported. initialize must run before events flow, because nothing subscribes to the relays
 * until then.
 */
package com.zalrilix.analytics.core;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.uber.analytics.reporter.core.AnalyticsData2;
import com.uber.analytics.reporter.core.AnalyticsEventData;
import com.uber.analytics.reporter.core.AnalyticsReport;
import com.uber.analytics.reporter.core.AppContextProvider;
import com.uber.analytics.reporter.core.AppTypeMetadataProvider;
import com.uber.analytics.reporter.core.AsyncAnalyticsData;
import com.uber.analytics.reporter.core.OutputHandler;
import com.uber.analytics.reporter.core.ReportMetadata;
import com.uber.analytics.reporter.core.ReporterEvent;
import com.uber.analytics.reporter.core.ReporterPayload;
import com.uber.analytics.reporter.core.TypeMetadataRegistry;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.reporter.AnalyticsPriorities;
import com.uber.reporter.MessageQueue;
import com.uber.reporter.ReporterHelper;
import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.data.Analytics;
import com.uber.reporter.model.data.Analytics.StandardAnalyticsMeta;
import com.uber.reporter.model.data.AnalyticsAppContext;
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.zalrilix.analytics.core.meta.AnalyticsMetaEntity;
import com.zalrilix.analytics.core.meta.AnalyticsMetaProvider;
import com.zalrilix.analytics.filtering.api.GardeVel;
import com.zalrilix.analytics.filtering.api.GardeVel.Tier;

import app.analytics4.EventType2;
import identifiers.IdentifierNormalizer;
import logging.Logger;
import app.reporter.SchedulerConfig;
import scheduling.SchedulerProvider;
import app.reporter.events.RelayStreamFactory;
import validation.ValidationHelper;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsReporter implements AnalyticsReporterApi {

    private final AnalyticsTierResolver tierResolver;
    /**
     * Set by the first initialize call through compareAndSet, so setup runs at most once even with
     * concurrent calls; the flag stays set if setup then fails.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Receives raw events from track; only the pipeline subscription reads it.
     */
    private final PublishRelay<AnalyticsEvent> inputRelay;
    /**
     * Carries reports that need no further resolution straight to the output subscription.
     */
    private final PublishRelay<AnalyticsReport> syncedRelay;
    /**
     * Carries payloads whose bindings AnalyticsLoader must still resolve before they join the
     * output.
     */
    private final PublishRelay<ReporterPayload> asyncRelay;
    private final RelayStreamFactory eventStream;
    private final SchedulerConfig schedulers;
    private final OutputHandler outputHandler;
    private final AppContextProvider appContextProvider;
    private final AnalyticsMetaProvider metaProvider;
    private final ReporterHelper config;
    private final GardeVel gardeVel;
    private final MessageQueue unifiedReporter;
    private final MetaContractTracker counterProvider;
    private final TypeMetadataRegistry typeMetadataRegistry;
    private final SchedulerProvider schedulerProvider;
    private final AppTypeMetadataProvider appTypeMetadataProvider;
    private final Supplier<com.google.gson.Gson> lazyRegistry;

    public AnalyticsReporter(AnalyticsTierResolver tierResolver,
                             RelayStreamFactory eventStream,
                             SchedulerConfig schedulers,
                             SchedulerProvider schedulerProvider,
                             ReporterHelper config,
                             OutputHandler outputHandler,
                             AppContextProvider appContextProvider,
                             AnalyticsMetaProvider metaProvider,
                             GardeVel gardeVel,
                             MessageQueue unifiedReporter,
                             MetaContractTracker counterProvider,
                             TypeMetadataRegistry typeMetadataRegistry,
                             AppTypeMetadataProvider appTypeMetadataProvider) {
        this.inputRelay = PublishRelay.create();
        this.syncedRelay = PublishRelay.create();
        this.asyncRelay = PublishRelay.create();
        this.tierResolver = tierResolver;
        this.eventStream = eventStream;
        this.schedulers = schedulers;
        this.outputHandler = outputHandler;
        this.appContextProvider = appContextProvider;
        this.metaProvider = metaProvider;
        this.gardeVel = gardeVel;
        this.unifiedReporter = unifiedReporter;
        this.counterProvider = counterProvider;
        this.typeMetadataRegistry = typeMetadataRegistry;
        this.schedulerProvider = schedulerProvider;
        this.appTypeMetadataProvider = appTypeMetadataProvider;
        this.config = config;
        // Memoized, so the pretty-printing Gson is built on the first logged report and reused
        // afterwards, and is never built while JSON logging stays off.
        this.lazyRegistry = Suppliers.memoize(() -> defaultRegistry());
    }

    private static com.google.gson.Gson defaultRegistry() {
        return ReporterGsonHolder.getGson().newBuilder().setPrettyPrinting().create();
    }

    public void initializeDefault() {
        this.initialize(this.schedulers.getScopeProvider());
    }

    private void enableDebugLogging() {
        // Validation is only ever switched on here, never off, so a false setting leaves
        // ValidationHelper's earlier state as it was.
        if (this.config.isValidationEnabled()) {
            ValidationHelper.setEnabled(true);
        }
    }

    @Override
    public void track(AnalyticsEvent event) {
        // Only enqueues; PublishRelay keeps no history, so an event accepted before initialize has
        // subscribed reaches no one.
        this.inputRelay.accept(event);
    }

    private ReporterEvent buildCoreEvent(AnalyticsEvent event) {
        AnalyticsDataCodec codec = event.getIdentifier();

        AnalyticsData2 coreMeta = resolveCoreMeta(event, codec);
        // isAllowed is true only when the GardeVel check is enabled in config and accepts the
        // uuid. That result becomes the event's filter flag, which routeEvent uses to send the
        // event to onFiltered instead of the output.
        boolean toBeFiltered = isAllowed(codec.uuid());
        EventType2 eventType = event.getType();
        // The tier later sets the queue priority of filtered events and is copied into the
        // Analytics message.
        Tier tier = resolveTier(event.getUuid());
        return ReporterEvent.create(codec,
                eventType,
                toBeFiltered,
                getAppContext(),
                getAppTypeMetadata(),
                buildStandardMeta(event),
                tier,
                coreMeta);
    }

    private static StandardAnalyticsMeta buildStandardMeta(AnalyticsEvent event) {
        com.zalrilix.analytics.core.StandardAnalyticsMeta subMeta = event.getStandardMeta();
        // A missing standard meta becomes StandardAnalyticsMeta.EMPTY, so AnalyticsConverter never
        // reads null from it.
        return subMeta == null ? StandardAnalyticsMeta.EMPTY : toStandardMeta(subMeta);
    }

    private static StandardAnalyticsMeta toStandardMeta(com.zalrilix.analytics.core.StandardAnalyticsMeta subMeta) {
        return StandardAnalyticsMeta.builder()
                .subtype(subMeta.getSubEventType())
                .surfaceType(subMeta.getStandardSurface().name())
                .eventTypeValueMap(subMeta.getEventTypeValueMap())
                .build();
    }

    private AnalyticsAppTypeMetadata getAppTypeMetadata() {
        return this.appTypeMetadataProvider.getMetadata();
    }

    private AnalyticsData2 resolveCoreMeta(AnalyticsEvent event,
            AnalyticsDataCodec codec) {

        AnalyticsData2 coreMeta = event.getAnalyticsData();
        // Data already attached to the event is used as given; only when it is absent is it built
        // from the meta entity and the event's values.
        return coreMeta == null ? this.buildCoreMeta(event, codec) : coreMeta;
    }

    private AnalyticsData2 buildCoreMeta(AnalyticsEvent event,
            AnalyticsDataCodec dataCodec) {
        // toPayload returns null when the event has no values, and that null is passed on to
        // CollisionResolver.
        ReportMetadata meta = this.resolveSyncResult(dataCodec, this.toPayload(event));
        return AnalyticsData2.create(meta.tags(), meta.source());
    }

    private AnalyticsAppContext getAppContext() {
        return appContextProvider.getContext();
    }

    private static AnalyticsEvent normalizeEvent(AnalyticsEvent event) {
        // Only the identifier is rewritten; type, values, merge strategy, data and standard meta
        // are passed on as they were.
        return AnalyticsEvent.create(IdentifierNormalizer.normalize(event.getIdentifier()),
                event.getType(),
                event.getValues(),
                event.getValueMapMergeStrategy(),
                event.getAnalyticsData(),
                event.getStandardAnalyticsMeta());
    }

    private void routeEvent(ReporterEvent event) {
        // outputHandler sees every routed event, filtered or not, before the split.
        this.recordMetrics(event);
        if(event.toBeFiltered()) {
            this.unifiedReporter.onFiltered(toPriority(event));
        } else {
            this.subscribeToOutputPath(event);
        }
    }

    private static MessageTypePriority toPriority(ReporterEvent event) {
        return AnalyticsPriorities.fromTier(event.tier());
    }

    private static AnalyticsPayload toPayload(AnalyticsEvent event) {
         Map<String, String> values = event.getValues();
         AnalyticsPayload result;
         if(values == null) {
             result = null;
         } else {
             // The merge strategy becomes the payload source, and AnalyticsPayload.create turns a
             // null strategy into BACKEND.
             result = AnalyticsPayload.create(values, event.getValueMapMergeStrategy());
         }
         return result;
    }

    private void recordMetrics(ReporterEvent event) {
        this.outputHandler.submit(event);
    }

    private void subscribeToOutputPath(ReporterEvent event) {
        AnalyticsEventData eventData = AnalyticsConverter.toCoreEvent(event);
        AsyncAnalyticsData asyncData = event.data().getAsync();
        Map<String, String> map = event.data().getSynced();
        // The presence of asynchronous data alone picks the path; the synced map travels along on
        // both paths.
        if(asyncData != null) {
            this.asyncRelay.accept(ReporterPayload.create(eventData, asyncData, map));
        } else {
            AnalyticsReport report = AnalyticsReport.create(AnalyticsReport.Mode.SYNC, map, eventData);
            this.syncedRelay.accept(report);
        }
    }

    private void forwardAnalytics(AnalyticsReport report) {
        // The counter is read once per report, at forwarding time.
        Analytics analytics = AnalyticsConverter.toAnalytics(this.getCounter(), report);
        // The JSON dump is built only when the flag is on, which keeps serialization off the
        // normal path.
        if(this.isLoggingEnabled()) {
            this.logAnalytics(analytics);
        }
        this.unifiedReporter.report(analytics);
    }

    private boolean isLoggingEnabled() {
        return this.config.isDataJsonLoggingEnabled();
    }

    private void logAnalytics(Analytics analytics) {
        String json = this.lazyRegistry.get().toJson(analytics);
        String name = analytics.name();
        Long uuid = analytics.freshCounter();
        // The message puts the fresh counter first, then frames the JSON between [name][-->] and
        // [name][<--] markers.
        Logger.withTag("ur_analytics_data_json")
                .debug("%s:[%s][-->]\n%s\n[%s][<--]", uuid, name, json, name);
    }

    private Analytics.Counter getCounter() {
        return counterProvider.getCounter();
    }

    private boolean isAllowed(String evtName) {
        // Short-circuits, so gardeVel is not consulted while the feature is disabled.
        return config.isGardeVelEnabled() && gardeVel.isAccepted(evtName);
    }

    private ReportMetadata resolveSyncResult(AnalyticsDataCodec codec,
            AnalyticsPayload payload) {

        AnalyticsMetaEntity entity =
                this.metaProvider.getMetaEntity(codec);

        AsyncAnalyticsData syncToAsync =
                entity == null ? null : entity.getAsyncAnalyticsData();
        return ReportMetadata.create(CollisionResolver.resolve(entity, payload), syncToAsync);
    }

    private Tier resolveTier(String uuid) {
        return this.tierResolver.resolveTier(uuid);
    }

    public void initialize(ScopeProvider scopeProvider) {
        // A second call only logs at info level under the ALREADY_INITIALIZED tag, and the scope
        // passed with it is ignored.
        if(this.isAlreadyInitialized()) {
            Logger.withTag(ReporterErrorCode.ANALYTICS_REPORTER_ALREADY_INITIALIZED.toString())
                    .info("duplicated initialization skipped");
        } else this.setup(scopeProvider);
    }

    private void setup(ScopeProvider scopeProvider1) {
        this.enableDebugLogging();
        // The counter provider is initialized before any subscription exists, so it is ready
        // before the first report can reach getCounter.
        this.initializeCounterProvider(scopeProvider1);
        this.subscribeToPipeline(scopeProvider1);
        this.subscribeToOutput(scopeProvider1);
        ReporterDebugLog.log(LogCategory.INITIAL, "initialized_PresidioAnalyticsReporter with:%s", scopeProvider1);
    }

    private void subscribeToPipeline(ScopeProvider scopeProvider1) {
        AnalyticsReporter self = this;
        this.eventStream.toObservable(this.inputRelay)
            .observeOn(this.getObserveScheduler())
            .map(event -> self.prepareCoreEvent(event))
            .as(AutoDispose.autoDisposable(scopeProvider1))
            .subscribe(coreEvent -> self.routeEvent(coreEvent));
    }

    private Scheduler getObserveScheduler() {
        return this.schedulers.getPipelineScheduler();
    }

    private ReporterEvent prepareCoreEvent(AnalyticsEvent event) {
        return buildCoreEvent(normalizeEvent(event));
    }

    private void initializeCounterProvider(ScopeProvider scopeProvider1) {
        this.counterProvider.initialize(scopeProvider1);
    }

    private boolean isAlreadyInitialized() {
        // True means another call already flipped the flag; only the first caller gets false and
        // goes on to setup.
        return !this.initialized.compareAndSet(false, true);
    }

    private void subscribeToOutput(ScopeProvider scopeProvider) {
        AnalyticsReporter self = this;
        this.mergeOutputs()
            .doOnDispose(AnalyticsReporter::logDisposed)
            .doOnSubscribe(AnalyticsReporter::logSubscribed)
            .doOnNext(AnalyticsReporter::logForwardEvent)
            .as(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(report -> self.forwardAnalytics(report));
    }

    private static void logForwardEvent(AnalyticsReport report) {
        String uuid = report.data().identifier().uuid();
        EventType2 type = report.data().type();
        ReporterDebugLog.log(LogCategory.ANALYTICS, "logOnAnalyticsToBeForwardToUnifiedReporter:%s:%s", new Object[]{uuid, type});
    }

    private static void logSubscribed(Disposable subscription) {
        ReporterDebugLog.log(LogCategory.SUBSCRIBED, "logOnAnalyticsToBeSubscribed:%s", subscription);
    }

    private static void logDisposed() {
        ReporterDebugLog.log(LogCategory.DISPOSED, "logOnAnalyticsToBeDisposed.");
    }

    private Observable<AnalyticsReport> mergeOutputs() {
        // Sync and resolved reports interleave freely, so output order need not follow input
        // order.
        return Observable.merge(this.getSyncedEvents(), this.resolveSyncedEvents());
    }

    private Observable<AnalyticsReport> resolveSyncedEvents() {
        AnalyticsReporter self = this;
        return this.eventStream.toObservable(this.asyncRelay)
                .flatMapSingle(payload -> self.resolveAsyncEvent(payload));
    }

    private Single<AnalyticsReport> resolveAsyncEvent(ReporterPayload payload) {
        return AnalyticsLoader.loadAnalytics(payload, schedulerProvider);
    }

    private Observable<AnalyticsReport> getSyncedEvents() {
        return this.eventStream.toObservable(this.syncedRelay);
    }

    @Override
    public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) {
        // hide stops subscribers from casting back to the relay. serialize lets accept be called
        // from several threads while downstream sees one call at a time. observeOn delivers on the
        // event scheduler.
        return analyticsRelay.hide().serialize().observeOn(this.getSubscribeScheduler());
    }

    @Override
    public boolean isEnabled() {
        return this.config.isSerializedStreamEnabled();
    }

    private Scheduler getSubscribeScheduler() {
        return this.schedulers.getEventScheduler();
    }
}
