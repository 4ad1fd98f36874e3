/*
 * Records message lifecycle activity in two ways: one info log line per lifecycle event, emitted
 * only when message tracking is enabled, and unconditional MessageCounters increments for inbound,
 * deferred and restored messages.
 */
package com.uber.reporter.experimental

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageLifecycleEvent
import logging.Logger
import reporter.convert.MessageIdentifierExtractor

object MessageTrackLogger {

    @JvmStatic
    fun logLifecycleEvent(
            lifecycleEvent: MessageLifecycleEvent,
            message: Message
    ) {
        // The data identifier is extracted only inside this guard, so disabled tracking skips that
        // work.
        if (ReporterDebugLog.isMessageTrackEnabled()) {
            Logger.info(
                    "[ur_message_track][event_identifier:%s,type:%s][tag:%s][action:%s][message_id:%s",
                    describeMessage(message),
                    message.messageType,
                    message.tags,
                    lifecycleEvent,
                    message.meta.messageId
            )
        }
    }

    private fun describeMessage(message: Message): String {
        return MessageIdentifierExtractor.extractDataIdentifier(message.data)
    }

    // No params or output.
    fun trackInbounding() {
        // Inbound tracking
        MessageCounters.INSTANCE.recordInbounding()
    }

    /**
     * JvmStatic lets Java callers use it on the class directly, unlike trackInbounding.
     */
    @JvmStatic
    fun trackDeferred() {
        MessageCounters.INSTANCE.recordDeferred()
    }

    @JvmStatic
    fun trackRestored() {
        MessageCounters.INSTANCE.recordRestored()
    }
}
