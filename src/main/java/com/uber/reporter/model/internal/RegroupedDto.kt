package com.uber.reporter.model.internal

/**
 * This data transfer object carries the metadata payload required to regroup a GenericEvent
 * under a new group uuid.
 */
internal data class RegroupedDto(
  /**
   * The uuid of the new group.
   */
  val newGroupUuid: String,
  val genericEvent: GenericEvent,
  val healthStatus: MessageBean?
)
