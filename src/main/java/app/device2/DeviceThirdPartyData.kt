/*
 * Optional third-party device values; every field defaults to null when unset.
 */
package app.device2

data class DeviceThirdPartyData(
    val googlePlayServicesStatus: String? = null,
    val googlePlayServicesVersion: String? = null,
    val yearClass: Int? = null
)
