/*
 * Builds the default and near-you search job filters, counts and tests which filters are active,
 * and converts location filters to and from their persisted form. Saved data flows from live
 * filters through toFilterHolder and toDestinationFilterHolder into persistent location filters,
 * and comes back through toSourceFilter, toDestinationFilter and applyPersistentData. The
 * date-range end is computed the same way in two builders, and the 50,000 maximum weight appears
 * both in the default commodity filter and in countActiveFilters. Changing one of these values
 * means changing its partner too.
 */
package app.freight.filter

import com.google.common.collect.ImmutableList
import com.zalrilix.presidio.freight.location.FreightLocationStream
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.WeightScale
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobDateRangeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.LocationRadiusFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import io.reactivex.Single
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

object SearchJobFilters {
  @JvmStatic
  fun SearchJobFilter.Companion.createNearYouSearchFilter(
    deviceLocationManager: FreightLocationStream,
    defaultLocationRadius: Distance,
    nearYouText: String
  ): Single<SearchJobFilter> {
    return SourceLocationFilter.createNearYouLocationFilter(
        deviceLocationManager, defaultLocationRadius, nearYouText
    )
        .map(SourceToSearchJobFilter.instance)
  }

  @JvmStatic
  fun SourceLocationFilter.Companion.createNearYouLocationFilter(
    deviceLocationManager: FreightLocationStream,
    defaultLocationRadius: Distance,
    nearYouText: String
  ): Single<SourceLocationFilter> {
    // Only the first location the stream emits is used; if the stream ends without one,
    // firstOrError makes the Single fail with NoSuchElementException.
    return deviceLocationManager.getLocations()
        .firstOrError()
        .map { location ->
          val coordinate = Coordinate(location.uberLatLng.latitude(), location.uberLatLng.longitude())
          SourceLocationFilter(
              locationRadiusFilter = LocationRadiusFilter(
                  centerLocation = coordinate,
                  locationText = nearYouText,
                  locationRadius = defaultLocationRadius
              ),
              type = SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER
          )
        }
  }

  /**
   * Turns a source filter into a full search filter with no equipment types and the default date
   * range; the fields it doesn't name are left to the constructor's defaults.
   */
  private object SourceToSearchJobFilter : (SourceLocationFilter) -> SearchJobFilter {
    val instance = this

    override fun invoke(sourceLocationFilter: SourceLocationFilter): SearchJobFilter {
      return SearchJobFilter(
          sourceFilter = sourceLocationFilter,
          equipmentFilter = JobEquipmentFilter(ImmutableList.of()),
          dateRangeFilter = JobDateRangeFilter.createDefaultDateRangeFilter()
      )
    }
  }

  @JvmStatic
  fun JobDateRangeFilter.Companion.createDefaultDateRangeFilter(): JobDateRangeFilter {
    // From the start of today until the start of the day 13 days ahead, in UTC.
    val startDate = LocalDate.now().atStartOfDay(ZoneId.of("UTC")).toInstant()
    // LocalDate.now() reads the date in the system default zone, and midnight of that date is then
    // taken in UTC.
    val endDate = LocalDate.now().plusDays(13L).atStartOfDay(ZoneId.of("UTC")).toInstant()
    return JobDateRangeFilter(startDate, endDate)
  }

  @JvmStatic
  fun CommodityFilter.Companion.createDefaultCommodityFilter(): CommodityFilter {
    // The same 50,000 is compared in countActiveFilters, where any other maxWeight counts as one
    // active filter.
    val maxItemWeight = 50_000
    return CommodityFilter(
        exclusions = ImmutableList.of(),
        minWeight = 0,
        maxWeight = maxItemWeight,
        weightScale = WeightScale.POUNDS
    )
  }

  @JvmStatic
  fun JobDateRangeFilter.Companion.createDateRangeFilter(startDate: Instant?): JobDateRangeFilter {
    // A given start keeps the usual end. For example, a start two days from now still ends at the
    // midnight 13 days from today. A null start gives the default range.
    return startDate?.let {
      val endDate = LocalDate.now().plusDays(13L).atStartOfDay(ZoneId.of("UTC")).toInstant()
      JobDateRangeFilter(startDate, endDate)
    } ?: createDefaultDateRangeFilter()
  }

  @JvmStatic
  fun SearchJobFilter.Companion.createDefaultSearchJobFilter(): SearchJobFilter {
    // Only the type is set, so no location branch is filled in.
    val sourceFilterForCountryType = SourceLocationFilter(
        type = SourceLocationFilterUnionType.UNKNOWN
    )
    val dateRangeFilter = JobDateRangeFilter.createDefaultDateRangeFilter()
    val equipmentFilter = JobEquipmentFilter(ImmutableList.of())
    val commodityFilter = CommodityFilter.createDefaultCommodityFilter()
    val dropFilter = DropFilter(ImmutableList.of())

    return SearchJobFilter(
        sourceFilter = sourceFilterForCountryType,
        equipmentFilter = equipmentFilter,
        dateRangeFilter = dateRangeFilter,
        commodityFilter = commodityFilter,
        dropFilter = dropFilter
    )
  }

  @JvmStatic
  fun SearchJobFilter.isDefaultFilter(): Boolean {
    // Only equipment, job type, facility appointments and drop type are checked; location, date
    // range and commodity filters never change the result. Null job type, facility or drop filters
    // count as empty.
    val equipmentFilterEmpty = equipmentFilter.equipmentTypes.isEmpty()
    val jobTypeFilterEmpty = jobTypeFilter?.jobTypes.isNullOrEmpty()
    val facilityFilter = facilityFilter
    val facilityFilterEmpty =
      facilityFilter == null || (facilityFilter.pickupAppointments.isNullOrEmpty()
          && facilityFilter.deliveryAppointments.isNullOrEmpty())
    val dropFilterEmpty = isDropFilterEmpty(dropFilter)
    return equipmentFilterEmpty && jobTypeFilterEmpty && facilityFilterEmpty && dropFilterEmpty
  }

  private fun isDropFilterEmpty(dropFilter: DropFilter?): Boolean {
    return dropFilter?.dropType.isNullOrEmpty()
  }

  @JvmStatic
  fun SearchJobFilter.withLocationsFrom(
    searchJobFilterWithFilterOptions: SearchJobFilter
  ): SearchJobFilter {
    // The receiver supplies only the source and destination filters; every other field comes from
    // the argument.
    return searchJobFilterWithFilterOptions.copy(
        sourceFilter = sourceFilter,
        destinationFilter = destinationFilter
    )
  }

  fun SearchJobFilter.countActiveFilters(): Int {
    val equipmentCount = equipmentFilter.equipmentTypes.size
    val jobTypeCount = jobTypeFilter?.jobTypes?.size ?: 0
    val pickupAppointmentsCount = facilityFilter?.pickupAppointments?.size ?: 0
    val deliveryAppointmentsCount = facilityFilter?.deliveryAppointments?.size ?: 0
    // A changed maximum weight counts as one more active filter.
    val commodityCount = (commodityFilter?.exclusions()?.size ?: 0) +
        (if (commodityFilter != null && commodityFilter?.maxWeight() != 50_000) 1 else 0)
    val dropCount = dropFilter?.dropType?.size ?: 0
    // Example: two equipment types, one exclusion and a maxWeight of 40,000 give 2 + (1 + 1) = 4.
    // minWeight and weightScale are not counted, and a null commodity filter adds nothing.
    return equipmentCount + jobTypeCount + pickupAppointmentsCount + deliveryAppointmentsCount +
        commodityCount + dropCount
  }

  @JvmStatic
  fun SourceLocationFilter.toFilterHolder(): PersistentLocationFilter {
    // A source never carries a trip-distance filter, so it is stored as null, while the
    // destination form below stores anywhere as null; each holder is read back by its matching
    // converter.
    return PersistentLocationFilter(
        locationStateFilter = locationStateFilter,
        locationRadiusFilter = locationRadiusFilter,
        jobTripDistanceFilter = null,
        locationAnywhereFilter = locationAnywhereFilter
    )
  }

  @JvmStatic
  fun DestinationLocationFilter.toDestinationFilterHolder(): PersistentLocationFilter {
    return PersistentLocationFilter(
        locationStateFilter = locationStateFilter,
        locationRadiusFilter = locationRadiusFilter,
        jobTripDistanceFilter = jobTripDistanceFilter,
        locationAnywhereFilter = null
    )
  }

  @JvmStatic
  fun PersistentLocationFilter.toSourceFilter(): SourceLocationFilter? {
    // Branches are tried in the order radius, state, anywhere. If saved data holds more than one,
    // the first wins, and if none is set the result is null.
    return locationRadiusFilter?.let { SourceLocationFilter.createLocationRadiusFilter(it) }
        ?: locationStateFilter?.let { SourceLocationFilter.createLocationStateFilter(it) }
        ?: locationAnywhereFilter?.let { SourceLocationFilter.createLocationAnywhereFilter(it) }
  }

  @JvmStatic
  fun PersistentLocationFilter.toDestinationFilter(): DestinationLocationFilter? {
    // Uses the same order as toSourceFilter but with trip distance last; a null result leaves the
    // search without a destination filter.
    return locationRadiusFilter?.let { DestinationLocationFilter.createLocationRadiusFilter(it) }
        ?: locationStateFilter?.let { DestinationLocationFilter.createLocationStateFilter(it) }
        ?: jobTripDistanceFilter?.let { DestinationLocationFilter.createJobTripDistanceFilter(it) }
  }

  @JvmStatic
  fun withLocationText(
    searchJobFilter: SearchJobFilter,
    sourceLocationText: String,
    destinationLocationText: String
  ): SearchJobFilter {
    // Only the text changes; each location branch keeps its other values.
    return searchJobFilter.copy(
        sourceFilter = searchJobFilter.sourceFilter.withSourceText(sourceLocationText),
        destinationFilter = searchJobFilter.destinationFilter.withDestinationText(destinationLocationText)
    )
  }

  @JvmStatic
  fun SearchJobFilter.applyPersistentData(
    persistentFilterData: PersistentFilterData
  ): SearchJobFilter {
    // A missing or unconvertible saved source falls back to an UNKNOWN-type source, while a
    // missing destination stays null.
    val sourceLocationFilter = persistentFilterData.sourceLocationFilter
        ?.toSourceFilter()
        ?: SourceLocationFilter(type = SourceLocationFilterUnionType.UNKNOWN)
    val destinationLocationFilter = persistentFilterData.destinationLocationFilter
        ?.toDestinationFilter()
    // The receiver's date range and any field not listed here are kept, so dates always come from
    // the receiver; each listed field is replaced by the saved value.
    return copy(
        sourceFilter = sourceLocationFilter,
        equipmentFilter = persistentFilterData.equipmentFilter,
        destinationFilter = destinationLocationFilter,
        jobTypeFilter = persistentFilterData.jobTypeFilter,
        facilityFilter = persistentFilterData.facilityFilter,
        commodityFilter = persistentFilterData.commodityFilter,
        dropFilter = persistentFilterData.dropFilter
    )
  }

  private fun SourceLocationFilter.withSourceText(locationText: String): SourceLocationFilter {
    // Only radius and state filters take text here. Each is rebuilt with just that branch and its
    // type, and any other kind is returned unchanged.
    return if (isLocationRadiusFilter) {
      SourceLocationFilter(
          locationRadiusFilter = locationRadiusFilter?.copy(locationText = locationText),
          type = SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER
      )
    } else if (isLocationStateFilter) {
      SourceLocationFilter(
          locationStateFilter = locationStateFilter?.copy(locationText = locationText),
          type = SourceLocationFilterUnionType.LOCATION_STATE_FILTER
      )
    } else {
      this
    }
  }

  private fun DestinationLocationFilter?.withDestinationText(locationText: String): DestinationLocationFilter? {
    // A null destination, and any kind other than radius or state, is returned as it is.
    return if (this != null && isLocationRadiusFilter()) {
      DestinationLocationFilter(
          locationRadiusFilter = locationRadiusFilter?.copy(locationText = locationText),
          type = DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER
      )
    } else if (this != null && isLocationStateFilter()) {
      DestinationLocationFilter(
          locationStateFilter = locationStateFilter?.copy(locationText = locationText),
          type = DestinationLocationFilterUnionType.LOCATION_STATE_FILTER
      )
    } else {
      this
    }
  }
}
