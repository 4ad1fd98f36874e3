/*
 * Checks how the driver view model mapper turns a driver's availability into a row model and how
 * it describes permissions. A helper builds the availability for driver Ana Li with a chosen
 * availability type and an optional city. Expected texts come from string resources through the
 * same themed context the mapper uses, apart from the literal permissions sentence.
 */
package com.zalrilix.freight.driver

import android.view.ContextThemeWrapper
import com.uber.model.core.generated.freight.ufo.Driver
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo
import com.uber.model.core.generated.freight.ufo.DriverLocation
import com.uber.model.core.generated.freight.ufo.DriverPermissions
import com.uber.model.core.generated.freight.ufo.DriverProfileAvailabilityType
import com.zalrilix.presidio.freight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A driver's availability becomes the model of a drivers-list row: name, initials, status pill, location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DriverRowTest {
  private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign)
  private val mapper = DriverViewModelMapper(context)

  /**
   * A null city leaves the latest location unset rather than building an empty one.
   */
  private fun info(type: DriverProfileAvailabilityType, city: String?) = DriverAvailabilityInfo.builder()
      .driverBioInfo(Driver.builder().uuid("d-1").firstName("Ana").lastName("Li").build())
      .latestLocation(city?.let { DriverLocation.builder().cityStateString(it).build() })
      .profileAvailabilityType(type)
      .numUpcomingLoadsText("3 loads")
      .build()

  @Test
  fun emptyDriverWithoutLocationShowsAsOffline() {
    val model = mapper.toViewModel(info(DriverProfileAvailabilityType.EMPTY, null))!!
    // With EMPTY and no location the pill reads offline and the location falls back to the none
    // string.
    assertEquals(context.getString(R.string.driver_offline), model.pillText())
    assertEquals(context.getString(R.string.uf_none), model.location())
    // The same EMPTY type with a city reads as empty, so the pill depends on whether a location is
    // known.
    assertEquals(context.getString(R.string.driver_empty),
        mapper.toViewModel(info(DriverProfileAvailabilityType.EMPTY, "Austin, TX"))!!.pillText())
    assertEquals("Ana Li", model.name())
    // Initials are the first letters of first and last name: Ana Li gives AL.
    assertEquals("AL", model.initials())
  }

  @Test
  fun driverWithAnEmptyFirstNameHasNoInitials() {
    val info = DriverAvailabilityInfo.builder()
        .driverBioInfo(Driver.builder().uuid("d-2").firstName("").lastName("Li").build())
        .profileAvailabilityType(DriverProfileAvailabilityType.EMPTY)
        .numUpcomingLoadsText("3 loads")
        .build()
    // With an empty first name the initials are empty as a whole, not just L.
    assertEquals("", mapper.toViewModel(info)!!.initials())
  }

  @Test
  fun permissionsAreDescribedAsRatesAndBooking() {
    val permissions = DriverPermissions.builder().canSeePrice(true).canBookLoad(false).build()
    // canSeePrice true gives Rates On and canBookLoad false gives Booking Off, joined by a comma.
    assertEquals("Rates On, Booking Off", mapper.describePermissions(permissions))
    // Null permissions give the loading error string instead of a description.
    assertEquals(context.getString(R.string.uf_error_loading_permission), mapper.describePermissions(null))
  }
}
