package com.uber.reporter

import com.uber.autodispose.AutoDispose
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.internal.MessageIdentifier
import com.uber.reporter.model.internal.MessageTypePriority
import app.reporter.SchedulerConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import io.reactivex.subjects.UnicastSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger

/**
 * The holder of reporter object which will be switched to
 * the real reporter implementation once it is bound.
 */
internal class UnifiedReporterWrapper(
  private val messageStream: DefaultMessageStream,
  private val schedulerProvider: SchedulerConfig,
  private val monitoring: ReporterMonitor) : MessageQueue3 {
  // used by UR to enqueue, all enqueued messages are forwarded to the real reporter, if any.
  private val eventSubject: Subject<AbstractEvent>

  // The real reporter to forward all messages to.
  @Volatile private var realMessageStream: MessageQueue? = null

  // indicates if reporter is already bound
  private val eventQueueBound: AtomicBoolean

  // total number of messages enqueued before the real reporter was bound
  private val bufferMessageCount: AtomicInteger

  override fun stream(): MessageStream = messageStream
  fun getMessageStream(): DefaultMessageStream {
    return messageStream
  }

  /**
   * Verifies the initialization once [initTimeout] seconds have passed.
   */
  private fun startCountdown() {
    // The timer runs once. Its length comes from initTimeout(), in seconds.
    val timeOut: Completable = countDown()
      .doOnSubscribe { unused: Disposable? -> logCountdownStart() }
      .doOnComplete { logCountdownComplete() }
    // AutoDispose ties the timer to the scope, so verifyInitialization runs only if the timer
    // fires before the scope ends.
    timeOut.`as`(AutoDispose.autoDisposable<Any>(schedulerProvider.scopeProvider))
      .subscribe { verifyInitialization() }
  }

  private fun countDown(): Completable {
    return Completable.timer(initTimeout(), TimeUnit.SECONDS, schedulerProvider.timerScheduler)
  }

  /**
   * Runs once, after the countdown. With no bound reporter it sends a slow-init error; otherwise
   * it reports how many events arrived before binding.
   */
  private fun verifyInitialization() {
    if (realMessageStream == null) {
      // Monitor on slow initialization
      logNotInitialized()
      monitoring.sendClientError()
    } else {
      monitoring.sendEarlyMessages(bufferMessageCount.get())
    }
  }

  private fun logNotInitialized() {
    Logger.tag("ur_dev_initial").log("Unified reporter is not initialized in %s seconds", initTimeout())
  }

  private fun initTimeout(): Long {
    return monitoring.getInitTimestamp()
  }

  private fun logCountdownStart() {
    Logger.tag("ur_dev_ele_message").info("Countdown %s seconds to monitor initialization.", initTimeout())
  }

  private fun logCountdownComplete() {
    Logger.tag("ur_dev_ele_message").info("Counted down %s seconds.", initTimeout())
  }

  private fun logForwardingStartedMessage() {
    Logger.tag("ur_dev_initial")
      .log("Start forwarding inbounding message to real unified reporter")
  }

  private fun logForwardingStopped() {
    Logger.tag("ur_dev_initial")
      .log("Stopped forwarding inbounding message to real unified reporter")
  }

  private fun bindImplemented(): Boolean {
    return eventQueueBound.compareAndSet(false, true)
  }

  /**
   * Binds the real implementation to UnifiedReporter. All the forwarded message will
   * be sent to it from now on. Only the first binding takes effect.
   */
  fun bindReporter(unifiedReporter: MessageQueue) {
    // compareAndSet lets exactly one caller through even under concurrent calls. Later calls are
    // logged and ignored.
    if (!bindImplemented()) {
      Logger.withErrorCode(ReporterErrorCode.UR_BINDING_SECOND_TIME)
        .log("Skipped to bind reporter for the second time")
      return
    }
    Logger.tag("ur_dev_initial").log("Binding %s to the relay unified reporter", unifiedReporter)
    // Set before subscribing so later events skip the pre-binding counting in
    // handleIfNotInitialized.
    realMessageStream = unifiedReporter
    val events: Observable<AbstractEvent> = eventStream()
      .doOnSubscribe { unused: Disposable? -> logForwardingStartedMessage() }
      .doOnDispose { logForwardingStopped() }
    // The UnicastSubject replays every buffered event to this first and only subscriber, then
    // forwards live events in order.
    events.`as`(AutoDispose.autoDisposable(schedulerProvider.scopeProvider))
      .subscribe { event: AbstractEvent -> unifiedReporter.report(event) }
  }

  private fun boundReporter(): MessageQueue? {
    return realMessageStream
  }

  /**
   * Left empty on purpose. Buffered events are pushed to the real reporter by the subscription,
   * not by flush.
   */
  override fun flush() {}
  private fun logFilteredMessage(messageTypePriority: MessageTypePriority) {
    Logger.tag("ur_dev_filtering")
      .debug("message filtering action ignored:%s", messageTypePriority)
  }

  /**
   * Before binding, priority changes are only logged and dropped; they are not buffered or
   * replayed.
   */
  override fun flush(type: MessageTypePriority) {
    val reporter = boundReporter()
    if (reporter == null) {
      logFilteredMessage(type)
      return
    }
    reporter.onFiltered(type)
  }

  /**
   * Handles [event] if the real reporter is not ready to take it until
   * it's initialized.
   */
  override fun enqueue(event: AbstractEvent) {
    // Runs before onNext, so the very first event starts the countdown even if binding follows
    // right after.
    handleIfNotInitialized(event)
    // Forwards the event into the RelayReporter
    eventSubject.onNext(event)
  }

  private fun handleIfNotInitialized(event: AbstractEvent) {
    if (boundReporter() == null) {
      handleIfNotInitializedInternally(event)
    }
  }

  private fun handleIfNotInitializedInternally(event: AbstractEvent) {
    logInboundMessage(event)
    subscribeToCondownOnce()
  }

  private fun subscribeToCondownOnce() {
    // Subscribe only on the first posted event
    val isFirstEvent: Boolean = bufferMessageCount.getAndIncrement() == 0
    if (isFirstEvent) {
      startCountdown()
    }
  }

  private fun logInboundMessage(event: AbstractEvent) {
    if (ReporterDebugLog.isEnabled()) {
      Logger.tag("ur_dev_ele_message")
        .info("inbounding_message_identifier:[%s]", identify(event))
    }
  }

  private fun identify(event: AbstractEvent): MessageIdentifier? {
    return MessageIdentifierMapper.toMessageIdentifier(event)
  }

  /**
   * Returns null until a reporter is bound.
   */
  override fun getMetaContract(inputHash: Long): MetaContract? {
    val reporter = boundReporter()
    return reporter?.getMetaContract(inputHash)
  }

  /**
   * Returns the stream of enqueued messages.
   */
  fun eventStream(): Observable<AbstractEvent> {
    // eventSubject is not supposed to be ever complete
    return if (eventSubject.hasComplete()) Observable.empty() else eventSubject.hide()
  }

  companion object {
    private fun createSubject(): Subject<AbstractEvent> {
      // UnicastSubject buffers everything until its single observer subscribes. toSerialized
      // serializes onNext calls coming from several threads.
      return UnicastSubject.create<AbstractEvent>().toSerialized()
    }
  }

  init {
    eventSubject = createSubject()
    bufferMessageCount = AtomicInteger(0)
    eventQueueBound = AtomicBoolean()
    Logger.tag("ur_dev_ele_message").info("UnifiedReporterWrapper is created", this)
  }
}
