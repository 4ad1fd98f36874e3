/*
 * Tests SearchFilterMapper's two paths: toSearchFilterMetadata turns one SearchJobFilter into
 * search analytics metadata, and userModifiedSearchFilter compares a passed-in filter with the
 * current one and sets a change flag per field. Both tests build their filters through filter, so
 * inputs differ only in pickup radius and equipment list.
 */
package app.freight.filter

import com.google.common.collect.ImmutableList
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterLocationType
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTripDistanceFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A job search filter is reported as analytics metadata; a changed search flags only what changed. */
class SearchFilterMapperTest {

  /**
   * Builds a filter with a radius pickup around a fixed point and a drop-off given only as LOCAL
   * and LONGHAUL trip-distance preferences, with no place.
   */
  private fun filter(radiusMiles: Double, equipment: List<EquipmentType>) = SearchJobFilter(
    sourceFilter = SourceLocationFilter(
      locationRadiusFilter = LocationRadiusFilter(
        centerLocation = Coordinate(32.7, -96.8),
        locationText = "Dallas, TX",
        locationRadius = Distance(radiusMiles, DistanceUnit.MILES)
      ),
      type = SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER
    ),
    equipmentFilter = JobEquipmentFilter(ImmutableList.copyOf(equipment)),
    destinationFilter = DestinationLocationFilter(
      jobTripDistanceFilter = JobTripDistanceFilter(
        ImmutableList.of(TripDistancePreferenceType.LOCAL, TripDistancePreferenceType.LONGHAUL)
      ),
      type = DestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER
    )
  )

  @Test
  fun searchFilterBecomesMetadata() {
    val metadata = SearchFilterMapper.toSearchFilterMetadata("session-1", filter(50.0, listOf(EquipmentType.VAN)))

    assertEquals("session-1", metadata.searchUUID)
    assertEquals("Dallas, TX", metadata.pickupLocation?.location())
    // The 50.0-mile radius is reported as the whole number 50.
    assertEquals(50, metadata.pickupLocation?.radius()?.radius)
    // A location radius pickup is typed as CITY.
    assertEquals(SearchFilterLocationType.CITY, metadata.pickupLocation?.type())
    // The drop-off has no place, so it reads anywhere.
    assertEquals("anywhere", metadata.dropoffLocation?.location())
    assertEquals(true, metadata.distanceLocal)
    assertEquals(true, metadata.distanceLong)
    // SHORT is absent from the preferences, so its flag is false, not null.
    assertEquals(false, metadata.distanceShort)
    // Equipment is reported by enum name.
    assertEquals(listOf("VAN"), metadata.equipmentTypes)
  }

  @Test
  fun changedSearchFlagsOnlyWhatChanged() {
    val passedIn = filter(50.0, listOf(EquipmentType.REFRIGERATED, EquipmentType.VAN))
    // Radius goes from 50 to 100 miles; the equipment list holds the same two types in reverse
    // order.
    val current = filter(100.0, listOf(EquipmentType.VAN, EquipmentType.REFRIGERATED))

    val modified = SearchFilterMapper.userModifiedSearchFilter(
      null, current, PageContextV2.SEARCH, passedIn,
      BookingLoadFeedSortType.DEADHEAD, BookingLoadFeedSortType.CARRIER_RATE
    ).userModifiedMetadata!!

    assertTrue(modified.didChangePickupRadius!!)
    // The location text is the same in both filters, so pickup location is unchanged.
    assertFalse(modified.didChangePickupLocation!!)
    // The reordered but equal equipment list counts as unchanged.
    assertFalse(modified.didChangeEquipmentTypes!!)
    // The two sort types passed last differ, so the sort option is flagged.
    assertTrue(modified.didChangeSortOption!!)
  }
}
