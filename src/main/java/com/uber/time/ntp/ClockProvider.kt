/*
 * Exposes a factory that wraps a given MarkerState in a new DeviceConverter.
 */
package com.uber.time.ntp

interface ClockProvider {
  companion object {
    fun create(calculator: MarkerState): DeviceConverter {
      return DeviceConverter(calculator)
    }
  }
}
