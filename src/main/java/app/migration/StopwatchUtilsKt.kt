/*
 * Helpers: a stopwatch's elapsed time in whole milliseconds, and the inverse of
 * MessageQueues.enabled.
 */
package app.migration

import com.google.common.base.Stopwatch
import java.util.concurrent.TimeUnit

internal fun Stopwatch.elapsedMillis(): Long {
    return this.elapsed(TimeUnit.MILLISECONDS)
}

internal fun MessageQueues.isDisabled(details: CallDetails) = !enabled(details)
