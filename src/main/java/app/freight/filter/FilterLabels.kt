/*
 * Turns job-search filter models into display strings. Location descriptions take the filter's own
 * text and otherwise fall back to a string resource. Trip-distance labels are found by matching
 * the exact set of selected distance types, either against lookup tables or a when chain. The
 * operating market picks the units: US uses miles, and every other market uses kilometres. All
 * text is resolved through StringResolver with the caller's Context, and the table properties
 * rebuild their maps on every read rather than caching them.
 */
package app.freight.filter

import android.content.Context
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.EXTRALONGHAUL as TRIP_DISTANCE_EXTRALONGHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.LOCAL as TRIP_DISTANCE_LOCAL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.LONGHAUL as TRIP_DISTANCE_LONGHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.MEDIUMHAUL as TRIP_DISTANCE_MEDIUMHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.NO_PREFERENCE as TRIP_DISTANCE_NO_PREFERENCE
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.SHORTHAUL as TRIP_DISTANCE_SHORTHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.TWEENERHAUL as TRIP_DISTANCE_TWEENERHAUL
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Shared pill and description labels for job search filters (source/destination locations, trip distance).
 */
object FilterLabels {

    /**
     * Radius and state filters use their own locationText, and the anywhere filter uses
     * uf_anywhere. Any other union type falls back to uf_near_you, and so does a radius or state
     * type whose sub-filter or text is null. For example, type LOCATION_STATE_FILTER with a null
     * locationStateFilter yields the uf_near_you string.
     */
    @JvmStatic
    fun describeSourceLocation(
        sourceLocationFilter: SourceLocationFilter,
        context: Context
    ): String =
        when (sourceLocationFilter.type) {
            SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                sourceLocationFilter.locationRadiusFilter?.locationText
            SourceLocationFilterUnionType.LOCATION_STATE_FILTER ->
                sourceLocationFilter.locationStateFilter?.locationText
            SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER ->
                StringResolver.getString(context, null, R.string.uf_anywhere)
            else -> null
        } ?: StringResolver.getString(context, null, R.string.uf_near_you)

    /**
     * Reads locationRadiusFilter without checking the union type. It returns null when the radius
     * filter, its locationRadius or its distance is absent, and otherwise converts the distance
     * with toInt.
     */
    @JvmStatic
    fun getSourceRadius(sourceLocationFilter: SourceLocationFilter): Int? =
        sourceLocationFilter.locationRadiusFilter?.locationRadius?.distance?.toInt()

    /**
     * Follows the same null chain as getSourceRadius, so a caller that shows a radius with its
     * unit gets both values or, when the radius filter is missing, neither.
     */
    @JvmStatic
    fun getSourceRadiusUnit(sourceLocationFilter: SourceLocationFilter): DistanceUnit? =
        sourceLocationFilter.locationRadiusFilter?.locationRadius?.unit

    /**
     * Unlike the source version, this accepts a null filter. A null filter, an unmatched type or
     * missing locationText all fall back to uf_anywhere, so no separate anywhere branch is needed.
     */
    @JvmStatic
    fun describeDestinationLocation(
        destinationLocationFilter: DestinationLocationFilter?,
        context: Context
    ): String =
        when (destinationLocationFilter?.type) {
            DestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER ->
                destinationLocationFilter?.locationRadiusFilter?.locationText
            DestinationLocationFilterUnionType.LOCATION_STATE_FILTER ->
                destinationLocationFilter?.locationStateFilter?.locationText
            else -> null
        } ?: StringResolver.getString(context, null, R.string.uf_anywhere)

    /**
     * Returns null for a null filter or any missing link in the radius chain.
     */
    @JvmStatic
    fun getDestinationRadius(destinationLocationFilter: DestinationLocationFilter?): Int? =
        destinationLocationFilter?.locationRadiusFilter?.locationRadius?.distance?.toInt()

    /**
     * Mirrors getDestinationRadius's null chain, so the unit is null whenever the radius filter is
     * missing.
     */
    @JvmStatic
    fun getDestinationRadiusUnit(destinationLocationFilter: DestinationLocationFilter?): DistanceUnit? =
        destinationLocationFilter?.locationRadiusFilter?.locationRadius?.unit

    /**
     * Converts tripDistanceTypes to a Set, so order and duplicates in the list do not affect the
     * lookup. The set must equal a table key exactly. A set with no entry, such as one containing
     * MEDIUMHAUL, gives null and ends as "". A null filter or null type list also gives "". For
     * example, [SHORTHAUL, LOCAL] in the US becomes {LOCAL, SHORTHAUL} and resolves
     * pill_label_up_to_300_mi_shortened.
     */
    @JvmStatic
    fun describeTripDistance(
        destinationLocationFilter: DestinationLocationFilter?,
        freightOperatingMarket: FreightOperatingMarket,
        context: Context
    ): String =
        destinationLocationFilter?.jobTripDistanceFilter?.tripDistanceTypes?.toSet()
            ?.let {
                // Only FreightOperatingMarket.US selects the mile table; every other market value
                // reads the km table.
                when (freightOperatingMarket) {
                    FreightOperatingMarket.US -> tripDistanceShortMileLabels[it]
                    else -> tripDistanceShortKmLabels[it]
                }
            }
            // A label id of 0 means no label is shown
            ?.takeIf { it != 0 }
            ?.let { StringResolver.getString(context, null, it) }
            .orEmpty()

    /**
     * Uses the same set conversion as describeTripDistance but passes the set to the when-based
     * label functions. Those functions also cover MEDIUMHAUL, TWEENERHAUL and EXTRALONGHAUL, and
     * they fall back to a count string instead of returning nothing for unmatched sets. A null
     * filter or type list still yields "".
     */
    @JvmStatic
    fun describeTripDistanceShort(
        destinationLocationFilter: DestinationLocationFilter?,
        freightOperatingMarket: FreightOperatingMarket,
        context: Context
    ): String =
        destinationLocationFilter?.jobTripDistanceFilter?.tripDistanceTypes?.toSet()
            ?.let {
                when (freightOperatingMarket) {
                    FreightOperatingMarket.US -> getTripDistanceLabelMiles(it, context)
                    else -> getTripDistanceLabelKm(it, context)
                }
            }
            .orEmpty()

    /**
     * Full-length mile labels keyed by exact type sets. NO_PREFERENCE, the set of LOCAL, SHORTHAUL
     * and LONGHAUL together, and the empty set all map to uf_anywhere. Because keys are compared
     * with set equality, any set containing a type outside these keys has no entry.
     */
    val tripDistanceMileLabels: Map<Set<TripDistancePreferenceType>, Int>
        get() =
            mapOf(
                setOf(TRIP_DISTANCE_NO_PREFERENCE) to R.string.uf_anywhere,
                setOf(TRIP_DISTANCE_LOCAL) to R.string.pill_label_up_to_100_mi,
                setOf(TRIP_DISTANCE_SHORTHAUL) to R.string.pill_label_100_to_300_mi,
                setOf(TRIP_DISTANCE_LONGHAUL) to R.string.pill_label_more_than_300_mi,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL) to
                    R.string.pill_label_up_to_300_mi,
                setOf(TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_more_than_100_mi,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_under_100_and_more_than_300_mi,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.uf_anywhere,
                emptySet<TripDistancePreferenceType>() to R.string.uf_anywhere
            )

    /**
     * Holds the same keys as tripDistanceMileLabels, but the no-restriction cases map to 0, which
     * describeTripDistance filters out so that no pill text appears. The SHORTHAUL entry reuses
     * the non-shortened resource.
     */
    val tripDistanceShortMileLabels: Map<Set<TripDistancePreferenceType>, Int>
        get() =
            mapOf(
                setOf(TRIP_DISTANCE_NO_PREFERENCE) to 0,
                setOf(TRIP_DISTANCE_LOCAL) to R.string.pill_label_up_to_100_mi_shortened,
                setOf(TRIP_DISTANCE_SHORTHAUL) to R.string.pill_label_100_to_300_mi,
                setOf(TRIP_DISTANCE_LONGHAUL) to R.string.pill_label_more_than_300_mi_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL) to
                    R.string.pill_label_up_to_300_mi_shortened,
                setOf(TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_more_than_100_mi_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_under_100_and_more_than_300_mi_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to 0,
                emptySet<TripDistancePreferenceType>() to 0
            )

    /**
     * Branches are tested in order using exact set equality. Each single-type set listed gets its
     * own label. NO_PREFERENCE, the empty set and the full five-type set all produce "". Any other
     * set resolves pill_label_plural_filters with its size as the quantity. For example, {LOCAL,
     * SHORTHAUL} gives the plural string with 2.
     */
    fun getTripDistanceLabelMiles(
        selectedPreferences: Set<TripDistancePreferenceType>,
        context: Context
    ): String =
        when {
            selectedPreferences == setOf(TRIP_DISTANCE_NO_PREFERENCE) -> ""
            selectedPreferences == setOf(TRIP_DISTANCE_LOCAL) ->
                StringResolver.getString(context, null, R.string.pill_label_up_to_100_mi_shortened)
            selectedPreferences == setOf(TRIP_DISTANCE_SHORTHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_100_to_300_mi)
            selectedPreferences == setOf(TRIP_DISTANCE_MEDIUMHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_300_to_500_mi)
            selectedPreferences == setOf(TRIP_DISTANCE_TWEENERHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_500_to_1000_mi)
            selectedPreferences == setOf(TRIP_DISTANCE_EXTRALONGHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_more_than_1000_mi)
            // Selecting all five of these types counts as no restriction, just as selecting none
            // does, so neither case produces text.
            selectedPreferences == setOf(
                TRIP_DISTANCE_LOCAL,
                TRIP_DISTANCE_SHORTHAUL,
                TRIP_DISTANCE_MEDIUMHAUL,
                TRIP_DISTANCE_TWEENERHAUL,
                TRIP_DISTANCE_EXTRALONGHAUL
            ) || selectedPreferences == emptySet<TripDistancePreferenceType>() -> ""
            else ->
                StringResolver.getString(
                    context,
                    null,
                    R.string.pill_label_plural_filters,
                    selectedPreferences.size
                )
        }

    /**
     * Mirrors the keys of tripDistanceMileLabels with km resources, including the same uf_anywhere
     * entries for the no-restriction sets.
     */
    val tripDistanceKmLabels: Map<Set<TripDistancePreferenceType>, Int>
        get() =
            mapOf(
                setOf(TRIP_DISTANCE_NO_PREFERENCE) to R.string.uf_anywhere,
                setOf(TRIP_DISTANCE_LOCAL) to R.string.pill_label_up_to_100_km,
                setOf(TRIP_DISTANCE_SHORTHAUL) to R.string.pill_label_100_to_300_km,
                setOf(TRIP_DISTANCE_LONGHAUL) to R.string.pill_label_more_than_300_km,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL) to
                    R.string.pill_label_up_to_300_km,
                setOf(TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_more_than_100_km,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_under_100_and_more_than_300_km,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.uf_anywhere,
                emptySet<TripDistancePreferenceType>() to R.string.uf_anywhere
            )

    /**
     * Mirrors tripDistanceShortMileLabels in km, with 0 marking the sets that should show no text.
     * describeTripDistance reads this table for every non-US market.
     */
    val tripDistanceShortKmLabels: Map<Set<TripDistancePreferenceType>, Int>
        get() =
            mapOf(
                setOf(TRIP_DISTANCE_NO_PREFERENCE) to 0,
                setOf(TRIP_DISTANCE_LOCAL) to R.string.pill_label_up_to_100_km_shortened,
                setOf(TRIP_DISTANCE_SHORTHAUL) to R.string.pill_label_100_to_300_km,
                setOf(TRIP_DISTANCE_LONGHAUL) to R.string.pill_label_more_than_300_km_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL) to
                    R.string.pill_label_up_to_300_km_shortened,
                setOf(TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_more_than_100_km_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_LONGHAUL) to
                    R.string.pill_label_under_100_and_more_than_300_km_shortened,
                setOf(TRIP_DISTANCE_LOCAL, TRIP_DISTANCE_SHORTHAUL, TRIP_DISTANCE_LONGHAUL) to 0,
                emptySet<TripDistancePreferenceType>() to 0
            )

    /**
     * Km counterpart of getTripDistanceLabelMiles. It uses the same branch order, the same
     * empty-string cases, and the same plural fallback that passes the set size as the quantity.
     */
    fun getTripDistanceLabelKm(
        selectedPreferences: Set<TripDistancePreferenceType>,
        context: Context
    ): String =
        when {
            selectedPreferences == setOf(TRIP_DISTANCE_NO_PREFERENCE) -> ""
            selectedPreferences == setOf(TRIP_DISTANCE_LOCAL) ->
                StringResolver.getString(context, null, R.string.pill_label_up_to_100_km_shortened)
            selectedPreferences == setOf(TRIP_DISTANCE_SHORTHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_100_to_300_km)
            selectedPreferences == setOf(TRIP_DISTANCE_MEDIUMHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_300_to_500_km)
            selectedPreferences == setOf(TRIP_DISTANCE_TWEENERHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_500_to_1000_km)
            selectedPreferences == setOf(TRIP_DISTANCE_EXTRALONGHAUL) ->
                StringResolver.getString(context, null, R.string.pill_label_more_than_1000_km)
            selectedPreferences == setOf(
                TRIP_DISTANCE_LOCAL,
                TRIP_DISTANCE_SHORTHAUL,
                TRIP_DISTANCE_MEDIUMHAUL,
                TRIP_DISTANCE_TWEENERHAUL,
                TRIP_DISTANCE_EXTRALONGHAUL
            ) || selectedPreferences == emptySet<TripDistancePreferenceType>() -> ""
            else ->
                StringResolver.getString(
                    context,
                    null,
                    R.string.pill_label_plural_filters,
                    selectedPreferences.size
                )
        }

    @JvmStatic
    val jobSearchPageContexts: List<PageContextV2>
        get() = listOf(
            PageContextV2.ACTIVE_JOBS,
            PageContextV2.DRIVER_PROFILE,
            PageContextV2.SAVED_SEARCH_HOME,
            PageContextV2.SAVED_SEARCH_RESULTS
        )

    /**
     * Joins the source and destination descriptions with " -> ", source first. Each side falls
     * back to a resource string, so neither side is empty. For example, a radius source whose text
     * is "Dallas" combined with a null destination gives "Dallas -> " followed by the uf_anywhere
     * string.
     */
    @JvmStatic
    fun describeSearchJobFilter(
        searchJobFilter: SearchJobFilter,
        context: Context
    ): String {
        val source = describeSourceLocation(searchJobFilter.sourceFilter, context)
        val destination = describeDestinationLocation(searchJobFilter.destinationFilter, context)
        return "$source -> $destination"
    }
}
