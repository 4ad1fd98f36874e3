/*
 * Holds install-level device facts; every field is nullable, defaulting to null.
 */
package app.device2

data class DeviceFixtureData(
    val installationId: String? = null,
    val isRooted: Boolean? = null,
    val isTablet: Boolean? = null,
    val availableStorage: Long? = null
)
