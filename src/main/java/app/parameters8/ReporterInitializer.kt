/*
 * Initializes the carrier and device providers with the Application during construction. The
 * secondary constructor passes each concrete implementation both as the info source and as its
 * initializer.
 */
package app.parameters8

import android.app.Application
import com.uber.reporter.CarrierInfoSource
import com.uber.reporter.DeviceInfoSource

class ReporterInitializer(
  private val application: Application,
  private val carrierProvider: CarrierInfoSource,
  private val carrierProviderInitializer: CarrierInitializable,
  private val deviceProvider: DeviceInfoSource,
  private val deviceProviderInitializer: DeviceInitializable,
) {
  constructor(
    application: Application,
    carrierProviderImpl: CarrierProviderImpl,
    deviceProviderImpl: DeviceProviderImpl,
  ) : this(
    application = application,
    carrierProviderImpl,
    carrierProviderInitializer = carrierProviderImpl,
    deviceProviderImpl,
    deviceProviderInitializer = deviceProviderImpl,
  )

  init {
    initialize()
  }

  private fun initialize() {
    // Carrier initialization runs before device initialization, and both finish before the
    // constructor returns.
    carrierProviderInitializer.initialize(application)
    deviceProviderInitializer.initialize(application)
  }
}
