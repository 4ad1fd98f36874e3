/*
 * Once started, this task feeds every identifier derived from the message stream into the
 * frequency tracker. It also forwards excessive-message events to the reporter notifier and logs
 * per-queue excess. All three subscriptions are bound to the given scope provider, so they end
 * when that scope ends.
 */
package com.uber.reporter

import app.reporter.events.ReporterNotifier
import app.wiring.CacheCleanupTask
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.uber.reporter.model.internal.AbstractEventMapper
import com.uber.reporter.model.internal.MessageIdentifier
import io.reactivex.Observable
import logging.Logger
import java.util.Optional

internal class TopMessageIdentifierFrequencyWorker(
    private val excessiveMessageIdentifierStreaming: ExcessiveMessageReporter,
    private val messageStream: DefaultMessageStream,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
    private val topMessageIdentifierFrequencyTracker: MessageIdentifierTracker
) : CacheCleanupTask {

    override fun start(scopeProvider: ScopeProvider) {
        Logger.tag("ur_dev_msg").log("TopMessageIdentifierFrequencyWorker attached")

        // Each mapped identifier is counted, which keeps the tracker's frequencies current for as
        // long as the scope lives.
        buildIdentifierStream()
            .autoDispose(scopeProvider)
            .subscribe {
                topMessageIdentifierFrequencyTracker.add(it)
            }

        excessiveMessageIdentifierStreaming
            .observeExcessiveEvents()
            .autoDispose(scopeProvider)
            .subscribe { excessiveEvent ->
                unifiedReporterInternalNotifying.notifyEvent(excessiveEvent)
            }

        // distinctUntilChanged drops consecutive equal per-queue reports, so a repeated unchanged
        // excess is logged only once.
        excessiveMessageIdentifierStreaming
            .observeExcessivePerQueue()
            .distinctUntilChanged()
            .autoDispose(scopeProvider)
            .subscribe { excessiveEvent ->
                logExcessiveMessage(excessiveEvent)
            }
    }

    /**
     * A message is dropped when its identifier mapping yields null. Wrapping the value in Optional
     * lets the null pass through map, which in RxJava 2 rejects null values, until filter removes
     * it.
     */
    private fun buildIdentifierStream(): Observable<MessageIdentifier> {
        return messageStream
            .messages()
            .map { AbstractEventMapper.toAbstractEvent(it.messageType, it.data) }
            .map { Optional.ofNullable(MessageIdentifierMapper.toMessageIdentifier(it)) }
            .filter { it.isPresent }
            .map { it.get() }
    }

    private fun logExcessiveMessage(excessive: ExcessiveMsgPerQueue) {
        val queueName = excessive.queue.messageId
        // Only the identifier keys of the per-queue stats are described; the stats values are not
        // part of the log line.
        val identifierInfo = excessiveMessageIdentifierStreaming.describeTopIdentifiers(excessive.stats.keys)
        Logger.tag("ur_dev_msg_excessive_per_queue").log("""excessive_msg_per_queue:${queueName}:$identifierInfo""")
    }
}
