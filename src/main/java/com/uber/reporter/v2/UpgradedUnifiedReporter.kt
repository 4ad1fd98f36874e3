/*
 * Each reported event gets a TimePair of the clock's milliseconds and the config timestamp, then
 * its priority is resolved. Events without a priority are logged as an invalid state and dropped.
 * All others go to the fresh event stream and, when debug logging is on, to the debug log.
 * initialize binds the worker group to the scheduler's scope provider on the first call only,
 * guarded by an atomic flag; later calls just warn. flush and createMeta pass straight through to
 * their collaborators.
 */
package com.uber.reporter.v2

import app.broker.BrokerModelHolder
import app.polling.mapping.MessagePriorityResolver
import app.reporter.ConfigProvider
import app.reporter.SchedulerConfig
import app.reporter.meta.MetaAssembler
import app.stats.QueuePollingManager
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.AnalyticsMeta
import com.uber.reporter.DefaultMessageStream
import com.uber.reporter.LogCategory
import com.uber.reporter.MessageIdentifierMapper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterLogKey
import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.RawInboundingEvent
import com.uber.reporter.model.internal.TimePair
import inbound.InboundEventConsumer
import logging.Logger
import messaging.workers.MessagingWorkerGroup
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The upgraded UnifiedReporter: enables its message workers once and
 * forwards reported events to the fresh event stream.
 */
class UpgradedUnifiedReporter constructor(
    private val schedulerProvider: SchedulerConfig,
    override val messageStream: DefaultMessageStream,
    private val metaProvider: MetaAssembler,
    private val freshEventStream: InboundEventConsumer,
    private val reporterWorkerBinder: MessagingWorkerGroup,
    private val messageClock: ConfigProvider,
    private val messageStatsSnapshotMapper: BrokerModelHolder,
    private val messageBrokerContractImpl: QueuePollingManager)
    : AnalyticsMeta {

    /**
     * The first initialize flips this from false to true, and nothing here ever resets it.
     */
    private val initialized = AtomicBoolean(false)

    init {
        Logger.tag("ur_dev_initial").info("_async_:UpgradedUnifiedReporter created $this")
    }

    override fun flush(messageType: MessageTypePriority) {
        messageBrokerContractImpl.flush(messageType)
    }

    override fun report(event: AbstractEvent) {
        dispatchEvent(event, createTimePair())
    }

    /**
     * Both times are read at report time, before the priority is resolved, so dropped events still
     * read the clock.
     */
    private fun createTimePair(): TimePair {
        return TimePair.create(currentClockTime(), messageClock.timestamp())
    }

    private fun currentClockTime(): Long {
        return messageClock.clock.currentTimeMillis()
    }

    private fun dispatchEvent(event: AbstractEvent, pair: TimePair) {
        val priority = resolvePriority(event)
        // An event with no priority is neither forwarded nor logged to the debug log.
        if (priority == null) {
            ReporterDebugLog.report(LogCategory.INVALID_STATE, "missing matched AbstractEvent priority type.")
        } else {
            freshEventStream.accept(RawInboundingEvent(event, priority, pair))
            logEvent(event)
        }
    }

    /**
     * The identifier is only computed when the debug log is enabled.
     */
    private fun logEvent(event: AbstractEvent) {
        if (ReporterDebugLog.isEnabled()) {
            val identifier = MessageIdentifierMapper.toMessageIdentifier(event)
            ReporterDebugLog.log(identifier)
        }
    }

    private fun resolvePriority(event: AbstractEvent): MessageTypePriority? {
        return MessagePriorityResolver.priorityOf(event)
    }

    /**
     * Among concurrent callers, exactly one wins the compare-and-set and binds. The flag is set
     * before binding, so if bindScope throws, later calls still skip it.
     */
    override fun initialize() {
        val isBounded = isAlreadyInitialized()
        if (isBounded) {
            Logger.tag(ReporterLogKey.REPORTER_ALREADY_INITIALIZED.toString()).warn("duplicated initialization skipped")
        } else {
            enableReporter(schedulerProvider.scopeProvider)
        }
    }

    private fun enableReporter(provider: ScopeProvider) {
        val elapsedMs = enableAndMeasure(provider)
        Logger.tag("ur_dev_initial").info("_async_:UpgradedUnifiedReporter is enabled within $elapsedMs ms")
    }

    private fun enableAndMeasure(provider: ScopeProvider): Long {
        val start = System.currentTimeMillis()
        // The measured time covers only the bindScope call.
        reporterWorkerBinder.bindScope(provider)
        return System.currentTimeMillis() - start
    }

    /**
     * Returns true when the flag was already set. A false result means this call has just set it
     * and must do the binding.
     */
    private fun isAlreadyInitialized(): Boolean {
        return !initialized.compareAndSet(false, true)
    }

    override fun createMeta(start: Long): MetaContract {
        return metaProvider.createMeta(start)
    }

}
