/*
 * Keeps parameters in three places: a protobuf copy stored under 'parameters_cache', an optional
 * early subset under 'ele_parameters_cache', and an in-memory ParameterStore behind a read/write
 * lock that answers getParameter. Construction loads the early subset with a blocking wait of at
 * most 20 ms, then starts the full read, which goes through publishCache to refresh memory,
 * logging records, the timestamp, the relay and the listener. Server responses replace memory and
 * disk, prioritized responses only overlay memory, and push parameters rewrite the disk copy,
 * which is then read back. Load and write results move the state relay out of INITIALIZING.
 */
package app.parameters.storage;

import android.content.Context;

import logging.Logger;
import app.parameters.analytics.ParametersAnalyticsHelper;
import app.parameters.monitoring.ParametersMonitoringKey;
import app.parameters.repository.ParameterRepository;
import app.parameters.trace.ParametersTimeTraceRecorder;
import app.parameters.trace.TraceEvent;
import app.parameters2.InMemoryParameterStore;
import app.parameters2.ParameterStore;
import app.parameters4.ParameterValueTracker;
import app.time.Clock;
import app.util.nullsafe.NullChecks;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.services.parameterpush.PushParameter;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.parameters.models.ParameterSource;
import com.uber.parameters.models.ParameterSourceState;
import com.uber.parameters.models.ParameterSourceType;
import com.uber.platform.analytics.libraries.foundations.parameters.ParameterStorageStoreResult;
import com.uber.platform.analytics.libraries.foundations.parameters.ParametersStorageEvent;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ParameterFetchSource;
import com.uber.presidio.core.parameters.ParametersCache;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class DiskParameterSource implements ParameterRepository, ParameterCacheStore, ParameterCacheInfo, ParameterSource {

  private final com.uber.simplestore.proto.a_2 storage;
  private final ParametersAnalyticsHelper analytics;
  private final Clock clock;
  private final Scheduler ioScheduler;
  private final ParameterValueTracker metadataProvider;
  private final ParameterUpdateListener pushListener;
  private final ParametersTimeTraceRecorder performanceTracker;
  private final ParameterStore memoryCache;
  /**
   * Holds the latest published list and replays it to new observers. Only publishCache feeds it,
   * so prioritized overlays never reach it.
   */
  private final BehaviorRelay<List<Parameter>> parametersSubject = BehaviorRelay.create();
  /**
   * Starts at INITIALIZING. The first disk load sets EMPTY or PRESENT, onLoadFailure sets ERROR,
   * and any non-empty write sets PRESENT.
   */
  private final BehaviorRelay<ParameterSourceState> stateSubject = BehaviorRelay.createDefault(ParameterSourceState.INITIALIZING);
  /**
   * False until onLoadSuccess runs. While it is false, every getParameter call is reported as
   * early access, even when the early subset answered it.
   */
  private final AtomicBoolean loaded = new AtomicBoolean();

  private final Lock readLock;
  private final Lock writeLock;

  /**
   * Records of the last full cache. prioritizedLoggingRecords holds those of the last prioritized
   * response, and getLoggingRecords picks a map by the parameter's fetch source.
   */
  private final Map<String, String> loggingRecords;
  private final Map<String, String> prioritizedLoggingRecords;

  /**
   * Zero means no cache has set a timestamp yet, and the getters turn zero into absent.
   */
  private final AtomicLong overwriteTimestamp;
  private final AtomicLong prioritizedOverwriteTimestamp;

  public DiskParameterSource(
      Context context,
      ParametersAnalyticsHelper analytics,
      Clock clock,
      ParameterValueTracker metadataProvider,
      ParameterUpdateListener pushListener,
      ParametersTimeTraceRecorder performanceTracker) {
    // Production wiring: a fresh in-memory store, a dedicated single-thread executor as
    // ioScheduler, and a ReentrantReadWriteLock shared by all access to the memory cache.
    this(
        new InMemoryParameterStore(),
        alo.a_2.a(new all.a_2(context), "presidio/core/parameters", com.uber.simplestore.b_2.a),
        analytics,
        clock,
        Schedulers.from(Executors.newSingleThreadScheduledExecutor()),
        metadataProvider,
        pushListener,
        performanceTracker,
        new ReentrantReadWriteLock()
    );
  }

  /**
   * Takes every collaborator, so tests can supply their own store, scheduler and lock.
   */
  DiskParameterSource(
      ParameterStore inMemoryParameterStore,
      com.uber.simplestore.proto.a_2 storage,
      ParametersAnalyticsHelper analytics,
      Clock clock,
      Scheduler ioScheduler,
      ParameterValueTracker metadataProvider,
      ParameterUpdateListener pushListener,
      ParametersTimeTraceRecorder performanceTracker,
      ReadWriteLock readWriteLock) {
    this.storage = storage;
    this.analytics = analytics;
    this.clock = clock;
    this.ioScheduler = ioScheduler;
    this.memoryCache = inMemoryParameterStore;
    this.metadataProvider = metadataProvider;
    this.pushListener = pushListener;
    this.performanceTracker = performanceTracker;

    this.readLock = readWriteLock.readLock();
    this.writeLock = readWriteLock.writeLock();

    loggingRecords = new ConcurrentHashMap<>();
    prioritizedLoggingRecords = new ConcurrentHashMap<>();

    overwriteTimestamp = new AtomicLong();
    prioritizedOverwriteTimestamp = new AtomicLong();

    // Must stay last. initialize uses the clock, storage, tracker, analytics and memory cache, so
    // every field has to be assigned before it runs.
    initialize();
  }

  private void initialize() {
    // Runs synchronously before the full read, so the early subset can answer getParameter during
    // startup. The full read later replaces it through replaceMemoryCache.
    loadVeryEleCache();
    final long startTime = clock.now();

    performanceTracker.recordEvent(TraceEvent.STORAGE_DISK_LOAD_START);

    // The returned Disposable is not stored, so this startup read cannot be cancelled from here.
    // Errors end in reportLoadFailure, and doNothing is the completion action.
    readCache(ParametersStorageEvent.INITIALIZATION)
        .c(() -> onLoadSuccess(startTime))
        .a((Consumer<Throwable>) e -> onLoadFailure(startTime, e))
        .subscribe(
            DiskParameterSource::doNothing, DiskParameterSource::reportLoadFailure
        );
  }

  private void onLoadSuccess(long startTimestamp) throws Exception {
    // Set before the state is published, so observers that see EMPTY or PRESENT find early-access
    // reporting already off.
    loaded.set(true);
    logLoadResult(startTimestamp, ParameterStorageStoreResult.SUCCESS);
    // EMPTY versus PRESENT is judged from the memory cache as the disk read left it.
    stateSubject.accept(
        memoryCache.isEmpty() ? ParameterSourceState.EMPTY : ParameterSourceState.PRESENT);
  }

  private void onLoadFailure(long startTimestamp, Throwable throwable) throws Exception {
    logLoadResult(startTimestamp, ParameterStorageStoreResult.FAILURE);
    stateSubject.accept(ParameterSourceState.ERROR);
  }

  private static void reportLoadFailure(Throwable throwable) throws Exception {
    Logger
        .forKey(ParametersMonitoringKey.PARAMETERS_SDK)
        .reportError(throwable, "Failed to load ParametersCache from disk.");
  }

  @Override
  public Parameter getParameter(
      String parameterNamespace,
      String parameterKey) {
    final Parameter result;

    // Readers share the lock, so lookups run in parallel and wait only for replaceMemoryCache or
    // fillMemoryCache.
    readLock.lock();
    try {
      result = memoryCache.getParameter(parameterNamespace, parameterKey).orNull();
    } finally {
      readLock.unlock();
    }

    // Checked after the lookup and outside the lock. Both a hit and a null result are reported
    // while loading is incomplete.
    if (!loaded.get()) {
      logMissing(parameterNamespace, parameterKey);
    }

    return result;
  }

  @Override
  public Map<String, String> getLoggingRecords(Parameter parameter) {
    // Returns a read-only view of the live map, so callers see later clears and refills rather
    // than a snapshot.
    if (parameter.getSource() == ParameterFetchSource.PRIORITIZED) {
      return Collections.unmodifiableMap(prioritizedLoggingRecords);
    } else {
      return Collections.unmodifiableMap(loggingRecords);
    }
  }

  @Override
  public Optional<Long> getOverwriteTimestamp() {
    final long timestamp = overwriteTimestamp.get();

    // Example: before any publishCache the AtomicLong still holds 0, so this returns absent; after
    // a cache stamped 1700 it returns 1700. A cache stamped 0 also reads as absent.
    if (timestamp == 0) {
      return Optional.absent();
    } else {
      return Optional.of(timestamp);
    }
  }

  @Override
  public Optional<Long> getOverwriteTimestampFor(Parameter parameter) {
    long timestamp;

    // Prioritized parameters take the time of the last prioritized response; all others take the
    // time of the last full cache.
    if (parameter.getSource() == ParameterFetchSource.PRIORITIZED) {
      timestamp = prioritizedOverwriteTimestamp.get();
    } else {
      timestamp = overwriteTimestamp.get();
    }

    if (timestamp == 0) {
      return Optional.absent();
    } else {
      return Optional.of(timestamp);
    }
  }

  @Override
  public boolean isEmpty() {
    // Reads the store without taking readLock.
    return memoryCache.isEmpty();
  }

  @Override
  public Completable storeResponse(GetMobileParametersResponse response) {
    // The timestamp comes from the clock at store time, not from the response.
    final ParametersCache diskCacheMessage =
        ParametersCacheMapper
            .toCacheBuilder(response)
            .setOverwriteTimestamp(clock.now())
            .build();

    // storeCache publishes the new set to memory and observers, writeCache persists it and updates
    // the state, and writeVeryEleCache persists the early subset only when this response itself
    // turns very_ele_parameters_store_enabled on. Both write helpers are called while this chain
    // is built, so their arguments, the flag included, are fixed at that point.
    return storeCache(ParametersStorageEvent.OVERWRITE, diskCacheMessage)
        .c(writeCache(diskCacheMessage, ParametersStorageEvent.OVERWRITE))
        .c(writeVeryEleCache(isVeryEleStoreEnabled(diskCacheMessage), response));
  }

  @Override
  public Completable storePrioritizedResponse(GetMobileParametersResponse response) {
    // Memory-only path. Nothing is written to disk and parametersSubject is not fed, so
    // observeParameters never shows prioritized values.
    return Completable.fromSingle(
        Single
            .just(response)
            .e((GetMobileParametersResponse value) -> applyResponse(value)));
  }

  /**
   * Overlays the prioritized values on memory without clearing it, so a matching namespace and key
   * replaces the full-cache value until the next publishCache clears the store. It then swaps the
   * prioritized logging records and timestamp and notifies the listener.
   */
  private ParametersCache applyResponse(GetMobileParametersResponse response) throws Exception {
    final ParametersCache prioritizedCache =
        ParametersCacheMapper
            .toPrioritizedCacheBuilder(response)
            .setOverwriteTimestamp(clock.now())
            .build();

    fillMemoryCache(prioritizedCache);
    // Clearing first means records from an earlier prioritized response do not survive.
    prioritizedLoggingRecords.clear();
    prioritizedLoggingRecords.putAll(prioritizedCache.getLoggingRecordMap());
    prioritizedOverwriteTimestamp.set(prioritizedCache.getOverwriteTimestamp());
    pushListener.onPrioritizedParametersUpdated(prioritizedCache.getParametersList());
    return prioritizedCache;
  }

  @Override
  public Completable replacePushParameter(PushParameter pushParameter) {
    // Reads the current disk copy, rewrites the pushed parameter and writes it back under
    // PUSH_REPLACEMENT; readCache then re-reads disk to publish the result, so memory changes only
    // through that re-read. readDiskCache is called while the chain is built, unlike readCache,
    // which defers its read until subscription.
    return readDiskCache()
        .e((ParametersCache cache) -> applyPushParameter(pushParameter, cache))
        .e((Throwable e) -> logPushError(e))
        .d((ParametersCache cache) -> persistPushReplacement(cache))
        .c(readCache(ParametersStorageEvent.PUSH_REPLACEMENT));
  }

  /**
   * Copies every parameter and swaps in the push value for each entry whose key and namespace both
   * match. A push for a pair that is not in the cache adds nothing, and the list is rebuilt
   * unchanged.
   */
  private static ParametersCache applyPushParameter(
      PushParameter pushParameter,
      ParametersCache cache) throws Exception {
    final List<Parameter> builder = new ArrayList<>();

    for (Parameter item : cache.getParametersList()) {
      if (item.getKey().equals(pushParameter.key())
          && item.getNamespace().equals(pushParameter.parameterNamespace())) {
        builder.add(ParametersCacheMapper.withPushValue(item, pushParameter));
      } else {
        builder.add(item);
      }
    }

    // clearParameters before addAllParameters keeps the list from holding both the old and the new
    // entries.
    return cache
        .toBuilder()
        .clearParameters()
        .addAllParameters(builder)
        .build();
  }

  private void logPushError(Throwable error) throws Exception {
    analytics.reportStorageError(ParametersStorageEvent.PUSH_REPLACEMENT, NullChecks.castToNonNull(error.getLocalizedMessage()));
  }

  private CompletableSource persistPushReplacement(ParametersCache diskCacheMessage)
      throws Exception {
    return writeCache(diskCacheMessage, ParametersStorageEvent.PUSH_REPLACEMENT);
  }

  @Override
  public Observable<ImmutableList<Parameter>> observeParameters() {
    // Each emission is copied into an ImmutableList and consecutive equal lists are dropped. The
    // relay replays the latest list to each new subscriber.
    return parametersSubject
        .hide()
        .map(ImmutableList::copyOf)
        .distinctUntilChanged();
  }

  private Completable readCache(ParametersStorageEvent event) {
    // defer creates the storage future once per subscription, so each subscriber triggers a fresh
    // disk read. logReadError reports failures under the given event.
    return
        Single
            .defer(this::readDiskCache)
            .a(ioScheduler)
            .d((cache) -> onCacheRead(event, cache))
            .e((e) -> logReadError(event, e))
            .g();
  }

  private void onCacheRead(ParametersStorageEvent storageEvent, ParametersCache parametersCache)
      throws Exception {
    publishCache(parametersCache, storageEvent);
  }

  private void logReadError(ParametersStorageEvent storageEvent, Throwable e) throws Exception {
    analytics.reportStorageError(storageEvent, NullChecks.castToNonNull(e.getLocalizedMessage()));
  }

  /**
   * Publishes a cache already in hand the same way a disk read would, without touching disk.
   * logPublishError reports failures under the event.
   */
  private Completable storeCache(
      ParametersStorageEvent cacheStoreEvent,
      ParametersCache diskCacheMessage) {
    return
        Single
            .just(diskCacheMessage)
            .a(ioScheduler)
            .d((cache) -> publishCacheOnRead(cacheStoreEvent, cache))
            .e((e) -> logPublishError(cacheStoreEvent, e))
            .g();
  }

  private void publishCacheOnRead(
      ParametersStorageEvent cacheStoreEvent,
      ParametersCache parametersCache) throws Exception {
    publishCache(parametersCache, cacheStoreEvent);
  }

  private void logPublishError(ParametersStorageEvent cacheStoreEvent, Throwable e)
      throws Exception {
    analytics.reportStorageError(cacheStoreEvent, NullChecks.castToNonNull(e.getLocalizedMessage()));
  }

  /**
   * Order matters. Memory and logging records are swapped before observers and the listener hear
   * of the new list, so code that reacts to the emission reads the new values.
   */
  private void publishCache(
      ParametersCache parametersCache,
      ParametersStorageEvent storageEvent) {
    replaceMemoryCache(parametersCache);
    loggingRecords.clear();
    loggingRecords.putAll(parametersCache.getLoggingRecordMap());

    if (storageEvent == ParametersStorageEvent.INITIALIZATION) {
      performanceTracker.recordEvent(TraceEvent.STORAGE_DISK_LOAD_COMPLETE);
    }

    // For OVERWRITE, updateState reports the count after the disk write instead, so each event is
    // counted once.
    if (storageEvent != ParametersStorageEvent.OVERWRITE) {
      analytics.reportStorageCount(storageEvent, parametersCache.getParametersCount());
    }

    // Always reset from the new cache, so a cache with an unset protobuf timestamp of 0 makes
    // getOverwriteTimestamp absent again.
    overwriteTimestamp.set(parametersCache.getOverwriteTimestamp());
    parametersSubject.accept(parametersCache.getParametersList());
    pushListener.onParametersUpdated(parametersCache.getParametersList());
  }

  /**
   * Clears and refills under one write lock, so readers never see a half-filled store. Entries
   * added by fillMemoryCache are dropped here.
   */
  private void replaceMemoryCache(ParametersCache parametersCache) {
    writeLock.lock();
    try {
      memoryCache.clear();
      for (Parameter disk : parametersCache.getParametersList()) {
        memoryCache.putParameter(disk.getNamespace(), disk.getKey(), disk);
      }
    } finally {
      writeLock.unlock();
    }
  }

  /**
   * Unlike replaceMemoryCache, keeps existing entries. A later entry with the same namespace and
   * key overwrites the earlier one.
   */
  private void fillMemoryCache(ParametersCache parametersCache) {
    writeLock.lock();
    try {
      for (Parameter disk : parametersCache.getParametersList()) {
        memoryCache.putParameter(disk.getNamespace(), disk.getKey(), disk);
      }
    } finally {
      writeLock.unlock();
    }
  }

  private Single<ParametersCache> readDiskCache() {
    // Wraps the future for the 'parameters_cache' key, the same key that writeCache uses.
    return Single.fromFuture(storage.a("parameters_cache", ParametersCache.parser()));
  }

  private Completable writeCache(
      ParametersCache diskCacheMessage,
      ParametersStorageEvent cacheStoreEvent) {
    return Completable.fromFuture(storage.a("parameters_cache", diskCacheMessage))
        .a((Consumer<Throwable>) e -> logStoreError(cacheStoreEvent, e))
        .c(() -> updateState(cacheStoreEvent, diskCacheMessage));
  }

  private void logStoreError(ParametersStorageEvent cacheStoreEvent, Throwable e) throws Exception {
    analytics.reportStorageError(cacheStoreEvent, NullChecks.castToNonNull(e.getLocalizedMessage()));
  }

  private void updateState(ParametersStorageEvent cacheStoreEvent,
      ParametersCache diskCacheMessage) throws Exception {
    // OVERWRITE counts are reported only here, after the write, to match the skip in publishCache.
    if (cacheStoreEvent == ParametersStorageEvent.OVERWRITE) {
      analytics.reportStorageCount(cacheStoreEvent, diskCacheMessage.getParametersCount());
    }
    // An empty cache never changes the state. Example: while the state is ERROR, a write of 12
    // parameters moves it to PRESENT, but a write of 0 leaves ERROR.
    if (diskCacheMessage.getParametersCount() != 0) {
      final ParameterSourceState currentState = getCurrentState();
      if (currentState != ParameterSourceState.PRESENT) {
        stateSubject.accept(ParameterSourceState.PRESENT);
      }
    }
  }

  private boolean isVeryEleStoreEnabled(ParametersCache cache) {
    // The first xp_mobile/very_ele_parameters_store_enabled entry decides; if the flag is absent,
    // the result is false.
    for (Parameter item : cache.getParametersList()) {
      if (item.getNamespace().equals("xp_mobile")
          && item.getKey().equals("very_ele_parameters_store_enabled")) {
        return item.getBoolValue();
      }
    }
    return false;
  }

  private Completable writeVeryEleCache(boolean writeCache, GetMobileParametersResponse response) {
    // When this is false, no early subset is written, and any earlier 'ele_parameters_cache' copy
    // stays as it was.
    if (!writeCache) {
      return Completable.b();
    }

    return persistVeryEleCache(ParametersCacheMapper.toVeryEleCache(response));
  }

  private Completable persistVeryEleCache(ParametersCache parametersCache) {
    return Completable
        .fromFuture(storage.a("ele_parameters_cache", parametersCache))
        .a((Consumer<Throwable>) e -> logVeryEleWriteError(e));
  }

  private void logVeryEleWriteError(Throwable e) throws Exception {
    analytics.reportStorageError(ParametersStorageEvent.VERY_ELE_PARAMETERS_WRITE, NullChecks.castToNonNull(e.getLocalizedMessage()));
  }

  /**
   * Blocks the constructing thread for at most 20 ms. Any exception, a timeout included, is logged
   * and leaves memory empty for the full read to fill.
   */
  private void loadVeryEleCache() {
    performanceTracker.recordEvent(TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_START);
    final long startTimestamp = clock.now();

    ParametersCache parametersCache;

    try {
      parametersCache =
          storage
              .a("ele_parameters_cache", ParametersCache.parser())
              .get(20L, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      logVeryEleFailure(NullChecks.castToNonNull(e.getLocalizedMessage()), startTimestamp);
      return;
    }

    // Only memory and logging records are filled. The timestamp, relay, listener and state stay
    // untouched until the full disk read publishes.
    replaceMemoryCache(parametersCache);
    loggingRecords.clear();
    loggingRecords.putAll(parametersCache.getLoggingRecordMap());
    performanceTracker.recordEvent(TraceEvent.VERY_ELE_STORAGE_DISK_LOAD_COMPLETE);
    logVeryEleSuccess(parametersCache.getParametersCount(), startTimestamp);
  }

  @Override
  public Parameter get(String namespace, String name) {
    // Delegates, so lookups through ParameterSource also trigger early-access reports before the
    // load finishes.
    return getParameter(namespace, name);
  }

  @Override
  public ParameterSourceType sourceType() {
    return ParameterSourceType.DISK_STORAGE;
  }

  @Override
  public ParameterSourceState getCurrentState() {
    ParameterSourceState state = stateSubject.c();

    if (state == null) {
      state = ParameterSourceState.UNKNOWN;
    }

    return state;
  }

  @Override
  public Observable<ParameterSourceState> onStateChanged() {
    return stateSubject.hide();
  }

  @Override
  public ParameterStore getParameterStore() {
    // Returns the live store itself, so reads through it do not take readLock.
    return memoryCache;
  }

  // Analytics

  private void logMissing(String namespace, String key) {
    analytics.reportEarlyAccess(namespace, key, metadataProvider.getInstanceId());
  }

  private void logLoadResult(long startTimestamp, ParameterStorageStoreResult result) {
    // Latency in clock units from the start to now; for example, a start of 1000 and a now of 1045
    // give 45.
    final long delta = clock.now() - startTimestamp;
    analytics.reportLoadLatency(delta, metadataProvider.getInstanceId(), result);
  }

  private void logVeryEleSuccess(int parameterCount, long startTimestamp) {
    analytics.reportStorageCount(ParametersStorageEvent.VERY_ELE_PARAMETERS_WRITE, parameterCount);
    final long delta = clock.now() - startTimestamp;
    // Passes 20.0, the same figure as the wait in loadVeryEleCache; logVeryEleFailure passes it
    // too.
    analytics.reportVeryEleLoadLatency(delta, metadataProvider.getInstanceId(), ParameterStorageStoreResult.SUCCESS, 20.0);
  }

  private void logVeryEleFailure(String reason, long startTimestamp) {
    analytics.reportStorageError(ParametersStorageEvent.VERY_ELE_PARAMETERS_WRITE, reason);
    final long delta = clock.now() - startTimestamp;
    analytics.reportVeryEleLoadLatency(delta, metadataProvider.getInstanceId(), ParameterStorageStoreResult.FAILURE, 20.0);
  }

  // Lambdas

  private static void doNothing() throws Exception {
    // Do nothing.
  }
}
