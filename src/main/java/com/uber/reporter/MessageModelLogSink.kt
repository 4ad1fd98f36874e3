/*
 * Implements the log consumer by pushing each submitted log into a relay created by the injected
 * stream factory.
 */
package com.uber.reporter

import app.reporter.events.RelayStreamFactory
import com.uber.reporter.model.internal.MessageModelLog

internal class MessageModelLogSink(
    reporterRxSerializerUtil: RelayStreamFactory,
) : MessageModelLogConsumer {
    /**
     * A single relay is created per sink instance, and every submit call feeds it.
     */
    private val serializedLogRelay = reporterRxSerializerUtil.createRelay<MessageModelLog>()

    override fun submit(log: MessageModelLog) {
        serializedLogRelay.accept(log)
    }
}
