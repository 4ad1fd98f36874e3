package app.device2

/**
 * The device's app set id, shared by the apps of one developer.
 */
data class AppSetId(val value: String)
