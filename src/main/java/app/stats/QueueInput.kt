/*
 * Pairs a raw event with its boarding source, fresh or restored.
 */
package app.stats

import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.RawEvent

internal data class QueueInput(val rawEvent: RawEvent, val boardingSource: BoardingSource)
