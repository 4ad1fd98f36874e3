/*
 * Keeps transient messages in a concurrent map keyed by message UUID. Every insert, replace and
 * removal is logged both to the debug log and to the log consumer. put chooses INSERT or UPDATE by
 * whether the UUID was already present. remove logs only when an entry was actually removed, using
 * a copy marked ERASED. values returns the live map view, so later adds and removes show through
 * it.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.MessageModelLog
import com.uber.reporter.model.internal.TransientMessageModel
import java.util.concurrent.ConcurrentHashMap
import reporter.convert.SealedDataSerializer

class TransientMessageStore(
    private val messageModelLogStream: MessageModelLogConsumer,
    private val messageIdentifierExtracting: SealedDataSerializer
) : MessageIdListener, TransientMessageSource, TransientMessageSink {

  private val transientMessages = ConcurrentHashMap<String, TransientMessageModel>()

  override fun values(): Collection<TransientMessageModel> {
    return transientMessages.values
  }

  override fun add(model: TransientMessageModel) {
    put(model)
  }

  override fun addAll(list: List<TransientMessageModel>) {
    list.forEach { put(it) }
  }

  private fun put(model: TransientMessageModel) {
    val key = model.target.messageUuid()
    // put returns the replaced model, or null for a new UUID; adding the same UUID twice logs
    // INSERT, then UPDATE, and keeps only the second model.
    val previous = transientMessages.put(key, model)
    logAction(actionFor(previous), model)
  }

  override fun removeAll(list: List<String>) {
    list.forEach { remove(it) }
  }

  override fun remove(messageUuid: String) {
    // An unknown UUID leaves the map unchanged and logs nothing.
    val removed = transientMessages.remove(messageUuid)
    if (removed != null) {
      logRemove(removed)
    }
  }

  private fun logAction(
      actionType: MessageModelLog.LogActionType,
      model: TransientMessageModel
  ) {
    log(MessageModelLog.create(actionType, model))
  }

  private fun logRemove(removed: TransientMessageModel) {
    log(MessageModelLog.create(MessageModelLog.LogActionType.REMOVE, erase(removed)))
  }

  private fun log(log: MessageModelLog) {
    val envelope = log.envelope
    // Size is read after the change, so adding a fourth message logs size:4 and removing one of
    // four logs size:3.
    ReporterDebugLog.log(
        LogCategory.MESSAGE,
        "[memory]size:%s,identifier:%s,type:%s,log_action:%s,status:%s,uuid:%s,tags:%s",
        transientMessages.size,
        messageIdentifierExtracting.serializeSealedData(
            envelope.target.messageBean().sealedData()
        ),
        envelope.target.messageType(),
        log.logActionType,
        envelope.status,
        envelope.target.messageUuid(),
        envelope.target.messageBean().tags()
    )
    messageModelLogStream.submit(log)
  }

  /**
   * Generate a shadow copy just for logging purpose. Erased status indicates that the message has
   * been removed from store.
   */
  private fun erase(model: TransientMessageModel) =
      TransientMessageModel.create(model.target, MessageModelLog.MessageStatus.ERASED)

  private fun actionFor(model: TransientMessageModel?): MessageModelLog.LogActionType {
    return if (model == null) MessageModelLog.LogActionType.INSERT else MessageModelLog.LogActionType.UPDATE
  }
}
