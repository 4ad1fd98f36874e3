package com.uber.reporter.model.internal

/** A message model held in memory, with the status it was last seen in. */
data class TransientMessageModel(
    val target: MessageModel,
    val status: MessageModelLog.MessageStatus
) {
  companion object {
    @JvmStatic
    fun create(target: MessageModel, status: MessageModelLog.MessageStatus): TransientMessageModel =
        TransientMessageModel(target, status)
  }
}
