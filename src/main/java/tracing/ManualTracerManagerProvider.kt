package tracing

/** Holds the one app-wide [ManualTracerManager]. */
object ManualTracerManagerProvider {
    private val instance = ManualTracerManager()

    @JvmStatic
    fun getInstance(): ManualTracerManager = instance
}
