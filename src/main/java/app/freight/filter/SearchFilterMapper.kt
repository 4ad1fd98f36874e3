/*
 * Converts a job-search filter into an analytics record that describes the pickup and dropoff
 * locations, distance preferences, equipment, job types, facility appointments and commodity
 * limits. The object holds no state. toSearchFilterMetadata builds the record by sending each part
 * of the filter through a private helper. userModifiedSearchFilter first compares the current
 * filter with the one passed in, part by part. It then reuses toSearchFilterMetadata on the
 * current filter and adds a set of changed-flags, the page context and the sort type to the
 * result.
 */
package app.freight.filter

import com.google.common.collect.ImmutableList
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobRoutingOptions
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationRadius
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterCommodity
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterFacility
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterLocation
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterLocationType
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.UserModifiedSearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobType
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType

/**
 * The helpers read only their arguments, so calls from any thread or in any order give the same
 * result for the same input; only the first entry point is exposed as a static method to Java.
 */
object SearchFilterMapper {

    /**
     * Maps a [SearchJobFilter] to a [SearchFilterMetadata].
     */
    @JvmStatic
    fun toSearchFilterMetadata(
        pageContext: String? = null,
        searchJobFilter: SearchJobFilter,
    ): SearchFilterMetadata {
        // The pickup side is always present on the filter, while the destination side may be null;
        // toDestinationLocation then falls back to an "anywhere" location.
        val fromLocation = toSourceLocation(searchJobFilter.sourceFilter)
        val toLocation = toDestinationLocation(searchJobFilter.destinationFilter)
        // The distance list is read from the destination filter, so a search with no destination
        // filter reports every distance flag as false.
        val tripDistances = tripDistanceTypes(searchJobFilter)
        // Equipment types are named by toString, whereas commodity exclusions below are named by
        // enum name.
        val equipmentNames = equipmentTypeNames(searchJobFilter.equipmentFilter)
        // With no facility filter, the record is built from a single empty list instead of the two
        // lists that toSearchFilterFacility produces.
        val facility = searchJobFilter.facilityFilter?.let(::toSearchFilterFacility)
            ?: SearchFilterFacility(ImmutableList.of())
        // With no commodity filter, the weight and scale are null and the exclusions list is
        // empty, never null.
        val commodity = SearchFilterCommodity(
            commodityMaxWeightSelected = searchJobFilter.commodityFilter?.maxWeight(),
            weightScale = searchJobFilter.commodityFilter?.weightScale()?.name,
            commodityExclusionsList = ImmutableList.copyOf(
                searchJobFilter.commodityFilter?.exclusions()?.map { it.name }?.let { ArrayList(it) }
                    ?: ArrayList<String>()
            ),
        )
        // Each distance flag uses "== true", so a null distance list gives false rather than null.
        // For example, the list [LOCAL, LONGHAUL] sets only distanceLocal and distanceLong.
        return SearchFilterMetadata(
            searchUUID = pageContext,
            pickupLocation = fromLocation,
            dropoffLocation = toLocation,
            distanceLocal = tripDistances?.contains(TripDistancePreferenceType.LOCAL) == true,
            distanceShort = tripDistances?.contains(TripDistancePreferenceType.SHORTHAUL) == true,
            distanceLong = tripDistances?.contains(TripDistancePreferenceType.LONGHAUL) == true,
            distanceMedium = tripDistances?.contains(TripDistancePreferenceType.MEDIUMHAUL) == true,
            distanceTweener = tripDistances?.contains(TripDistancePreferenceType.TWEENERHAUL) == true,
            distanceExtraLongHaul = tripDistances?.contains(TripDistancePreferenceType.EXTRALONGHAUL) == true,
            equipmentTypes = equipmentNames,
            jobRoutingOptions = searchJobFilter.jobTypeFilter?.let { toJobRoutingOptions(it) },
            jobTypes = searchJobFilter.jobTypeFilter?.let { jobTypeNames(it) } ?: ImmutableList.of(),
            facility = facility,
            commodity = commodity
        )
    }

    /**
     * Builds the metadata for [searchJobFilter], flagging which parts differ from [passedInSearchFilter].
     */
    fun userModifiedSearchFilter(
        pageContext: String? = null,
        searchJobFilter: SearchJobFilter,
        shippingUnitFinderContext: PageContextV2,
        passedInSearchFilter: SearchJobFilter,
        passedInSortType: BookingLoadFeedSortType?,
        currentSortType: BookingLoadFeedSortType?
    ): SearchFilterMetadata {
        // Both sides are compared as display text, so a radius filter with no text and an unknown
        // filter type both read "near you" and count as unchanged.
        val sourceLocationFilterChanged =
            sourceLocationText(searchJobFilter) != sourceLocationText(passedInSearchFilter)
        // Only the numeric distance is compared; a change of unit alone is not flagged, and a null
        // radius on both sides counts as equal.
        val sourceLocationRadiusChanged =
            searchJobFilter.sourceFilter.locationRadiusFilter
                ?.locationRadius?.distance !=
                    passedInSearchFilter.sourceFilter.locationRadiusFilter?.locationRadius?.distance

        // A missing destination filter and an unknown destination type both read "anywhere", so
        // switching between them is not flagged.
        val destinationLocationFilterChanged =
            destinationLocationText(searchJobFilter) != destinationLocationText(passedInSearchFilter)
        val destinationLocationRadiusChanged =
            searchJobFilter.destinationFilter?.locationRadiusFilter
                ?.locationRadius?.distance !=
                    passedInSearchFilter.destinationFilter
                        ?.locationRadiusFilter?.locationRadius?.distance

        // Sorting makes the check ignore order: [LONGHAUL, LOCAL] equals [LOCAL, LONGHAUL].
        // Duplicates still count, and a null list differs from an empty one.
        val tripDistanceFilterChanged =
            searchJobFilter.destinationFilter?.jobTripDistanceFilter?.tripDistanceTypes
                ?.sorted()?.toList() !=
                    passedInSearchFilter.destinationFilter?.jobTripDistanceFilter?.tripDistanceTypes
                        ?.sorted()?.toList()

        // The equipment lists are read without null checks, so both filters must carry an
        // equipment filter.
        val equipmentFilterChanged =
            searchJobFilter.equipmentFilter.equipmentTypes.sorted().toList() !=
                    passedInSearchFilter.equipmentFilter.equipmentTypes.sorted().toList()

        // Compares the whole job-type filters with equals, and the result feeds
        // didChangeJobRoutingOptions.
        val jobTypeOptionsChanged =
            searchJobFilter.jobTypeFilter != passedInSearchFilter.jobTypeFilter

        // Unlike the check above, this compares only the job-type lists, each passed through the
        // same sort.
        val jobTypeOption =
            searchJobFilter.jobTypeFilter?.jobTypes?.sorted()?.toList()
        // Null stays null here, so a filter that has no job-type filter differs from one with an
        // empty job-type list.
        val jobTypeOptionFiltered =
            passedInSearchFilter.jobTypeFilter?.jobTypes?.sorted()?.toList()
        // This result feeds didChangeJobTypeOptions.
        val multiStopOptionsChanged = jobTypeOption != jobTypeOptionFiltered

        // Compares only the two sort types, ignoring the filters; the result feeds
        // didChangeSortOption, and two nulls count as unchanged.
        val multiStopSelected = passedInSortType != currentSortType

        // Pickup appointments are sorted so that only their contents and counts decide whether
        // anything changed.
        val pickupAppointment =
            searchJobFilter.facilityFilter?.pickupAppointments
                ?.sorted()?.toList()
        // When the passed-in filter lacks a facility filter, this is null and differs from any
        // non-null list, even an empty one.
        val pickupAppointmentFiltered =
            passedInSearchFilter.facilityFilter?.pickupAppointments
                ?.sorted()?.toList()
        // The result feeds didChangePickupAppointmentTypeOptions.
        val pickupServicesChanged = pickupAppointment != pickupAppointmentFiltered

        // Same order-insensitive comparison as for pickup, applied to delivery appointments.
        val deliveryAppointment =
            searchJobFilter.facilityFilter?.deliveryAppointments
                ?.sorted()?.toList()
        // Null stays null here, so a missing delivery list differs from an empty one.
        val deliveryAppointmentFiltered =
            passedInSearchFilter.facilityFilter?.deliveryAppointments
                ?.sorted()?.toList()
        // The result feeds didChangeDeliveryAppointmentTypeOptions.
        val deliveryServicesChanged = deliveryAppointment != deliveryAppointmentFiltered

        // Exclusions are compared as sorted lists, so reordering them alone is not reported as a
        // change.
        val commodityExclusions =
            searchJobFilter.commodityFilter?.exclusions()
                ?.sorted()?.toList()
        // A missing commodity filter yields null here, which differs from an empty exclusions
        // list.
        val commodityExclusionsFiltered =
            passedInSearchFilter.commodityFilter?.exclusions()
                ?.sorted()?.toList()
        // The result feeds didChangeCommodityExclusions.
        val constraintsChanged = commodityExclusions != commodityExclusionsFiltered

        // The result feeds didChangeCommodityMaxWeight; two null weights compare as equal.
        val maxWeightChanged =
            searchJobFilter.commodityFilter?.maxWeight() !=
                    passedInSearchFilter.commodityFilter?.maxWeight()

        // The base is built from the current filter, never the passed-in one, so the record
        // describes what is being searched now.
        val base = toSearchFilterMetadata(pageContext, searchJobFilter)
        // copy keeps every base field and replaces only the page context, the changed-flags and
        // the sort type; a null current sort type leaves sortType null.
        return base.copy(
            pageContext = shippingUnitFinderContext,
            userModifiedMetadata = UserModifiedSearchFilterMetadata(
                didChangePickupLocation = sourceLocationFilterChanged,
                didChangePickupRadius = sourceLocationRadiusChanged,
                didChangeDropoffLocation = destinationLocationFilterChanged,
                didChangeDropoffRadius = destinationLocationRadiusChanged,
                didChangeDistancePreferences = tripDistanceFilterChanged,
                didChangeEquipmentTypes = equipmentFilterChanged,
                didChangeJobRoutingOptions = jobTypeOptionsChanged,
                didChangeSortOption = multiStopSelected,
                didChangeJobTypeOptions = multiStopOptionsChanged,
                didChangePickupAppointmentTypeOptions = pickupServicesChanged,
                didChangeDeliveryAppointmentTypeOptions = deliveryServicesChanged,
                didChangeCommodityExclusions = constraintsChanged,
                didChangeCommodityMaxWeight = maxWeightChanged
            ),
            sortType = currentSortType?.toString()
        )
    }

    // ------------------------------------------------------------------ //
    // Helpers
    // ------------------------------------------------------------------ //

    /**
     * Returns the user-readable source-location text, matching the filter type.
     */
    private fun sourceLocationText(filter: SearchJobFilter): String = when (filter.sourceFilter.type) {
        // A radius or state filter whose text is null falls through to the "near you" default
        // after the when.
        SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
            filter.sourceFilter.locationRadiusFilter?.locationText
        SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
            filter.sourceFilter.locationStateFilter?.locationText
        // Only the pickup side has an explicit "anywhere" case; any other type falls to the else
        // branch and reads "near you".
        SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER -> "anywhere"
        else -> null
    } ?: "near you"

    /**
     * Returns the user-readable destination-location text, matching the filter type.
     */
    private fun destinationLocationText(filter: SearchJobFilter): String =
        when (filter.destinationFilter?.type) {
            // Unlike the pickup side, the destination defaults to "anywhere" when the filter is
            // missing, the text is null, or the type is anything else.
            DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                filter.destinationFilter?.locationRadiusFilter?.locationText
            DestinationLocationFilterUnionType.LOCATION_STATE_FILTER ->
                filter.destinationFilter?.locationStateFilter?.locationText
            else -> null
        } ?: "anywhere"

    /**
     * The location text defaults match sourceLocationText, so the record and the change check
     * agree on the wording shown.
     */
    private fun toSourceLocation(filter: SourceLocationFilter): SearchFilterLocation =
        when (filter.type) {
            // Radius searches are tagged CITY and carry the radius. toInt drops any fraction of
            // the distance, and a missing radius filter leaves both radius fields null.
            SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                SearchFilterLocation(
                    location =
                        filter.locationRadiusFilter?.locationText ?: "near you",
                    latitude =
                        filter.locationRadiusFilter?.centerLocation?.latitude,
                    longitude =
                        filter.locationRadiusFilter?.centerLocation?.longitude,
                    radius = LocationRadius(
                        radius =
                            filter.locationRadiusFilter?.locationRadius?.distance?.toInt(),
                        unit =
                            filter.locationRadiusFilter?.locationRadius?.unit?.toString()
                    ),
                    type = SearchFilterLocationType.CITY
                )
            // State searches are tagged STATE and carry no radius object.
            SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
                SearchFilterLocation(
                    location =
                        filter.locationStateFilter?.locationText ?: "near you",
                    latitude =
                        filter.locationStateFilter?.centerLocation?.latitude,
                    longitude =
                        filter.locationStateFilter?.centerLocation?.longitude,
                    type = SearchFilterLocationType.STATE
                )
            // Neither the anywhere case nor the fallback sets coordinates, a radius or a type.
            SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER ->
                SearchFilterLocation(location = "anywhere")
            else -> SearchFilterLocation(location = "near you")
        }

    /**
     * The destination type is chosen by the filter's own predicate methods rather than by a when
     * over its type field, and the radius check is made first.
     */
    private fun toDestinationLocation(filter: DestinationLocationFilter?): SearchFilterLocation =
        filter?.let { f ->
            when {
                // The radius branch follows the same shape as on the pickup side, but its text
                // defaults to "anywhere".
                f.isLocationRadiusFilter() -> SearchFilterLocation(
                    location =
                        f.locationRadiusFilter?.locationText ?: "anywhere",
                    radius = LocationRadius(
                        radius =
                            f.locationRadiusFilter?.locationRadius?.distance?.toInt(),
                        unit =
                            f.locationRadiusFilter?.locationRadius?.unit?.toString()
                    ),
                    latitude =
                        f.locationRadiusFilter?.centerLocation?.latitude,
                    longitude =
                        f.locationRadiusFilter?.centerLocation?.longitude,
                    type = SearchFilterLocationType.CITY
                )
                // The state branch sets coordinates but no radius, and it is tagged STATE.
                f.isLocationStateFilter() -> SearchFilterLocation(
                    location =
                        f.locationStateFilter?.locationText ?: "anywhere",
                    latitude =
                        f.locationStateFilter?.centerLocation?.latitude,
                    longitude =
                        f.locationStateFilter?.centerLocation?.longitude,
                    type = SearchFilterLocationType.STATE
                )
                else -> SearchFilterLocation(location = "anywhere")
            }
        } ?: SearchFilterLocation(location = "anywhere")

    /**
     * Each equipment type is named by its toString value before the list is copied.
     */
    fun equipmentTypeNames(equipmentFilter: JobEquipmentFilter): ImmutableList<String> =
        ImmutableList.copyOf(
            equipmentFilter.equipmentTypes.map { it.toString() }.toList()
        )

    /**
     * Each flag records whether one job type is in the list, so [MULTI_STOP] sets only
     * routingOptionsMultiStops.
     */
    private fun toJobRoutingOptions(filter: JobTypeFilter): JobRoutingOptions =
        JobRoutingOptions(
            routingOptionsRoundTripBundles = filter.jobTypes.contains(JobType.ROUND_TRIP_BUNDLE),
            routingOptionsOneWayBundles =
                filter.jobTypes.contains(JobType.ONE_WAY_BUNDLE),
            routingOptionsMultiStops = filter.jobTypes.contains(JobType.MULTI_STOP)
        )

    /**
     * Job types keep the filter's order and duplicates, named by toString.
     */
    fun jobTypeNames(jobTypeFilter: JobTypeFilter): ImmutableList<String> =
        ImmutableList.copyOf(
            jobTypeFilter.jobTypes.map { it.toString() }.toList()
        )

    /**
     * Returns null when either the destination filter or its distance filter is missing; callers
     * treat that as no distance selected.
     */
    private fun tripDistanceTypes(filter: SearchJobFilter): List<TripDistancePreferenceType>? =
        filter.destinationFilter?.jobTripDistanceFilter?.tripDistanceTypes

    /**
     * Pickup appointments are read without a null check. Delivery appointments may be null, in
     * which case an empty list is used instead.
     */
    fun toSearchFilterFacility(facilityFilter: FacilityFilter): SearchFilterFacility =
        SearchFilterFacility(
            ImmutableList.copyOf(
                facilityFilter.pickupAppointments.map { it.toString() }.toList()
            ),
            ImmutableList.copyOf(
                facilityFilter.deliveryAppointments?.map { it.toString() }?.toList() ?: emptyList()
            )
        )

}
