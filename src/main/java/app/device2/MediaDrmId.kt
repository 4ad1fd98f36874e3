package app.device2

/**
 * The device's media DRM id.
 */
data class MediaDrmId(val value: String)
