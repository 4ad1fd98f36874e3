package app.metrics.frame

/** A value a processing stage records into the [InstrumentationStore]. */
interface Event
