package app.reporter.meta

import com.google.gson.JsonObject
import com.uber.reporter.model.Meta
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.MetaDataInput

/**
 * A message's meta as the reporter's Meta carries it: the message id and the report time, where
 * the queue is given no meta provider (MetaProviderImpl, which adds the session, device, carrier
 * and location details). The contextual data is empty.
 */
class MessageMetaSource : MetaDataSource {

  override fun buildMeta(metaDataInput: MetaDataInput): Meta = Meta().apply {
    messageId = metaDataInput.uuid
    timeMs = metaDataInput.input.timePair.epochMilli
  }

  override fun getContextualMetaData(): ContextualMetaData = ContextualMetaData.create(JsonObject())
}
