/*
 * Boarding result plus queue size and an optional capacity warning.
 */
package app.stats

import com.uber.reporter.model.internal.BoardingEvent

internal data class QueueOutput(val boardingEvent: BoardingEvent, val occupiedStats: BoardingStats)
