/*
 * Dispatches a PriorityDataModel by its action type: uploads go to the outbox consumer as a
 * primary-source delivery, persist requests hand the raw GenericDto to the disk persister, and any
 * other action type is dropped.
 */
package com.uber.reporter.experimental

import com.uber.reporter.PersistDataStreamAction
import com.uber.reporter.model.internal.ActionType
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.OutboxMessageDto
import outbox.OutboxMessageConsumer

/**
 * Routes the priority data to upload or persistence by its action type.
 */
class ActionRouter(
    private val messageDataPersistingV1: PersistDataStreamAction,
    private val messageDtoStream: OutboxMessageConsumer
) {

  fun route(
      result: PriorityDataModel
  ) {
    when (result.actionType) {
      ActionType.UPLOAD_TO_BACKEND -> messageDtoStream
          .accept(result.toOutboxMessage())
      ActionType.PERSIST_INTO_DISK -> messageDataPersistingV1
          .persist(result.genericDto)
      else -> Unit
    }
  }

  /**
   * Wraps the GenericDto in a DeliveryDto tagged PRIMARY, then in an OutboxMessageDto.
   */
  private fun PriorityDataModel.toOutboxMessage(): OutboxMessageDto {
    return DeliveryDto.create(
        genericDto, ConsumerSource.PRIMARY
    ).let {
      OutboxMessageDto(it)
    }
  }
}
