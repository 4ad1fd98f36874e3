package app.device2

/**
 * DevicePropertiesData:
 *
 * Holds OS and hardware properties of the device.
 *
 * @property osType OS type, "android" by default.
 * @property osVersion OS version.
 * @property cpuAbi CPU ABI.
 * @property osArch CPU architecture.
 * @property manufacturer The manufacturer of the device.
 * @property model The model of the device.
 */
data class DevicePropertiesData(
	val osType: String = "android",
	val osVersion: String? = null,
	val cpuAbi: String? = null,
	val osArch: String? = null,
	val manufacturer: String? = null,
	val model: String? = null
)
