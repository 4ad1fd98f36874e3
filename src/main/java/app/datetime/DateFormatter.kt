package app.datetime

import android.content.Context
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds
import org.threeten.bp.e_2
import org.threeten.bp.q_2
import timeformat.LanneRaListener

/**
 * The first pattern uses a 12-hour clock with AM/PM and the second a 24-hour clock. The formatter
 * receives both along with the context.
 */
fun UnixTimeSeconds.formatDateTime(context: Context): String =
    e_2.a(this.get())
        .a(q_2.a())
        .a(
            LanneRaListener.formatter(
                context,
                "EEEE, MMM d, h m a",
                "EEEE, MMM d, H m"
            )
        )

/**
 * Both patterns are identical because a date alone has no clock format.
 */
fun UnixTimeSeconds.formatDate(context: Context): String =
    e_2.a(this.get())
        .a(q_2.a())
        .a(
            LanneRaListener.formatter(
                context,
                "MMM d",
                "MMM d"
            )
        )
