package app.camera3

/**
 * Information about who launched the capture session.
 */
data class SnapSource(val name: String, val trackingId: String)
