package app.parameters.logging

/**
 * Samples parameter debug logging: a sample rate in percent is compared with the holder's bucket
 * (0-9999), so each instance is either in or out for a given rate.
 */
open class DebugLoggerConfig(private val bucketHolder: SamplingBucketHolder) {
    @Volatile
    private var sampleRate: Long = 0L

    open fun setSampleRate(sampleRate: Long) {
        this.sampleRate = sampleRate
    }

    open val isEnabled: Boolean
        get() = bucketHolder.bucket < sampleRate * 100
}
