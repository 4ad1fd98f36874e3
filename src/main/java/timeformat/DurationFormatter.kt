/*
 * Splits whole seconds into minutes and leftover seconds, padding seconds to two digits: 125 gives
 * 2:05.
 */
package timeformat

import java.util.concurrent.TimeUnit

/**
 * Formats a duration in seconds as M:SS.
 */
object DurationFormatter {
    fun formatDuration(durationSeconds: Long): String {
        val minutes = TimeUnit.SECONDS.toMinutes(durationSeconds)
        val seconds = durationSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%01d:%02d", minutes, seconds)
    }
}
