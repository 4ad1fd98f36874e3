/*
 * Turns a travel time in seconds into a localized hours-and-minutes, minutes or under-a-minute
 * string.
 */
package com.zalrilix.android.nav

import android.content.res.Resources
import com.zalrilix.presidio.freight.R
import java.util.Locale

class RelativeTimeFormatter(
        private val resources: Resources) {

    fun formatRelativeTime(secondsToTravel: Int): String? {
        // Negative input yields null rather than a string.
        if (secondsToTravel < 0) {
            return null
        }
        // Leftover seconds are dropped: 3725 gives 1 hour and minutes shown as "02"; 59 gives the
        // under-a-minute string.
        val hours = secondsToTravel / 3600
        val minutes = secondsToTravel % 3600 / 60
        return when {
            hours > 0 ->
                resources.getString(R.string.display_relative_time_hours)
                        .format("%d".format(Locale.US, hours), "%02d".format(Locale.US, minutes))
            minutes > 0 ->
                resources.getString(R.string.display_relative_time_minutes)
                        .format("%d".format(Locale.US, minutes))
            else -> resources
                    .getString(R.string.display_relative_time_less_than_minute)
        }
    }

    companion object
}
