package pelvezo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Makes PendingIntents. The first argument says whether the PendingIntent is to be mutable; from
 * Android 12 on such a one gets FLAG_MUTABLE, as the platform requires one of the two flags.
 */
object PendingIntents {
    @JvmStatic
    fun getActivity(mutable: Boolean, context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, withMutability(mutable, flags))

    @JvmStatic
    fun create(mutable: Boolean, context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        getActivity(mutable, context, requestCode, intent, flags)

    private fun withMutability(mutable: Boolean, flags: Int): Int =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) flags
        else if (mutable) flags or PendingIntent.FLAG_MUTABLE else flags or PendingIntent.FLAG_IMMUTABLE
}
