/*
 * Pairs a log action kind with the transient message model it applies to, and lists the message
 * status values.
 */
package com.uber.reporter.model.internal

data class MessageModelLog(val logActionType: LogActionType, val envelope: TransientMessageModel) {

  companion object {
    /**
     * Lets Java callers use create as a static method.
     */
    @JvmStatic
    fun create(logActionType: LogActionType, model: TransientMessageModel): MessageModelLog {
      return MessageModelLog(logActionType, model)
    }
  }

  enum class LogActionType {
    INSERT,
    UPDATE,
    REMOVE
  }

  enum class MessageStatus {
    DECLINED,
    ENQUEUED,
    POLLED,
    REGROUPED,
    ERASED
  }

}
