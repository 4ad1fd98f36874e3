/*
 * Copies each property of a DevicePropertiesProvider into a new DeviceData builder and returns the
 * builder unbuilt, so callers can set more fields before calling build.
 */
package app.devicedata

import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import device.info.DevicePropertiesProvider

object DeviceDataBuilderFactory {

  /**
   * Each provider getter runs once per call and nothing is cached, so two calls can return
   * builders holding different values.
   */
  fun buildDeviceData(provider: DevicePropertiesProvider): DeviceData.Builder {
    return DeviceData.builder()
      .androidId(provider.androidId())
      .carrier(provider.carrier())
      .carrierMcc(provider.carrierMcc())
      .carrierMnc(provider.carrierMnc())
      .cpuAbi(provider.cpuAbi())
      .deviceModel(provider.deviceModel())
      .deviceOsVersion(provider.deviceOsVersion())
      .emulator(provider.emulator())
      .locationServiceEnabled(provider.locationServiceEnabled())
      .mockGpsOn(provider.mockGpsOn())
      .rooted(provider.rooted())
  }
}
