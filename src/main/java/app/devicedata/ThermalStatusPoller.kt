/*
 * After bind, ticks at an interval taken from cached parameters. On each tick, on the io
 * scheduler, it reads the thermal status from PowerManager and maps it to a lowercase name. It
 * then writes a copy of the provider's current DeviceContextualData, with only thermalState
 * replaced, back through setPreferences. Devices below Android Q, and reads that throw, store
 * null, which clears any earlier value.
 */
package app.devicedata

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.device2.DeviceContextualData
import app.parameters2.ParameterProvider
import app.wiring.CacheCleanupTask
import app.wiring.CachedParameter
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Sample thermal status via PowerManager.
 *
 * Polls periodically and stores the status in the device data provider.
 */
class ThermalStatusPoller(
    application: Application,
    cachedParameters: ParameterProvider,
    private val deviceDataProviderImpl: DeviceDataProviderImpl) : CacheCleanupTask {

  private val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
  private val cachedParametersProvider = CachedParameter.create(
      cachedParameters)

  override fun bind(scopeProvider: ScopeProvider) {
    // The interval is read once, when bind runs; a cached 0 becomes 1 second and 30 becomes 5.
    // Later parameter changes do not affect the running timer, and the first tick comes after one
    // full interval.
    Observable.interval(pollIntervalSeconds, TimeUnit.SECONDS)
        .observeOn(Schedulers.io())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe { sendThermalStatus() }
  }

  /**
   * Poll interval in seconds, clamped to 1..5.
   */
  private val pollIntervalSeconds: Long
    get() = cachedParametersProvider.pollIntervalCache().cachedValue
        .toLong()
        .coerceIn(1L, 5L)

  private fun sendThermalStatus() {
    val profile = deviceDataProviderImpl.profile()
    // The profile is fetched before it is copied, so every other field keeps the value it had at
    // fetch time.
    val updatedProfile = withThermalStatus(readThermalStatus(powerManager), profile)
    deviceDataProviderImpl.setPreferences(updatedProfile)
  }

  private fun readThermalStatus(powerManager: PowerManager): String? {
    // currentThermalStatus exists only from API 29 (Q), so older devices always store null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      readThermalStatusSafely(powerManager)
    } else {
      null
    }
  }

  private fun readThermalStatusSafely(powerManager: PowerManager): String? {
    return try {
      thermalStatusName(powerManager.currentThermalStatus)
    } catch (error: RuntimeException) {
      null
    }
  }

  private fun thermalStatusName(status: Int): String? {
    return when (status) {
      PowerManager.THERMAL_STATUS_NONE -> "nominal"
      PowerManager.THERMAL_STATUS_LIGHT -> "light"
      // MODERATE maps to "fair" and SEVERE to "serious", so the names are not simply the
      // lowercased constants.
      PowerManager.THERMAL_STATUS_MODERATE -> "fair"
      PowerManager.THERMAL_STATUS_SEVERE -> "serious"
      PowerManager.THERMAL_STATUS_CRITICAL -> "critical"
      PowerManager.THERMAL_STATUS_EMERGENCY -> "emergency"
      PowerManager.THERMAL_STATUS_SHUTDOWN -> "shutdown"
      else -> null
    }
  }

  private fun withThermalStatus(
      status: String?,
      profile: DeviceContextualData): DeviceContextualData {
    return profile.copy(thermalState = status)
  }
}
