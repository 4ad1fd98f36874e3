/*
 * Keeps one queue per message priority and drains them into data models for an action router.
 * onMessage adds each prioritized message to its queue, publishes it on the message stream and, if
 * the capacity check passes, pushes a pressure signal onto a relay. Once the gate allows it, three
 * sources are merged: periodic poller signals, relay signals and SyveRa poller emissions. Each
 * emission polls the aggregator for some priorities, pairs the result with an action type and
 * hands it to the router, skipping empty results. The poller's back-off state decides whether data
 * is uploaded or persisted to disk.
 */
package com.uber.reporter.experimental

import com.uber.autodispose.AutoDispose
import com.uber.reporter.DefaultMessageStream
import com.uber.reporter.MessageEnvelope
import com.uber.reporter.MessageStream
import com.uber.reporter.MessageTypes
import com.uber.reporter.OneShotGate
import com.uber.reporter.PriorityMessageQueue
import com.uber.reporter.QueueCapacityChecker
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterErrorCode
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterMessageHandler
import com.uber.reporter.ReporterMode
import com.uber.reporter.model.internal.ActionType
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageTypePriority
import io.reactivex.Observable
import io.reactivex.ObservableSource
import logging.Logger
import com.jakewharton.rxrelay2.Relay
import app.reporter.events.RelayStreamFactory
import app.reporter.FlushReason
import app.reporter.SchedulerConfig
import app.reporter.SchedulerSwitcher
import syvera.polling.SyveRaPoller
import java.util.concurrent.TimeUnit

/**
 * Central message queue manager that handles the flow of messages between batch queues and poller data publishing.
 * It handles message enqueuing, flush logic, and data model publishing/consumption through relay streams.
 */
class MessageQueueManager(
  private val priorityDataModelConsumer: ActionRouter,
  private val syveRaFlushSignalStreaming: SyveRaPoller,
  private val periodicPoller: PollingSignalEmitter,
  private val messageStream: DefaultMessageStream,
  private val prodMessageAggregator: MessagePollAggregator,
  private val messageQueues: MessageQueues,
  private val unifiedReporterXpHelper: ReporterConfigProvider,
  private val schedulerProvider: SchedulerConfig,
  private val unifiedReporterStore: ReporterMessageHandler,
  reporterRxSerializerUtil: RelayStreamFactory,
) {
  /**
   * reinitializeIfNeeded subscribes only when tryAcquire returns true. Without this check, each
   * repeated call would add another full set of flush subscriptions and load stored messages
   * again.
   */
  private val initializationGate: OneShotGate = OneShotGate()
  /**
   * Carries the pressure signals emitted by maybeEmitFlush into buildItemFlushStream.
   */
  private val dataModelRelay: Relay<PressureFlushSignal> = reporterRxSerializerUtil.createRelay()

  init {
    Logger.tag("ur_dev_initial").log("_sync_:QueueManager created $this")
  }

  /**
   * Passes the priority straight to the aggregator's flush. It does not touch messageQueues or the
   * relay.
   */
  fun enqueuePriority(messageType: MessageTypePriority) {
    prodMessageAggregator.flush(messageType)
  }

  /**
   * Starts the flush streams when the gate allows it; otherwise only logs that re-initialization was skipped.
   */
  fun reinitializeIfNeeded() {
    if (initializationGate.tryAcquire()) {
      subscribeToFlushes()
    } else {
      ReporterDebugLog.log(LogCategory.INITIAL, "Skipped QueueManager re-initialization")
    }
  }

  /**
   * Subscribes to the three flush signal sources, hands the resulting data models to the consumer
   * and then loads the stored messages into the queues
   */
  private fun subscribeToFlushes() {
    // The flush pipeline is subscribed before stored messages are loaded. Both subscriptions are
    // tied to the scope provider through AutoDispose.
    buildFlushStream()
      .`as`(AutoDispose.autoDisposable(schedulerProvider.scopeProvider))
      .subscribe { dataModel -> priorityDataModelConsumer.route(dataModel) }
    subscribeToPriorities()
  }

  /**
   * The filter keeps the router from ever receiving a model with an empty list. doOnError only
   * logs, so an error from any source still terminates the whole merged stream.
   */
  private fun buildFlushStream(): Observable<PriorityDataModel> =
    Observable.merge(
        buildPeriodicFlushStream(),
        buildItemFlushStream(),
        buildSyveRaFlushStream(),
      ).filter { dataModels -> dataModels.genericDto.list().isNotEmpty() }
      .doOnError(::logFlushError)

  /**
   * The value emitted by the SyveRa poller is ignored; every emission only triggers a poll.
   */
  private fun buildSyveRaFlushStream(): Observable<PriorityDataModel> = syveRaFlushSignalStreaming.stream().map { buildFlushPayload() }

  /**
   * Relay signals are grouped by target priority, throttled per group, moved to the IO scheduler
   * and only then turned into a poll of that one priority.
   */
  private fun buildItemFlushStream(): Observable<PriorityDataModel> =
    observeDataModel()
      .compose { groupByThrottle(it) }
      .compose { applySchedulerSwitcher(it) }
      .map { buildItemPayload(it) }

  /**
   * The action is chosen at poll time. For example, while the periodic poller is backing off,
   * isPollerIdle is false and the analytics data is tagged PERSIST_INTO_DISK.
   */
  private fun buildFlushPayload(): PriorityDataModel {
    val lowPriorities = MessageTypes.getAnalyticsPriorities()
    val lowData = prodMessageAggregator.poll(lowPriorities)
    val actionType = actionFor(isPollerIdle())
    return PriorityDataModel(actionType, lowData)
  }

  /**
   * Reuses the action decided when the signal was emitted rather than re-checking the poller here.
   */
  private fun buildItemPayload(signal: PressureFlushSignal): PriorityDataModel {
    val data = prodMessageAggregator.poll(listOf(signal.target))
    return PriorityDataModel(signal.actionType, data)
  }

  /**
   * Only true signals pass. Each one polls every MessageTypePriority value and always uploads,
   * regardless of back-off.
   */
  private fun buildPeriodicFlushStream(): Observable<PriorityDataModel> =
    periodicPoller
      .pollingSignals()
      .filter { it }
      .map { prodMessageAggregator.poll(enumValues<MessageTypePriority>().toList()) }
      .map { PriorityDataModel(ActionType.UPLOAD_TO_BACKEND, it) }

  /**
   * Observes the data model stream
   */
  private fun observeDataModel(): Observable<PressureFlushSignal> = dataModelRelay.hide()

  /**
   * Throttling runs per priority. With a 1000 ms interval, signals A at 0 ms, A at 200 ms and B at
   * 300 ms let A@0 and B@300 through and drop A@200.
   */
  private fun groupByThrottle(observable: Observable<PressureFlushSignal>): Observable<PressureFlushSignal> =
    observable
      .groupBy { it.target }
      .flatMap { flushObs ->
        flushObs.compose { throttleDataModel(it) }
      }

  /**
   * Applies scheduler switching for pressure flush operations
   */
  private fun applySchedulerSwitcher(flushObs: Observable<PressureFlushSignal>): ObservableSource<PressureFlushSignal> =
    SchedulerSwitcher.toIOSchedulerSource(
      FlushReason.PRESSURE_FLUSH,
      flushObs,
      schedulerProvider,
    )

  /**
   * Throttles data models to prevent excessive flushing frequency
   */
  private fun throttleDataModel(dataModelObs: Observable<PressureFlushSignal>): Observable<PressureFlushSignal> =
    dataModelObs.throttleFirst(
      getThrottleIntervalMs(),
      TimeUnit.MILLISECONDS,
      schedulerProvider.throttleScheduler,
    )

  /**
   * Read when each group is created, so a config change does not affect groups that already exist.
   */
  private fun getThrottleIntervalMs(): Long = unifiedReporterXpHelper.pressureFlushThrottleMs()

  /**
   * Loads the stored messages of every priority into its queue.
   */
  private fun subscribeToPriorities() {
    // Each priority is loaded in turn on the worker scheduler, off the caller's thread.
    Observable
      .fromIterable(MessageTypePriority.messageTypePriorityList())
      .subscribeOn(schedulerProvider.workerScheduler)
      .`as`(AutoDispose.autoDisposable(schedulerProvider.scopeProvider))
      .subscribe { priority ->
        flushPriority(priority)
      }
  }

  /**
   * Priorities with no queue in the map are skipped. Loaded items are neither published nor
   * checked for a pressure flush.
   */
  private fun flushPriority(priority: MessageTypePriority) {
    val items = unifiedReporterStore.loadMessages(priority)
    messageQueues.queues()[priority]?.let { queue ->
      queue.enqueueAll(items)
    }
  }

  private fun logFlushError(e: Throwable) = Logger.monitor(ReporterErrorCode.UR_FLUSH_STREAM_TERMINATED).logError(e, "flushing streaming terminated")

  /**
   * Non-priority types are logged by messageId and dropped. A priority without a queue is dropped
   * silently.
   */
  fun onMessage(message: Message) {
    val messageType = message.messageType
    if (messageType !is MessageTypePriority) {
      Logger.monitor(ReporterErrorCode.UR_INVALID_MESSAGE_TYPE).log(messageType.messageId)
      return
    }

    val queue = messageQueues.queues()[messageType] ?: return

    // Enqueuing comes before the capacity check so that the queue size includes this message.
    queue.enqueue(message)
    publishMessage(message)
    maybeEmitFlush(queue, messageType)
  }

  private fun maybeEmitFlush(
    queue: PriorityMessageQueue,
    priority: MessageTypePriority,
  ) {
    // A true result from hasQueueCapacity is what triggers the signal. The signal's action is
    // fixed here, at emission time.
    if (shouldFlush(queue)) {
      val action = actionFor(isPollerIdle())
      dataModelRelay.accept(PressureFlushSignal(priority, action))
    }
  }

  private fun actionFor(isIdle: Boolean): ActionType = if (isIdle) ActionType.UPLOAD_TO_BACKEND else ActionType.PERSIST_INTO_DISK

  private fun publishMessage(message: Message) {
    messageStream.publish(MessageEnvelope.create(message, ReporterMode.PROD))
  }

  /**
   * Determines if the queue should flush based on capacity limits
   */
  private fun shouldFlush(queue: PriorityMessageQueue): Boolean =
    QueueCapacityChecker.hasQueueCapacity(
      queue.size(),
      queue.messageTypePriority(),
      unifiedReporterXpHelper,
    )

  /**
   * The poller counts as idle whenever it is not backing off.
   */
  private fun isPollerIdle(): Boolean = !periodicPoller.isBackingOff()

  fun getMessageStream(): MessageStream = messageStream
}
