/*
 * Turns route marker metadata into map markers for the navigation overlay. createMapMarkers drops
 * entries without a location, picks one of three builders by display type (platform icon, drawable
 * or callout) and stores each built marker in the caller's cache. Every builder ends in
 * finishMarker, which applies zoom range, clustering, display priority and analytics, each gated
 * by a cached navigation parameter. Missing colours or icons fall back to theme attributes with a
 * log line, while a missing drawable drops the marker.
 */
package navigation.map.overlay

import android.content.Context
import android.content.res.Resources
import app.experiments.ExperimentClient
import app.location2.RouteLocation
import logging.Logger
import app.logging.codes.ErrorCode
import app.mapelement.analytics.MapElementAnalyticsEvent
import app.mapmarker2.MapMarker
import com.zalrilix.presidio.freight.R
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.platform.analytics.libraries.common.navigation.NavigationMarkerSize
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.PlatformIconView
import com.zalrilix.android.nav.RouteIconMarkerSize
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.navigation.NavigationAnalyticsLogger
import map.features.FeatureDisplayType
import map.features.MapFeature
import map.features.RouteMarkerMetadata
import marker.callout.CalloutViewModel
import navigation.icons.DrawableIconPluginFactory
import navigation.icons.DrawableIconViewModel
import navigation.icons.PlatformIconPluginFactory
import navigation.icons.PlatformIconViewModel
import route.marker.util.CalloutMarkerFactory

internal class MapMarkerFactory constructor(private val context: Context, private val navigationParameters: NavigationParameters) {

    /**
     * The experiment flag is read on first access only, and the lazy keeps that value for this
     * factory's lifetime.
     */
    private val dropShadowPaddingEnabled = lazy {
        ExperimentClient.Factory.create(context).parameters()
                .getBoolean("map_marker_display_mobile", "mmdf_remove_drop_shadow_padding_callout_marker")
    }

    private val isDropShadowPaddingEnabled: Boolean
        get() = dropShadowPaddingEnabled.value

    /**
     * Returns markers in input order, skipping items without a location and drawable items whose
     * drawable cannot be loaded; skipped items are not written to the cache. The cache is keyed by
     * metadata, so an equal key later in the list overwrites the earlier entry. The map is changed
     * in place and never cleared here.
     */
    fun createMapMarkers(markerDataList: List<RouteMarkerMetadata>,
                         mapMarkerCache: MutableMap<RouteMarkerMetadata, MapMarker>,
                         navigationAnalytics: NavigationAnalyticsLogger): List<MapMarker> {
        val markerData = markerDataList
                .filter { routeMarkerData -> routeMarkerData.routeLocation.isPresent }

        return markerData
                .mapNotNull { item ->
                    val routeLocation = item.routeLocation.get()
                    var marker: MapMarker? = null
                    // ICON_PLATFORM and ICON_DRAWABLE get icon markers, and every other display
                    // type gets a callout marker.
                    when (item.routeMarkerType.displayType) {
                        FeatureDisplayType.ICON_PLATFORM -> marker = createPlatformIconMarker(item, routeLocation, navigationAnalytics)
                        FeatureDisplayType.ICON_DRAWABLE -> marker = createDrawableMarker(item, routeLocation, navigationAnalytics)
                        else -> marker = createDefaultMarker(item, routeLocation, navigationAnalytics)
                    }
                    if (marker != null) {
                        mapMarkerCache[item] = marker
                    }

                    marker

                }
    }

    private fun createDefaultMarker(metadata: RouteMarkerMetadata,
                                    routeLocation: RouteLocation,
                                    analytics: NavigationAnalyticsLogger): MapMarker {
        val getStaticMapMarker = navigationParameters.staticMapMarkerEnabled().getCachedValue()

        // Markers pointing to the route line centre are shifted up by half the marker offset.
        val callOutVerticalOffset = if (getStaticMapMarker && metadata.isPointToRoutelineCenter) markerOffsetPx.toInt() / 2 else 0
        // Shadow padding adds one spacing unit only when the experiment flag is on, and is
        // otherwise 0.
        val markerShadowOffset = if (isDropShadowPaddingEnabled) context.resources
                .getDimensionPixelSize(R.dimen.ui__spacing_unit_1x) else 0
        // Example at density 2: markerOffsetPx is 24, so the centre shift is 12. With 4 px shadow
        // padding and a configured callout offset of 10, markerOffsetY is 4 + 10 − 12 = 2.
        val markerOffsetY =
                markerShadowOffset + (navigationParameters.markerCalloutOffset().getCachedValue() as Long).toInt() - callOutVerticalOffset
        val positions = getFloatingPositions(metadata.routeMarkerType)

        // The metadata callout receives the whole metadata. The navigation callout receives only
        // the title, optional subtitle, leading icon, selection state and whether an interaction
        // handler is present.
        val isMetadataCalloutEnabled = navigationParameters.metadataCalloutEnabled().getCachedValue()
        val callout: CalloutViewModel
        if (isMetadataCalloutEnabled) {
            callout = CalloutMarkerFactory.createMetadataCallout(metadata, markerOffsetY, positions, navigationParameters)
        } else {
            callout = CalloutMarkerFactory.createNavigationCallout(metadata.title,
                    metadata.subTitle.orNull(),
                    metadata.leadingIcon.orNull(),
                    metadata.isSelected,
                    metadata.routeInteractionHandler.isPresent,
                    markerOffsetY,
                    positions, navigationParameters)
        }
        val builderHolder = MapMarker.builderFromHolder(routeLocation.location, callout)
        // Callout markers pass display priority 0, below the icon markers' 1.
        return finishMarker(builderHolder, metadata, 0, analytics)
    }

    private fun createPlatformIconMarker(metadata: RouteMarkerMetadata,
                                         routeLocation: RouteLocation,
                                         analytics: NavigationAnalyticsLogger): MapMarker {
        val displayPluginFactory = PlatformIconPluginFactory(context)
        // Only SPEED_CAMERA gets a circular background; all other features use the diamond.
        val backgroundType = when (metadata.routeMarkerType) {
            MapFeature.SPEED_CAMERA -> PlatformIconView.BackgroundType.CircleBackground
            else -> PlatformIconView.BackgroundType.DiamondBackground
        }
        val viewModel = PlatformIconViewModel(
                getPlatformIcon(metadata),
                getBackgroundColor(metadata),
                getIconColor(metadata),
                getBorderColor(metadata),
                backgroundType,
                metadata.iconViewSize)
        val builderProviders = MapMarker.builderFromProviders(routeLocation.location, displayPluginFactory,
                viewModel)
        return finishMarker(builderProviders, metadata, 1, analytics)
    }

    private fun createDrawableMarker(metadata: RouteMarkerMetadata,
                                     routeLocation: RouteLocation,
                                     analytics: NavigationAnalyticsLogger): MapMarker? {
        val displayPluginFactory = DrawableIconPluginFactory(context)
        val markerDrawable = metadata.drawableId?.let {
            context.getDrawable(it)
        }
        // A null drawableId or a drawable that fails to resolve logs an analytics action and
        // yields null, which createMapMarkers drops.
        if (markerDrawable == null) {
            analytics.logAction("46b40f58-66bf")
            return null
        }

        val viewModel = DrawableIconViewModel(
                markerDrawable,
                metadata.iconViewSize)
        val builderProviders = MapMarker.builderFromProviders(routeLocation.location, displayPluginFactory,
                viewModel)
        return finishMarker(builderProviders, metadata, 1, analytics)
    }

    /**
     * Only TARGET_STREET gets an explicit list of callout positions; null is passed on for every
     * other feature.
     */
    private fun getFloatingPositions(mapFeature: MapFeature): List<FloatingPosition>? {
        var positions: List<FloatingPosition>? = null
        when (mapFeature) {
            MapFeature.TARGET_STREET -> {
                positions = listOf(FloatingPosition.TOP, FloatingPosition.LEADING_TOP,
                        FloatingPosition.TRAILING_TOP, FloatingPosition.LEADING,
                        FloatingPosition.TRAILING)
            }
            else -> {}
        }
        return positions
    }

    /**
     * Falls back to the ALERT icon and logs the marker type when no leading icon is set.
     */
    private fun getPlatformIcon(metadata: RouteMarkerMetadata): PlatformIcon {
        if (!metadata.leadingIcon.isPresent) {
            Logger.forSource(MarkerLogSource.MAP_MARKERS).log("Missing icon for " + metadata.routeMarkerType)
            return PlatformIcon.ALERT
        }
        return metadata.leadingIcon.get()
    }

    /**
     * Each colour getter returns a theme attribute id, not a resolved colour. A missing value is
     * logged and replaced by a fixed attribute.
     */
    private fun getBackgroundColor(metadata: RouteMarkerMetadata): Int {
        val backgroundColorAttr = metadata.backgroundColorAttr
        if (backgroundColorAttr == null) {
            Logger.forSource(MarkerLogSource.MAP_MARKERS).log("Missing background color attribute for " + metadata.routeMarkerType)
            return R.attr.backgroundPrimary
        }
        return backgroundColorAttr
    }

    private fun getIconColor(metadata: RouteMarkerMetadata): Int {
        val iconColor = metadata.leadingIconColor
        if (iconColor == null) {
            Logger.forSource(MarkerLogSource.MAP_MARKERS).log("Missing icon color attribute for " + metadata.routeMarkerType)
            return R.attr.contentPrimary
        }
        return iconColor
    }

    private fun getBorderColor(metadata: RouteMarkerMetadata): Int {
        val backgroundColor = metadata.borderColor
        if (backgroundColor == null) {
            Logger.forSource(MarkerLogSource.MAP_MARKERS).log("Missing border color attribute for " + metadata.routeMarkerType)
            return R.attr.contentNegative
        }
        return backgroundColor
    }

    /**
     * Applies optional settings before building. The zoom range is applied only if the metadata
     * has one. The cluster resolver is set only when major-roads-only markers are enabled,
     * priority only when route marker priority is enabled, and a lifecycle analytics event only
     * when route marker analytics are enabled. Each flag is read from its cached value on every
     * call.
     */
    private fun finishMarker(builder: MapMarker.MapMarkerBuilder, metadata: RouteMarkerMetadata, markerPriority: Int, analytics: NavigationAnalyticsLogger): MapMarker {
        val zoomRange = metadata.routeMarkerZoomLevelRange
        if (zoomRange != null) {
            builder.setZoomRange(zoomRange.minZoomLevel, zoomRange.maxZoomLevel)
        }
        val isMajorRoadsOnlyMarkersAnabled = navigationParameters.majorRoadsOnlyMarkersEnabled().getCachedValue()
        if (isMajorRoadsOnlyMarkersAnabled) {
            // getMarkerStyle returns null for anything but traffic lights and stop signs, so only
            // those features receive the shared selector.
            builder.setClusterResolver(getMarkerStyle(metadata.routeMarkerType))
        }
        val isRouteMarkerPriorityEnabled = navigationParameters.routeMarkerPriorityEnabled().getCachedValue()
        if (isRouteMarkerPriorityEnabled) {
            builder.setDisplayPriority(markerPriority)
        }
        val isRouteMarkerAnalyticsEnabled = navigationParameters.routeMarkerAnalyticsEnabled().getCachedValue()
        if (isRouteMarkerAnalyticsEnabled) {
            // Size is reported as LARGE only for a LARGE icon view size, and as SMALL otherwise.
            val mapElementAnalyticsEvent = analytics.buildMapMarkerLifecycleEvent(metadata.routeMarkerType.toString(), if (RouteIconMarkerSize.LARGE == metadata.iconViewSize) NavigationMarkerSize.LARGE else NavigationMarkerSize.SMALL)
            builder.setAnalyticsEvent(MapElementAnalyticsEvent(mapElementAnalyticsEvent))
        }
        return builder.build()
    }

    private fun getMarkerStyle(mapFeature: MapFeature): MapMarkerSelector? {
        when (mapFeature) {
            MapFeature.TRAFFIC_LIGHT, MapFeature.STOP_SIGN -> return trafficSignPlacement
            else -> {}
        }

        return null
    }

    /**
     * Log source tag used by the missing-icon and missing-colour log lines.
     */
    private enum class MarkerLogSource : ErrorCode {
        MAP_MARKERS
    }

    companion object {
        /**
         * Computed once at class load from the system display density, not from the passed
         * context: 12 dp in pixels, for example 24 px at density 2.
         */
        private val markerOffsetPx = 12.toFloat() * Resources.getSystem().displayMetrics.density
        /**
         * One selector instance is shared by every traffic light and stop sign marker across all
         * factories.
         */
        private val trafficSignPlacement = MapMarkerSelector()
    }
}
