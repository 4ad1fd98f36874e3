package app.metrics.frame

/** The frame size a processing stage reports. */
data class SizeEvent(val width: Int, val height: Int) : Event
