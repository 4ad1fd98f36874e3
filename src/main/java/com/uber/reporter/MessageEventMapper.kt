/*
 * Builds a generic Firebase event from a reporter message's metadata, payload-derived id and
 * message type, returning empty when the message has no metadata.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.GenericFirebaseEvent
import com.uber.reporter.model.internal.Message
import com.zalrilix.analytics.core.FirebaseEvent
import com.zalrilix.analytics.core.FirebaseEventBundler
import reporter.convert.MessageIdentifierExtractor
import java.util.Optional

/** Helper mapper class to convert [Message]s into [FirebaseEvent]s */
object MessageEventMapper {
  fun toAnalyticsEvent(message: Message): Optional<FirebaseEvent> {
    val messageMeta = message.meta ?: return Optional.empty()
    val payloadId = messageMeta.messageId
    val bundleId = MessageIdentifierExtractor.extractMessageId(message.data)
    val appId = message.messageType.messageId
    val timestamp = messageMeta.timeMs
    // The cold launch id stays null when the session is absent; the event name is the same fixed
    // string for every message.
    val coldLaunchId = messageMeta.session?.coldLaunchId()
    val event =
      GenericFirebaseEvent(payloadId, bundleId, appId, timestamp, coldLaunchId)
    val bundle = FirebaseEventBundler.buildGenericBundle(event)
    return Optional.of<FirebaseEvent>(FirebaseEvent("unified_reporter_generic_event", bundle))
  }
}
