package app.metrics.frame

/** Contains all instrumentation dependencies required by processing */
data class InstrumentationDeps(
  val instrumentation: InstrumentationStore? = null,
  val instrumentationLogging: ScopedBinder? = null,
  val dataLogging: ScopedBinder? = null
)
