/*
 * Pairs the occupied queue size with a warning that may be null.
 */
package app.stats

data class BoardingStats(
    val occupiedQueueSize: Int,
    val boardingWarning: BoardingWarning?,
)
