package app.webview3

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Relays published values to subscribers and remembers the last one.
 */
object LatestValueBus {
    /**
     * Every non-null publish call is passed to accept here. Nothing in this object filters or
     * deduplicates repeated values.
     */
    private val subject = PublishRelay.create<String>()
    /**
     * Holds "N/A" until the first non-null publish, then always the most recent non-null value.
     */
    private var latestValue: String = "N/A"

    /**
     * A null value is ignored completely. It is neither passed to accept nor stored, so
     * latestValue keeps its previous value.
     */
    fun publish(value: String?) {
        if (value != null) {
            subject.accept(value)
            // This is assigned only after accept returns. If accept throws, latestValue still
            // holds the previous value.
            latestValue = value
        }
    }
}
