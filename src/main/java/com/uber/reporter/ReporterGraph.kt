package com.uber.reporter

import android.app.Application
import app.flavor.AppInfo
import app.message.disk.DiskMessageRepository
import app.message.disk.MessageSqliteHelperV2
import app.disk.DiskConsumingSignalStream
import app.disk.DiskMessageFetcher
import app.disk.DiskMessageHandler
import app.disk.DiskMessageStreamer
import app.disk.ExponentialBackoffSignalStreaming
import app.disk.MessageGroupErrorLogger
import app.disk.PersistedDtoRepository
import app.disk.RestoredGroupDispatcher
import app.disk.UploadSignalSource
import network.monitor.NetworkEventStream
import app.parameters2.ParameterProvider
import app.reporter.MessageClock
import app.reporter.MetaInputFactory
import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import app.reporter.SchedulerProvider
import app.breakdown.DeliveredMessageUuidTracker
import app.breakdown.DeliveryErrorHandler
import app.breakdown.DeliveryPipeline
import app.breakdown.DeliveryResultHandler
import app.breakdown.DeliverySuccessHandler
import app.breakdown.PartitionedMessageHandler
import app.reporter.UrRequestSender
import app.reporter.delivery.CappedEventPublisher
import app.reporter.delivery.DroppedMessageHandler
import app.reporter.delivery.QueueRegrouper
import app.reporter.dto.DtoStreamReporter
import app.reporter.dto.HttpRequestSender
import app.reporter.dto.RequestDtoUploader
import app.reporter.events.PollingCappedEventReporter
import app.reporter.events.RelayStreamFactory
import app.reporter.events.ReporterNotifier
import app.reporter.events.UnifiedReporterNotifier
import app.reporter.meta.MessageMetaSource
import app.reporter.meta.MetaAssembler
import app.reporter.meta.MetaDataSource
import app.reporter.meta.ReporterMetaFactory
import app.galnetec.CityEntityStreaming
import app.networkstatus.LocationEntityStreaming
import app.experiment.ControlGroup
import app.time.Clock
import com.uber.analytics.reporter.core.AnalyticsAppContextProvider
import com.uber.analytics.reporter.core.AnalyticsEventCounter
import com.uber.analytics.reporter.core.TypeMetadataRegistry
import com.uber.reporter.experimental.ActionRouter
import com.uber.reporter.experimental.ExecutorProvider
import com.uber.reporter.experimental.MessagePollAggregator
import com.uber.reporter.experimental.MessageQueueManager
import com.uber.reporter.consumer.remote.MessageRemotePipelineImpl
import com.uber.reporter.consumer.remote.ReporterApiProvider
import com.uber.reporter.experimental.PollingSignalEmitter
import com.uber.reporter.experimental.QueueHolderFactory
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata
import com.uber.reporter.model.internal.AbsentMessageGroupUuid
import com.uber.reporter.model.internal.AppScopeConfig
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.InboundedRequest
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.PersistedMessageModel
import com.uber.reporter.model.internal.ReporterXpConfig
import com.uber.reporter.model.internal.RetryConfig
import com.uber.reporter.model.internal.UrRequestDto
import com.uber.reporter.model.internal.UrResponse
import com.uber.reporter.model.meta.LocationMetaMapper
import com.uber.reporter.v1.SignalRelay
import com.zalrilix.analytics.core.AnalyticsReporter
import com.zalrilix.analytics.core.AnalyticsTierResolver
import com.zalrilix.analytics.core.AnalyticsTracker
import delivery.DeliveryHandler
import delivery.MessagePriorityPartitioner
import delivery.RequestExecutor
import delivery.RetrofitFactory
import delivery.RetryingUploader
import delivery.UpdateUploader
import delivery.UploadDispatcher
import delivery.UploadResponseMapper
import disk.AuditableMessageRepo
import disk.DiskStoreAccess
import gardevel.FixedTierFilter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import outbox.OutboxMessageRelay
import persistence.InternalStateManager
import reporter.api.ReporterBindings
import reporter.convert.SealedDataSerializer
import reporter.polling.PollingSignalRelays
import reporter.stream.ReporterStreamImpl
import retrofit2.Retrofit
import syvera.polling.SyveRaPoller

/**
 * Builds the unified reporter and the analytics tracker on it, as the app component binds them.
 * Polled batches go to the outbox relay, whose delivery side uploads them over HTTP to the back
 * end the given Retrofit points at. With the application, the messages a full queue can't take are
 * kept in the sqlite disk store, loaded back when the reporter starts (so across a restart) and
 * deleted once delivered; so is a batch polled while uploads back off (DiskDataPersisting).
 */
object ReporterGraph {

  @JvmStatic
  fun createXpHelper(parameters: ParameterProvider): UnifiedReporterXpHelper = UnifiedReporterXpHelper(
      ReporterParameters.createParameters(parameters), ReporterParameters2.create(parameters),
      ReporterParameters3.create(parameters), ReporterParameters4.create(parameters), DependencyHandle.create(parameters))

  @JvmStatic
  fun createSchedulers(xpHelper: ReporterConfigProvider): SchedulerConfig =
      SchedulerProvider(xpHelper, ExecutorProvider(xpHelper))

  @JvmStatic
  fun createNotifier(identifiers: ReporterIdentifiers, appInfo: AppInfo): ReporterNotifier =
      UnifiedReporterNotifier(RelayStreamFactory(), identifiers, ControlGroup(), appInfo)

  /**
   * The initialized message queue, polled by its own signals on the reporter's schedulers. With a
   * Retrofit, its delivery side is started too and uploads what is polled; without one, polled
   * batches stay in the outbox relay. Without the application, nothing is kept on disk. The messages' meta
   * carries the app provider's details and what the meta source adds (createMetaProvider: session, carrier,
   * device, location, network); by default the message id and time alone.
   */
  @JvmStatic
  @JvmOverloads
  fun createMessageQueue(
      xpHelper: UnifiedReporterXpHelper,
      schedulers: SchedulerConfig,
      identifiers: ReporterIdentifiers,
      messageStream: DefaultMessageStream,
      notifier: ReporterNotifier,
      retrofit: Retrofit? = null,
      application: Application? = null,
      appProvider: AppProvider = object : AppProvider {},
      metaSource: MetaDataSource = MessageMetaSource()
  ): MessageQueue {
    val relays = RelayStreamFactory()
    val clock = MessageClock(Clock(), null)
    val disk = if (application != null) {
      DiskMessageRepository(identifiers, MessageSqliteHelperV2(application, "ur_message.db"), xpHelper)
    } else {
      NoDiskStore
    }
    val repo = AuditableMessageRepo(disk, disk)
    val store = if (application != null) PersistedMessageStore(repo, MessageRestorer(repo, identifiers)) else OverflowMessageStore()
    val meta = MetaAssembler(metaSource, MetaInputFactory(appProvider, clock), identifiers)
    val queues = QueueHolderFactory(xpHelper, store, schedulers, PollingCappedEventReporter(xpHelper, notifier), clock)
        .createQueueHolder()
    val outbox = OutboxMessageRelay(relays)
    val signals = PollingSignalRelays(relays)
    val poller = PollingSignalEmitter(signals, schedulers, xpHelper)
    val persisting = if (application != null) DiskDataPersisting(repo) else object : PersistDataStreamAction {
      override fun persist(dto: com.uber.reporter.model.internal.GenericDto) = Unit
    }
    val manager = MessageQueueManager(
        ActionRouter(persisting, outbox),
        SyveRaPoller(xpHelper, schedulers),
        poller,
        messageStream,
        MessagePollAggregator(queues, meta, clock, identifiers, xpHelper),
        queues, xpHelper, schedulers, store, relays)
    if (retrofit != null) {
      createDelivery(xpHelper, schedulers, identifiers, notifier, clock, relays, poller, outbox, retrofit, repo,
          signals.takeIf { application != null })
          .forEach { it.start(schedulers.scopeProvider) }
    }
    return LegacyUnifiedReporterImpl(xpHelper, meta, clock, AppScopeConfig(AppScopeConfig.ExecutionConfig(false)),
        schedulers, relays, store, manager).also { it.initialize() }
  }

  /**
   * The meta provider over the app's sources: the session, the app details, the device's
   * carrier, build and locale, and its location readings. No city or location entity feed is in the app, so
   * where the flag picks those streams (migrateLocationMetaProvider) the location meta stays unset; no network
   * event reaches the network monitor, so no network is attached.
   */
  @JvmStatic
  fun createMetaProvider(
      xpHelper: UnifiedReporterXpHelper,
      identifiers: ReporterIdentifiers,
      appProvider: AppProvider,
      session: MessageMetadata2,
      sensors: SensorReadings,
      application: Application
  ): MetaDataSource = ReporterMetaFactory.newInstance(xpHelper, appProvider,
      app.parameters8.CarrierProvider().also { it.initialize(application) },
      PlatformDeviceData(application), session,
      LocationMetaMapper(sensors, object : CityEntityStreaming {
        override fun getCityEntity() = null
      }, object : LocationEntityStreaming {
        override fun getLocationEntity() = null
      }, xpHelper), identifiers, NetworkEventStream())

  /**
   * The reporter the app's scopes enqueue into: the wrapper over the app's message queue (built initialized, so
   * bound at once), which reports what is enqueued to it and hands on its message stream and meta.
   */
  @JvmStatic
  fun createReporterWrapper(
      xpHelper: ReporterConfigProvider,
      schedulers: SchedulerConfig,
      identifiers: ReporterIdentifiers,
      messageStream: DefaultMessageStream,
      notifier: ReporterNotifier,
      messageQueue: MessageQueue
  ): MessageQueue3 = UnifiedReporterWrapper(messageStream, schedulers, ReporterMonitor(xpHelper, notifier, identifiers))
      .also { it.bindReporter(messageQueue) }

  /**
   * The initialized tracker, reporting to the queue through the analytics reporter. With the reporter's notifier,
   * its internal events (capped, dropped, failed uploads...) are forwarded to the tracker for the app's scope.
   */
  @JvmStatic
  @JvmOverloads
  fun createAnalyticsTracker(
      xpHelper: UnifiedReporterXpHelper,
      schedulers: SchedulerConfig,
      messageQueue: MessageQueue,
      notifier: ReporterNotifier? = null
  ): AnalyticsTracker {
    val reporter = AnalyticsReporter(AnalyticsTierResolver(FixedTierFilter, xpHelper), RelayStreamFactory(),
        schedulers, { Schedulers.computation() }, xpHelper, { }, AnalyticsAppContextProvider(), { null },
        FixedTierFilter, messageQueue, AnalyticsEventCounter(), object : TypeMetadataRegistry {},
        { AnalyticsAppTypeMetadata.create(null) })
    reporter.initializeDefault()
    return AnalyticsTracker(reporter).also { tracker ->
      notifier?.let { ReporterEventForwarder(schedulers, tracker, it).subscribe(schedulers.scopeProvider) }
    }
  }

  /**
   * The delivery side: each batch in the outbox is uploaded (retried by the retry config), and its
   * result is handed to the success or error handling, which backs the poller off on errors. With
   * the disk store (its signals given), the disk consumer reads the groups kept there into the
   * outbox too, after the start-up countdown, on network, delivery and retry signals.
   */
  private fun createDelivery(
      xpHelper: UnifiedReporterXpHelper,
      schedulers: SchedulerConfig,
      identifiers: ReporterIdentifiers,
      notifier: ReporterNotifier,
      clock: MessageClock,
      relays: RelayStreamFactory,
      poller: PollingSignalEmitter,
      outbox: OutboxMessageRelay,
      retrofit: Retrofit,
      repo: AuditableMessageRepo,
      diskSignals: PollingSignalRelays?
  ): List<ReporterBindings> {
    val appScope = AppScopeConfig(AppScopeConfig.ExecutionConfig(false),
        if (xpHelper.isRetryOnErrorEnabled()) RetryConfig.create(xpHelper.maxRetryCount()) else null,
        ReporterXpConfig.create(xpHelper.isDebugMetaDataAttached()))
    val api = object : ReporterApiProvider {}.createReporterApi(RetrofitFactory(retrofit, schedulers))
    val sender = HttpRequestRoute(HttpRequestSender(RequestDtoUploader(api, xpHelper, clock),
        DtoStreamReporter(ReporterStreamImpl(relays), identifiers, notifier, xpHelper)), clock)
    val uploadMapper = UploadResponseMapper(UpdateUploader(appScope, RequestExecutor(sender, notifier)))
    val uploads = UploadDispatcher(appScope, uploadMapper, RetryingUploader(schedulers, uploadMapper, xpHelper))
    val serializer = SealedDataSerializer(xpHelper)
    val state = InternalStateManager(relays, xpHelper)
    val transients = TransientMessageStore(MessageModelLogSink(relays), serializer)
    val listener = DeliveryEventHandler(poller, repo, transients, PartitionedDtoProcessor(QueueRegrouper(identifiers)),
        transients, SignalRelay(relays))
    val delivery = DeliveryResultHandler(schedulers,
        DeliveryPipeline(MessageRemotePipelineImpl(DeliveryHandler(clock, uploads, serializer)), repo),
        outbox,
        DeliveryErrorHandler(xpHelper, listener, state, DroppedMessageHandler(listener, state, notifier),
            PartitionedMessageHandler(CappedEventPublisher(notifier), state, listener)),
        DeliverySuccessHandler(listener, DeliveredMessageUuidTracker(xpHelper), state))
    if (diskSignals == null) {
      return listOf(delivery)
    }
    val network = NetworkEventStream()
    val groups = PersistedDtoRepository(repo)
    val disk = DiskMessageHandler(notifier, MessageGroupErrorLogger(),
        RestoredGroupDispatcher(outbox, listener, state, notifier),
        DiskMessageStreamer(xpHelper, identifiers, DiskMessageFetcher(groups, groups), diskSignals, state,
            UploadSignalSource(xpHelper, state, network, diskSignals, schedulers),
            DiskConsumingSignalStream(ExponentialBackoffSignalStreaming(xpHelper, schedulers, state), xpHelper, state,
                network, diskSignals, schedulers)))
    return listOf(delivery, disk)
  }

  /**
   * The HTTP route of the reporter's request dispatching (app.reporter.RequestDispatcher's HTTP branch): the
   * request is stamped with its arrival time, the analytics tiers are merged into one queue and the first
   * commit's HTTP sender uploads it, reports its failures and decodes the back end's reply for the audit.
   * (The dispatcher's gRPC routes are not in the app, so the request is always sent over HTTP.)
   */
  private class HttpRequestRoute(private val sender: HttpRequestSender, private val clock: MessageClock) :
      UrRequestSender {
    override fun sendRequest(body: UrRequestDto): Single<UrResponse> =
        sender.send(InboundedRequest(clock.inboundClock().currentTimeMillis(),
                body.copy(dto = body.dto.copy(payload = MessagePriorityPartitioner.reorderPayload(body.dto.payload)))))
            .map<UrResponse> { it }
  }

  /** No disk store (no application given): it holds no message, so there is nothing to read or delete. */
  private object NoDiskStore : DiskStoreAccess {
    override fun query(diskQueryContext: DiskQueryContext): MessageGroupUuid = AbsentMessageGroupUuid(diskQueryContext)
    override fun restore2(param: DiskRestoringParam): List<MessageModel> = emptyList()
    override fun queryByKey(messageKey: String): List<PersistedMessageModel> = emptyList()
    override fun deleteMessage(messageUuid: String): Int = 0
  }
}
