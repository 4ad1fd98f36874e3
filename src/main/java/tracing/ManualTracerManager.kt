package tracing

import trace.TraceSpan

/**
 * Starts named performance traces. Each trace measures its own duration from start to finish.
 */
open class ManualTracerManager {
    open fun startTrace(name: String): TraceSpan = TraceSpan(name)
}
