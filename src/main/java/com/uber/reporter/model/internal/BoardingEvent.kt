/*
 * Bundles a boarding result with its queue event and boarding source.
 */
package com.uber.reporter.model.internal

data class BoardingEvent(
        val boardingResult: BoardingResult,
        val queueEvent: QueueEvent,
        val source: BoardingSource
)
