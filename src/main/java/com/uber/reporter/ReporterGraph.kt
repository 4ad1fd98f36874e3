package com.uber.reporter

import app.flavor.AppInfo
import app.parameters2.ParameterProvider
import app.reporter.MessageClock
import app.reporter.MetaInputFactory
import app.reporter.ReporterIdentifiers
import app.reporter.SchedulerConfig
import app.reporter.SchedulerProvider
import app.reporter.events.PollingCappedEventReporter
import app.reporter.events.RelayStreamFactory
import app.reporter.events.ReporterNotifier
import app.reporter.events.UnifiedReporterNotifier
import app.reporter.meta.MessageMetaSource
import app.reporter.meta.MetaAssembler
import app.experiment.ControlGroup
import app.time.Clock
import com.uber.analytics.reporter.core.AnalyticsAppContextProvider
import com.uber.analytics.reporter.core.AnalyticsEventCounter
import com.uber.analytics.reporter.core.TypeMetadataRegistry
import com.uber.reporter.experimental.ActionRouter
import com.uber.reporter.experimental.ExecutorProvider
import com.uber.reporter.experimental.MessagePollAggregator
import com.uber.reporter.experimental.MessageQueueManager
import com.uber.reporter.experimental.PollingSignalEmitter
import com.uber.reporter.experimental.QueueHolderFactory
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata
import com.uber.reporter.model.internal.AppScopeConfig
import com.zalrilix.analytics.core.AnalyticsReporter
import com.zalrilix.analytics.core.AnalyticsTierResolver
import com.zalrilix.analytics.core.AnalyticsTracker
import gardevel.FixedTierFilter
import io.reactivex.schedulers.Schedulers
import outbox.OutboxMessageRelay
import reporter.polling.PollingSignalRelays
import syvera.polling.SyveRaPoller

/**
 * Builds the unified reporter and the analytics tracker on it, as the app component binds them.
 * The upload and disk sides are not in the app: polled batches go to the outbox relay (nothing
 * uploads them yet) and a batch to be kept on disk is dropped.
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

  /** The initialized message queue, polled by its own signals on the reporter's schedulers. */
  @JvmStatic
  fun createMessageQueue(
      xpHelper: ReporterConfigProvider,
      schedulers: SchedulerConfig,
      identifiers: ReporterIdentifiers,
      messageStream: DefaultMessageStream,
      notifier: ReporterNotifier
  ): MessageQueue {
    val relays = RelayStreamFactory()
    val clock = MessageClock(Clock(), null)
    val store = OverflowMessageStore()
    val meta = MetaAssembler(MessageMetaSource(), MetaInputFactory(object : AppProvider {}, clock), identifiers)
    val queues = QueueHolderFactory(xpHelper, store, schedulers, PollingCappedEventReporter(xpHelper, notifier), clock)
        .createQueueHolder()
    val manager = MessageQueueManager(
        ActionRouter(object : PersistDataStreamAction {
          override fun persist(dto: com.uber.reporter.model.internal.GenericDto) = Unit
        }, OutboxMessageRelay(relays)),
        SyveRaPoller(xpHelper, schedulers),
        PollingSignalEmitter(PollingSignalRelays(relays), schedulers, xpHelper),
        messageStream,
        MessagePollAggregator(queues, meta, clock, identifiers, xpHelper),
        queues, xpHelper, schedulers, store, relays)
    return LegacyUnifiedReporterImpl(xpHelper, meta, clock, AppScopeConfig(AppScopeConfig.ExecutionConfig(false)),
        schedulers, relays, store, manager).also { it.initialize() }
  }

  /** The initialized tracker, reporting to the queue through the analytics reporter. */
  @JvmStatic
  fun createAnalyticsTracker(
      xpHelper: UnifiedReporterXpHelper,
      schedulers: SchedulerConfig,
      messageQueue: MessageQueue
  ): AnalyticsTracker {
    val reporter = AnalyticsReporter(AnalyticsTierResolver(FixedTierFilter, xpHelper), RelayStreamFactory(),
        schedulers, { Schedulers.computation() }, xpHelper, { }, AnalyticsAppContextProvider(), { null },
        FixedTierFilter, messageQueue, AnalyticsEventCounter(), object : TypeMetadataRegistry {},
        { AnalyticsAppTypeMetadata.create(null) })
    reporter.initializeDefault()
    return AnalyticsTracker(reporter)
  }
}
