/*
 * Holds the data for one map entity (markers, location, route points and legs, and a bottom-sheet
 * payload) as an immutable value whose seventeen fields are all optional and default to null.
 * Values are made either directly through the constructor or through the mutable Builder, whose
 * build() turns plain lists into ImmutableList. toBuilder() goes the other way, so a caller can
 * copy an entity, change some fields and build a new one. The companion adds Java-callable entry
 * points: an empty builder, a randomly filled stub, and a builder seeded from such a stub. The
 * class annotation names MapEntity_GsonTypeAdapter as its Gson type adapter.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.PositionEvent
import com.uber.model.core.generated.edge.models.eats_common.Illustration
import com.uber.model.core.generated.rtapi.models.orderviewscommon.AnalyticsData
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MapEntity_GsonTypeAdapter::class)
data class MapEntity(
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("markerIconUrl") val markerIconUrl: String? = null,
    @get:JvmName("location") val location: Location? = null,
    @get:JvmName("type") val type: MapEntityType? = null,
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("subtitle") val subtitle: String? = null,
    @get:JvmName("markerColorHex") val markerColorHex: String? = null,
    @get:JvmName("info") val info: BottomSheet? = null,
    @get:JvmName("pathPoints") val pathPoints: ImmutableList<PositionEvent>? = null,
    @get:JvmName("markerFormFactor") val markerFormFactor: String? = null,
    @get:JvmName("marker") val marker: Marker? = null,
    @get:JvmName("illustration") val illustration: Illustration? = null,
    @get:JvmName("description") val description: String? = null,
    @get:JvmName("analyticsData") val analyticsData: AnalyticsData? = null,
    @get:JvmName("routelineLegs") val routelineLegs: ImmutableList<RoutelineLeg>? = null,
    @get:JvmName("locationEnd") val locationEnd: Location? = null,
    val isAgentDetached: Boolean? = null
) {

/**
 * The builder keeps list fields as plain List. They are converted to ImmutableList only in build(), so
 * callers can pass any List.
 */
class Builder(
    private var uuid: String? = null,
    private var markerIconUrl: String? = null,
    private var location: Location? = null,
    private var type: MapEntityType? = null,
    private var title: String? = null,
    private var subtitle: String? = null,
    private var markerColorHex: String? = null,
    private var info: BottomSheet? = null,
    private var pathPoints: List<PositionEvent>? = null,
    private var markerFormFactor: String? = null,
    private var marker: Marker? = null,
    private var illustration: Illustration? = null,
    private var description: String? = null,
    private var analyticsData: AnalyticsData? = null,
    private var routelineLegs: List<RoutelineLeg>? = null,
    private var locationEnd: Location? = null,
    private var isAgentDetached: Boolean? = null
) {

    /**
     * Each setter stores its argument as given, with null allowed to clear a field. It returns
     * this same Builder through apply, so calls can be chained. If a setter is called twice, the
     * later value wins.
     */
    fun uuid(uuid: String?) = apply { this.uuid = uuid }
    fun markerIconUrl(markerIconUrl: String?) = apply { this.markerIconUrl = markerIconUrl }
    fun location(location: Location?) = apply { this.location = location }
    fun type(type: MapEntityType?) = apply { this.type = type }
    fun title(title: String?) = apply { this.title = title }
    fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
    fun markerColorHex(markerColorHex: String?) = apply { this.markerColorHex = markerColorHex }
    fun info(info: BottomSheet?) = apply { this.info = info }
    /**
     * Only the reference is stored here. The copy into an ImmutableList happens later in build(),
     * so changes made to the passed list before build() still appear in the built entity, and
     * changes made after build() do not.
     */
    fun pathPoints(pathPoints: List<PositionEvent>?) = apply { this.pathPoints = pathPoints }
    fun markerFormFactor(markerFormFactor: String?) = apply { this.markerFormFactor = markerFormFactor }
    fun marker(marker: Marker?) = apply { this.marker = marker }
    fun illustration(illustration: Illustration?) = apply { this.illustration = illustration }
    fun description(description: String?) = apply { this.description = description }
    fun analyticsData(analyticsData: AnalyticsData?) = apply { this.analyticsData = analyticsData }
    /**
     * This follows the same rule as pathPoints. The list is held by reference until build() copies
     * it.
     */
    fun routelineLegs(routelineLegs: List<RoutelineLeg>?) = apply { this.routelineLegs = routelineLegs }
    fun locationEnd(locationEnd: Location?) = apply { this.locationEnd = locationEnd }
    /**
     * A null here leaves the flag unset, which is a different state from false. Equality and the
     * built value both keep that difference.
     */
    fun isAgentDetached(isAgentDetached: Boolean?) = apply { this.isAgentDetached = isAgentDetached }

    /**
     * A null list stays null rather than becoming empty. A non-null list is passed through ImmutableList.copyOf
     * before it is stored.
     */
    fun build(): MapEntity = MapEntity(
        uuid = uuid,
        markerIconUrl = markerIconUrl,
        location = location,
        type = type,
        title = title,
        subtitle = subtitle,
        markerColorHex = markerColorHex,
        info = info,
        pathPoints = pathPoints?.let { ImmutableList.copyOf(it) },
        markerFormFactor = markerFormFactor,
        marker = marker,
        illustration = illustration,
        description = description,
        analyticsData = analyticsData,
        routelineLegs = routelineLegs?.let { ImmutableList.copyOf(it) },
        locationEnd = locationEnd,
        isAgentDetached = isAgentDetached
    )
}

/**
 * The ImmutableList values go straight into List parameters, so ImmutableList<T> must be assignable to List<T>. A
 * builder from this method starts with every current value, and build() applies ImmutableList.copyOf to the lists
 * again.
 */
fun toBuilder(): Builder = Builder(
    uuid = uuid,
    markerIconUrl = markerIconUrl,
    location = location,
    type = type,
    title = title,
    subtitle = subtitle,
    markerColorHex = markerColorHex,
    info = info,
    pathPoints = pathPoints,
    markerFormFactor = markerFormFactor,
    marker = marker,
    illustration = illustration,
    description = description,
    analyticsData = analyticsData,
    routelineLegs = routelineLegs,
    locationEnd = locationEnd,
    isAgentDetached = isAgentDetached
)

companion object {
        // Every field starts as null. Calling build() right away therefore gives a value equal to
        // MapEntity() with no arguments.
        @JvmStatic fun builder(): Builder = Builder()

        // The starting values are random and are not fixed defaults. Each call builds a new stub()
        // and passes it through toBuilder(), so separate calls can start from different field
        // values, and any field may begin as null.
        @JvmStatic
fun builderWithDefaults(): Builder =
            stub().toBuilder()

        // Each field comes from RandomUtil independently, so any mix of null and non-null fields
        // can occur. List fields are wrapped with ImmutableList.copyOf here, the same way build() wraps them.
        @JvmStatic fun stub(): MapEntity =
    MapEntity(
        uuid = RandomUtil.nullableRandomString(),
        markerIconUrl = RandomUtil.nullableRandomString(),
        location = RandomUtil.nullableOf(Location.Companion::stub),
        type = RandomUtil.nullableRandomMemberOf(MapEntityType::class.java),
        title = RandomUtil.nullableRandomString(),
        subtitle = RandomUtil.nullableRandomString(),
        markerColorHex = RandomUtil.nullableRandomString(),
        info = RandomUtil.nullableOf(BottomSheet.Companion::stub),
        pathPoints = RandomUtil.nullableRandomListOf(PositionEvent.Companion::stub)?.let { ImmutableList.copyOf(it) },
        markerFormFactor = RandomUtil.nullableRandomString(),
        marker = RandomUtil.nullableOf(Marker.Companion::stub),
        illustration = RandomUtil.nullableOf(Illustration.Companion::stub),
        description = RandomUtil.nullableRandomString(),
        analyticsData = RandomUtil.nullableOf(AnalyticsData.Companion::stub),
        routelineLegs = RandomUtil.nullableRandomListOf(RoutelineLeg.Companion::stub)?.let { ImmutableList.copyOf(it) },
        locationEnd = RandomUtil.nullableOf(Location.Companion::stub),
        isAgentDetached = RandomUtil.nullableRandomBoolean()
    )
    }
}
