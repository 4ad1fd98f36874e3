package com.uber.reporter.model.internal

/**
 * model for data at transmit component
 */
data class FlushedQueueModel(
        val raw: RawFlushedQueueModel,
        val health: HealthBean?
)
