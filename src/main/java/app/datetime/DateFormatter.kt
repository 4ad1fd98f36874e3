/*
 * Extension functions that format a UnixTimeSeconds as text in the device's default time zone,
 * going through a threeten Instant and a formatter from DateFormatterFactory.
 */
package app.datetime

import android.content.Context
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds
import dateformat.DateFormatterFactory
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

/**
 * Passes a 12-hour pattern (h:mm a) and a 24-hour pattern (H:mm), and leaves the choice between
 * them to DateFormatterFactory.
 */
fun UnixTimeSeconds.formatDateTime(context: Context): String =
    Instant.ofEpochSecond(this.get().toLong())
        .atZone(ZoneId.systemDefault())
        .format(
            DateFormatterFactory.create(
                context,
                "EEEE, MMM d, h:mm a",
                "EEEE, MMM d, H:mm"
            )
        )

/**
 * Both patterns are the same, so the output shows only month and day under either clock setting.
 */
fun UnixTimeSeconds.formatDate(context: Context): String =
    Instant.ofEpochSecond(this.get().toLong())
        .atZone(ZoneId.systemDefault())
        .format(
            DateFormatterFactory.create(
                context,
                "MMM d",
                "MMM d"
            )
        )
