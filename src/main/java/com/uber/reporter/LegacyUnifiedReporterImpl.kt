/*
 * Turns each AbstractEvent into a MessageImpl built from extracted data, a Meta and optional tags,
 * then hands it to MessageQueueManager. With the debug execution config, this happens
 * synchronously on the caller's thread. Otherwise the event is timestamped and pushed into a
 * relay, which is drained only after initialize subscribes to it on reporterScheduler, bound to
 * the scope provider through AutoDispose. The timestamp is always taken when report is called, so
 * Meta reflects arrival time rather than processing time. On both paths, events whose data cannot
 * be extracted are logged as dropped and never queued.
 */
package com.uber.reporter

import com.uber.autodispose.AutoDispose
import com.uber.reporter.experimental.MessageQueueManager
import com.uber.reporter.experimental.MessageTrackLogger
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.Meta
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.internal.AppScopeConfig
import com.uber.reporter.model.internal.MessageImpl
import com.uber.reporter.model.internal.MessageTypePriority
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import logging.Logger
import app.reporter.meta.MetaAssembler
import app.reporter.ConfigProvider
import app.reporter.SchedulerConfig
import app.reporter.events.RelayStreamFactory

/**
 * Reporter that builds the [Meta] of each message through the injected [MetaAssembler].
 */
class LegacyUnifiedReporterImpl(helper: ReporterConfigProvider,
        private val metaProvider: MetaAssembler,
        private val messageClock: ConfigProvider,
        private val appScopeConfig: AppScopeConfig,
        private val schedulerProvider: SchedulerConfig,
        private val reporterRxSerializerUtil: RelayStreamFactory,
        private val unifiedReporterStore: ReporterMessageHandler,
        private val queueManaging: MessageQueueManager
) : MessageQueue {
    /**
     * Makes initialize effective only once.
     */
    private val initGuard = OneShotGate()
    
    /**
     * The relay is created at construction, so report can push into it before initialize. The
     * subscription that drains it is made in startLegacyReporter.
     */
    private val eventRelay = createEventRelay()
    /**
     * Holds an empty string when the helper has no source tag, in which case collectTags adds
     * nothing. It is declared before the init block, so the creation log already sees it.
     */
    private val sourceTag: String = readSourceTag(helper)
    
    init {
        Logger.forTag("ur_dev_initial").info("_sync_:LegacyUnifiedReporterImpl created $sourceTag")
    }
    
    public override fun getMetaContract(timestamp: Long): MetaContract = getMeta(timestamp)

    public override fun report(event: AbstractEvent) {
        MessageTrackLogger.trackInbounding()
        // The timestamp is read before branching, so both paths build Meta from the same arrival
        // time.
        val timestamp = currentTime
        // Debug builds dispatch right away; otherwise events go through the relay.
        if (appScopeConfig.executionConfig().debug()) {
            dispatchEvent(event, timestamp)
        } else {
            eventRelay.accept(TimedEvent.of(event, timestamp))
        }
    }
    
    private fun createEventRelay() = reporterRxSerializerUtil.createRelay<TimedEvent>()
    
    /**
     * This is the synchronous path. It mirrors toProcessedEvent but queues the message directly
     * instead of wrapping it in an EventMessage.
     */
    private fun dispatchEvent(event: AbstractEvent, timestamp: Long) {
        val data: MessageImpl.Data = EventDataExtractor.extractData(event) ?: run {
            ReporterDebugLog.logDropped(event)
            return
        }
        
        ReporterDebugLog.logAccepted(event)
        val source = collectTags(event)
        val meta = createMeta(timestamp, data)
        val message = createMessageImpl(data, meta, source)
        queueManaging.onMessage(message)
    }
    
    /**
     * Passes the filtered message type's priority straight through to the queue manager.
     */
    override fun onFiltered(messageType: MessageTypePriority) {
        queueManaging.enqueuePriority(messageType)
    }
    
    /**
     * A second or later call logs the duplicate and returns without subscribing again.
     */
    override fun initialize() {
        if (!initGuard.tryAcquire()) {
            Logger.forTag("ur_dev_initial").info("_sync_:duplicated initialization skipped")
            return
        }
        
        enable()
    }
    
    private fun enable() {
        Logger.forTag("ur_dev_initial").info("_sync_:Legacy Unified reporter is to be enabled")
        startLegacyReporter()
        Logger.forTag("ur_dev_initial").info("_sync_:Legacy Unified reporter is enabled")
    }
    
    /**
     * The queue manager is reinitialized and the store is given the same scope provider before the
     * subscription exists, so every relayed message arrives after these steps.
     */
    private fun startLegacyReporter() {
        queueManaging.reinitializeIfNeeded()
        unifiedReporterStore.setScopeProvider(schedulerProvider.scopeProvider)
        createEventFlowable()
                .`as`(AutoDispose.autoDisposable(schedulerProvider.scopeProvider))
                .subscribe(Consumer<EventMessage> { this.sendMessage(it) })
    }
    
    /**
     * BUFFER keeps every pending event with no bound. observeOn moves conversion and sending onto
     * reporterScheduler.
     */
    private fun createEventFlowable(): Flowable<EventMessage> {
        return eventRelay
                .hide()
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(schedulerProvider.reporterScheduler)
                .map(Function<TimedEvent, EventMessage> { this.toProcessedEvent(it) })
    }
    
    private fun sendMessage(eventMessage: EventMessage) {
        // A null message here means toProcessedEvent could not extract data.
        val message = eventMessage.getMessage() ?: run {
            ReporterDebugLog.logDropped(eventMessage.event)
            return
        }
        
        ReporterDebugLog.logAccepted(eventMessage.event)
        logDebug(eventMessage)
        queueManaging.onMessage(message)
    }
    
    private fun logDebug(eventMessage: EventMessage) {
        // Queue statistics are computed only while the debug log is enabled.
        if (ReporterDebugLog.isEnabled()) {
            ReporterDebugLog.logQueueStats(MessageIdentifierMapper.toMessageIdentifier(eventMessage.event))
        }
    }
    
    public override fun toString(): String {
        return queueManaging.toString()
    }
    
    /**
     * This builds Meta without a message type, unlike createMeta, which uses createMetaForType.
     */
    fun getMeta(timestamp: Long): Meta {
        return metaProvider.createMeta(timestamp)
    }
    
    public override fun getState(): MessageStream {
        return queueManaging.getMessageStream()
    }
    
    private fun toProcessedEvent(timedEvent: TimedEvent): EventMessage {
        val event = timedEvent.event
        // A failed extraction yields an EventMessage with no message instead of stopping the
        // stream, and sendMessage then logs the drop.
        val data: MessageImpl.Data = EventDataExtractor.extractData(event) ?: return buildWithoutMessage(event)
        
        val meta = createMeta(timedEvent.timestamp, data)
        val source = collectTags(event)
        val message = createMessageImpl(data, meta, source)
        return EventMessage.newBuilder()
                .setEvent(event)
                .setMessage(message)
                .build()
    }
    
    private fun createMeta(timestamp: Long, data: MessageImpl.Data): Meta {
        val messageType = data.getMessageType()
        return metaProvider.createMetaForType(timestamp, messageType)
    }
    
    /**
     * Mutates the event by adding the source tag before reading its tags back. Returns null rather
     * than an empty set, so a missing source tag plus no event tags gives null.
     */
    private fun collectTags(event: AbstractEvent): Set<String>? {
        if (sourceTag.isNotEmpty()) {
            event.addTags(sourceTag)
        }
        
        val tags = event.getTags()
        return if (tags.isEmpty()) null else tags.toSet()
    }
    
    private fun buildWithoutMessage(event: AbstractEvent): EventMessage {
        return EventMessage.newBuilder().setEvent(event).setMessage(null).build()
    }
    
    /**
     * Reads the wall clock on every access.
     */
    private val currentTime: Long get() = messageClock.wallClock().now()

    companion object MessageFactory {
        // Called while properties are being initialized, so it has to live outside instance state.
        private fun readSourceTag(helper: ReporterConfigProvider): String {
            if (helper.hasSourceTag()) {
                return helper.getSourceTag()
            }
            return ""
        }
        
        private fun createMessageImpl(data: MessageImpl.Data, meta: Meta, tags: Set<String>?): MessageImpl {
            return MessageImpl.create(data, meta, tags)
        }
    }
    
}
