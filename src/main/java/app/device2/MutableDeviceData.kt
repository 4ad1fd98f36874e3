/*
 * Groups the changeable device data; all four parts, including the fingerprint, are required.
 */
package app.device2

data class MutableDeviceData(
    val contextualData: DeviceContextualData,
    val deviceAppContextualData: DeviceAppContextualData,
    val fingerprint: DeviceFingerprint,
    val deviceThirdPartyData: DeviceThirdPartyData
)
