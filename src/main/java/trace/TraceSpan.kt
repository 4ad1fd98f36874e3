package trace

import java.util.concurrent.ConcurrentHashMap

/**
 * A running trace: it starts when created, collects tags, and keeps its duration once finished.
 * Only the first finish counts.
 */
class TraceSpan(val name: String) {
    private val startNanos = System.nanoTime()
    private val tags = ConcurrentHashMap<String, String>()

    @Volatile
    private var durationMicros: Long? = null

    /** A null value removes the tag. */
    fun putTag(key: String, value: String?) {
        if (value == null) tags.remove(key) else tags[key] = value
    }

    @Synchronized
    fun finish() {
        if (durationMicros == null) {
            durationMicros = (System.nanoTime() - startNanos) / 1000
        }
    }

    /** Null until the trace is finished. */
    fun getDurationMicros(): Long? = durationMicros
}
