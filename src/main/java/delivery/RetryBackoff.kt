package delivery

import com.uber.reporter.ReporterConfigProvider
import kotlin.math.pow

/**
 * The exponential scheduling delay before retries,
 * capped by the configured maximum delay.
 */
internal class RetryBackoff(private val xpHelper: ReporterConfigProvider) {
    /**
     * Grows as base * 2^retryCount, e.g. base 1000 and retry 3 gives 8000, before the configured
     * maximum caps it.
     */
    fun backoffDelay(retryCount: Int): Long {
        val baseDelay = baseDelay(retryCount)
        val maxDelay = xpHelper.getMaxRetryDelay()
        return Math.min(baseDelay, maxDelay)
    }

    private fun baseDelay(retryCount: Int): Long {
        val baseRetryDelay = xpHelper.getBaseRetryDelay()
        // Double.toLong saturates at Long.MAX_VALUE for very large powers instead of wrapping.
        return (baseRetryDelay * 2.0.pow(retryCount.toDouble())).toLong()
    }
}
