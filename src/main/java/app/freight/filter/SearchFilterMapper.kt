package app.freight.filter

import bmx.r_2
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

object SearchFilterMapper {

    /**
     * Maps a [SearchJobFilter] to a [SearchFilterMetadata].
     */
    @JvmStatic
    fun toSearchFilterMetadata(
        pageContext: String? = null,
        searchJobFilter: SearchJobFilter,
    ): SearchFilterMetadata {
        // The source filter is always present here, while the destination filter may be null.
        val fromLocation = toSourceLocation(searchJobFilter.sourceFilter())
        val toLocation = toDestinationLocation(searchJobFilter.destinationFilter())
        val tripDistances = tripDistanceTypes(searchJobFilter)
        val equipmentNames = equipmentTypeNames(searchJobFilter.equipmentFilter())
        // With no facility filter, this builds the facility from one empty list, unlike the
        // two-list call in toSearchFilterFacility.
        val facility = searchJobFilter.facilityFilter()?.let(::toSearchFilterFacility)
            ?: SearchFilterFacility(ImmutableList.of())
        // With no commodity filter, weight and scale are null and the exclusions are an empty
        // list.
        val commodity = SearchFilterCommodity(
            weight = searchJobFilter.commodityFilter()?.maxWeight(),
            scale = searchJobFilter.commodityFilter()?.weightScale()?.name,
            exclusionaryConstraints = ImmutableList.copyOf(
                searchJobFilter.commodityFilter()?.exclusions()?.map { it.name }?.let { ArrayList(it) }
                    ?: ArrayList<String>()
            ),
        )
        // A null trip list makes every trip flag false. For example, [LOCAL, LONGHAUL] sets only
        // the local and long-haul flags. With no job-type filter, the routing options are null but
        // the job-type names are an empty list.
        return SearchFilterMetadata(
            page_context = pageContext,
            from_location = fromLocation,
            to_location = toLocation,
            local_trip_selected = tripDistances?.contains(TripDistancePreferenceType.LOCAL) == true,
            shorthaul_trip_selected = tripDistances?.contains(TripDistancePreferenceType.SHORTHAUL) == true,
            longhaul_trip_selected = tripDistances?.contains(TripDistancePreferenceType.LONGHAUL) == true,
            mediumhaul_trip_selected = tripDistances?.contains(TripDistancePreferenceType.MEDIUMHAUL) == true,
            tweenerhaul_trip_selected = tripDistances?.contains(TripDistancePreferenceType.TWEENERHAUL) == true,
            extra_longhaul_trip_selected = tripDistances?.contains(TripDistancePreferenceType.EXTRALONGHAUL) == true,
            equipment_type_names = equipmentNames,
            job_types_options = searchJobFilter.jobTypeFilter()?.let { toJobRoutingOptions(it) },
            job_type_names = searchJobFilter.jobTypeFilter()?.let { jobTypeNames(it) } ?: ImmutableList.of(),
            facility_filter = facility,
            commodity_filter = commodity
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
        // Both sides go through the same text fallbacks, so filters with no text on either side
        // count as unchanged. A radius filter whose text is "anywhere" also equals an anywhere
        // filter.
        val sourceLocationFilterChanged =
            sourceLocationText(searchJobFilter) != sourceLocationText(passedInSearchFilter)
        // The source filter is read without a null check, so both filters must carry one. The
        // distance is null for any non-radius filter, so switching between two state filters
        // counts as unchanged.
        val sourceLocationRadiusChanged =
            searchJobFilter.sourceFilter().locationRadiusFilter()
                ?.locationRadius()?.distance() !=
                    passedInSearchFilter.sourceFilter().locationRadiusFilter()?.locationRadius()?.distance()

        val destinationLocationFilterChanged =
            destinationLocationText(searchJobFilter) != destinationLocationText(passedInSearchFilter)
        val destinationLocationRadiusChanged =
            searchJobFilter.destinationFilter()?.locationRadiusFilter()
                ?.locationRadius()?.distance() !=
                    passedInSearchFilter.destinationFilter()
                        ?.locationRadiusFilter()?.locationRadius()?.distance()

        // A missing destination filter or trip-distance filter gives null. Null on both sides
        // counts as unchanged.
        val tripDistanceFilterChanged =
            searchJobFilter.destinationFilter()?.jobTripDistanceFilter()?.tripDistanceTypes()
                ?.let(r_2::l)?.let(r_2::k) !=
                    passedInSearchFilter.destinationFilter()?.jobTripDistanceFilter()?.tripDistanceTypes()
                        ?.let(r_2::l)?.let(r_2::k)

        // Both filters must carry an equipment filter, since it is read without a null check.
        val equipmentFilterChanged =
            r_2.k(r_2.l(searchJobFilter.equipmentFilter().equipmentTypes())) !=
                    r_2.k(
                        r_2.l(passedInSearchFilter.equipmentFilter().equipmentTypes())
                    )

        // Compares the whole job-type filter by equality, so any difference in it sets this flag,
        // not only a change in the job-type list compared below.
        val jobTypeOptionsChanged =
            searchJobFilter.jobTypeFilter() != passedInSearchFilter.jobTypeFilter()

        // Unlike the check above, this compares only the job-type lists, each passed through the
        // same two r_2 calls.
        val jobTypeOption =
            searchJobFilter.jobTypeFilter()?.jobTypes()?.let(r_2::l)?.let(r_2::k)
        val jobTypeOptionFiltered =
            passedInSearchFilter.jobTypeFilter()?.jobTypes()?.let(r_2::l)?.let(r_2::k)
        val multiStopOptionsChanged = jobTypeOption != jobTypeOptionFiltered

        // True whenever the two sort types differ, including when only one of them is null.
        // Job-type filters play no part in it.
        val multiStopSelected = passedInSortType != currentSortType

        // Pickup, delivery and exclusion checks follow one pattern: an absent parent filter gives
        // null, and null on both sides counts as unchanged.
        val pickupAppointment =
            searchJobFilter.facilityFilter()?.pickupAppointments()
                ?.let(r_2::l)?.let(r_2::k)
        val pickupAppointmentFiltered =
            passedInSearchFilter.facilityFilter()?.pickupAppointments()
                ?.let(r_2::l)?.let(r_2::k)
        val pickupServicesChanged = pickupAppointment != pickupAppointmentFiltered

        val deliveryAppointment =
            searchJobFilter.facilityFilter()?.deliveryAppointments()
                ?.let(r_2::l)?.let(r_2::k)
        val deliveryAppointmentFiltered =
            passedInSearchFilter.facilityFilter()?.deliveryAppointments()
                ?.let(r_2::l)?.let(r_2::k)
        val deliveryServicesChanged = deliveryAppointment != deliveryAppointmentFiltered

        val commodityExclusions =
            searchJobFilter.commodityFilter()?.exclusions()
                ?.let(r_2::l)?.let(r_2::k)
        val commodityExclusionsFiltered =
            passedInSearchFilter.commodityFilter()?.exclusions()
                ?.let(r_2::l)?.let(r_2::k)
        val constraintsChanged = commodityExclusions != commodityExclusionsFiltered

        // An absent commodity filter and a null max weight both give null, so they compare as
        // equal.
        val maxWeightChanged =
            searchJobFilter.commodityFilter()?.maxWeight() !=
                    passedInSearchFilter.commodityFilter()?.maxWeight()

        // Every base field comes from the current filter. The passed-in filter only feeds the
        // modified flags.
        val base = toSearchFilterMetadata(pageContext, searchJobFilter)
        // All base fields are kept. This adds the page context, the modified flags and the sort
        // type, which is null when no current sort type is set.
        return base.copy(
            page_context_v2 = shippingUnitFinderContext,
            user_modified_search_filter_metadata = UserModifiedSearchFilterMetadata(
                source_location_filter_modified = sourceLocationFilterChanged,
                source_location_distance_modified = sourceLocationRadiusChanged,
                destination_location_filter_modified = destinationLocationFilterChanged,
                destination_location_distance_modified = destinationLocationRadiusChanged,
                trip_distance_modified = tripDistanceFilterChanged,
                equipment_details_modified = equipmentFilterChanged,
                needs_multi_stop_preferences = jobTypeOptionsChanged,
                multi_stop_selected = multiStopSelected,
                multi_stop_options_filters = multiStopOptionsChanged,
                pickup_services_filters = pickupServicesChanged,
                delivery_services_filters = deliveryServicesChanged,
                constraints_filters = constraintsChanged,
                weight_filter = maxWeightChanged
            ),
            sort_type = currentSortType?.toString()
        )
    }

    // ------------------------------------------------------------------ //
    // Helpers
    // ------------------------------------------------------------------ //

    /**
     * Returns the user-readable source-location text, matching the filter type.
     */
    private fun sourceLocationText(filter: SearchJobFilter): String = when (filter.sourceFilter().type()) {
        SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
            filter.sourceFilter().locationRadiusFilter()?.locationText()
        SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
            filter.sourceFilter().locationStateFilter()?.locationText()
        // The anywhere case has fixed text. Other types, and radius or state filters without text,
        // fall back to "near you".
        SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER -> "anywhere"
        else -> null
    } ?: "near you"

    /**
     * Returns the user-readable destination-location text, matching the filter type.
     */
    private fun destinationLocationText(filter: SearchJobFilter): String =
        when (filter.destinationFilter()?.type()) {
            // There is no anywhere case for destinations. A null filter, another type or missing
            // text all yield "anywhere".
            DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                filter.destinationFilter()?.locationRadiusFilter()?.locationText()
            DestinationLocationFilterUnionType.LOCATION_STATE_FILTER ->
                filter.destinationFilter()?.locationStateFilter()?.locationText()
            else -> null
        } ?: "anywhere"

    /**
     * Radius filters map to CITY with a radius. State filters map to STATE with no radius.
     */
    private fun toSourceLocation(filter: SourceLocationFilter): SearchFilterLocation =
        when (filter.type()) {
            SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                SearchFilterLocation(
                    location_name =
                        filter.locationRadiusFilter()?.locationText() ?: "near you",
                    latitude =
                        filter.locationRadiusFilter()?.centerLocation()?.latitude(),
                    longitude =
                        filter.locationRadiusFilter()?.centerLocation()?.longitude(),
                    location_radius = LocationRadius(
                        radius_distance =
                            filter.locationRadiusFilter()?.locationRadius()?.distance()?.toInt(),
                        radius_unit =
                            filter.locationRadiusFilter()?.locationRadius()?.unit()?.toString()
                    ),
                    location_type = SearchFilterLocationType.CITY
                )
            SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
                SearchFilterLocation(
                    location_name =
                        filter.locationStateFilter()?.locationText() ?: "near you",
                    latitude =
                        filter.locationStateFilter()?.centerLocation()?.latitude(),
                    longitude =
                        filter.locationStateFilter()?.centerLocation()?.longitude(),
                    location_type = SearchFilterLocationType.STATE
                )
            // Anywhere carries only a name, with no coordinates, radius or location type.
            SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER ->
                SearchFilterLocation(location_name = "anywhere")
            else -> SearchFilterLocation(location_name = "near you")
        }

    /**
     * The branch is chosen by the is-flags rather than type(). A null filter and any other kind
     * both give an "anywhere" location.
     */
    private fun toDestinationLocation(filter: DestinationLocationFilter?): SearchFilterLocation =
        filter?.let { f ->
            when {
                f.isLocationRadiusFilter -> SearchFilterLocation(
                    location_name =
                        f.locationRadiusFilter()?.locationText() ?: "anywhere",
                    location_radius = LocationRadius(
                        radius_distance =
                            f.locationRadiusFilter()?.locationRadius()?.distance()?.toInt(),
                        radius_unit =
                            f.locationRadiusFilter()?.locationRadius()?.unit()?.toString()
                    ),
                    latitude =
                        f.locationRadiusFilter()?.centerLocation()?.latitude(),
                    longitude =
                        f.locationRadiusFilter()?.centerLocation()?.longitude(),
                    location_type = SearchFilterLocationType.CITY
                )
                f.isLocationStateFilter -> SearchFilterLocation(
                    location_name =
                        f.locationStateFilter()?.locationText() ?: "anywhere",
                    latitude =
                        f.locationStateFilter()?.centerLocation()?.latitude(),
                    longitude =
                        f.locationStateFilter()?.centerLocation()?.longitude(),
                    location_type = SearchFilterLocationType.STATE
                )
                else -> SearchFilterLocation(location_name = "anywhere")
            }
        } ?: SearchFilterLocation(location_name = "anywhere")

    /**
     * Each equipment type is named by its toString value before the r_2 call.
     */
    fun equipmentTypeNames(equipmentFilter: JobEquipmentFilter): ImmutableList<String> =
        ImmutableList.copyOf(
            r_2.k(
                equipmentFilter.equipmentTypes().map { it.toString() }
            )
        )

    /**
     * Each option is true only if its job type is in the list. Other job types set no option.
     */
    private fun toJobRoutingOptions(filter: JobTypeFilter): JobRoutingOptions =
        JobRoutingOptions(
            needs_round_trip = filter.jobTypes().contains(JobType.ROUND_TRIP_BUNDLE),
            needs_single_pick_up_multiple_drop_offs =
                filter.jobTypes().contains(JobType.ONE_WAY_BUNDLE),
            needs_multi_stop_preferences = filter.jobTypes().contains(JobType.MULTI_STOP)
        )

    fun jobTypeNames(jobTypeFilter: JobTypeFilter): ImmutableList<String> =
        ImmutableList.copyOf(
            r_2.k(
                jobTypeFilter.jobTypes().map { it.toString() }
            )
        )

    /**
     * Trip distances live on the destination filter. The result is null when there is no
     * destination filter or it has no trip-distance filter.
     */
    private fun tripDistanceTypes(filter: SearchJobFilter): List<TripDistancePreferenceType>? =
        filter.destinationFilter()?.jobTripDistanceFilter()?.tripDistanceTypes()

    /**
     * Pickup appointments are read without a null check. Delivery appointments may be null, in
     * which case r_2.b() is used instead.
     */
    fun toSearchFilterFacility(facilityFilter: FacilityFilter): SearchFilterFacility =
        SearchFilterFacility(
            ImmutableList.copyOf(
                r_2.k(facilityFilter.pickupAppointments().map { it.toString() })
            ),
            ImmutableList.copyOf(
                facilityFilter.deliveryAppointments()?.map { it.toString() }?.let(r_2::k) ?: r_2.b()
            )
        )

}
