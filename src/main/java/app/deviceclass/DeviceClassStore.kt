package app.deviceclass

/**
 * Gives the device's performance class (see app.device.DeviceClassResolver).
 */
interface DeviceClassStore {
  fun getDeviceClass(): Int
}
