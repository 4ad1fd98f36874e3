/*
 * Exposes the resolver's device class through DeviceClassStore and delegates each call without
 * caching.
 */
package app.deviceclass

import app.device.DeviceClassResolver

class DeviceClassAdapter(private val deviceClass: DeviceClassResolver) : DeviceClassStore {
  override fun getDeviceClass(): Int {
    return deviceClass.getDeviceClass()
  }
}
