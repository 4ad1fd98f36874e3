package com.uber.reporter.model.internal

/**
 * DTO for what gets flushed by transmitter.
 *
 * @property genericEvent a [GenericEvent] entity.
 * @property healthStatus transmitter's health status when the [GenericEvent]
 *      was transmitted.
 */
data class FlushedQueue(
    val genericEvent: GenericEvent,
    val healthStatus: MessageBean?
)
