package timeformat

import android.content.res.Resources
import com.zalrilix.presidio.freight.R
import org.threeten.bp.Duration

/**
 * Formats a duration from the app's unit strings: hours only when there are any, minutes always,
 * seconds only when the options ask for them. A negative duration is formatted by its length.
 */
class CacheComponent(private val resources: Resources) : FetchedGroupUuidWrapperSource {

    override fun format(duration: Duration, options: FetchedGroupUuidWrapperSource.Options): String {
        val abs = duration.abs()
        val hours = abs.toHours()
        val minutes = abs.toMinutes() % 60
        val seconds = abs.seconds % 60
        val parts = mutableListOf<String>()
        if (hours > 0) {
            parts.add(resources.getString(if (options.first) R.string.time_format_hours_short else R.string.time_format_hours, hours))
        }
        parts.add(resources.getString(if (options.first) R.string.time_format_minutes_short else R.string.time_format_minutes, minutes))
        if (options.second) {
            parts.add(resources.getString(if (options.first) R.string.time_format_seconds_short else R.string.time_format_seconds, seconds))
        }
        return parts.joinToString(" ")
    }
}
