/*
 * Builds callout view models for map markers and supplies small lookups that map marker sizes,
 * road furniture and map features to zoom ranges, marker types and drawables. Both builders fill a
 * fresh CalloutViewModel with a label, offset, four-color configuration, icon, description,
 * selected state and optional positions. The colors depend first on the calloutThemeColorsEnabled
 * parameter and then on whether the marker is emphasized. The metadata variant reads its inputs
 * from a RouteMarkerMetadata instead of taking them as arguments.
 */
package route.marker.util

import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.xplorer.model.RoadFurniture
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.RouteIconMarkerSize
import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.map_marker_ui.ThemeColor
import map.features.MapFeature
import map.features.RouteMarkerMetadata
import map.features.ZoomLevelRange
import marker.callout.CalloutViewModel
import com.zalrilix.presidio.freight.R.attr as ColorTokens
import com.zalrilix.presidio.freight.R.drawable as DrawableResources

/**
 * Holds no state, and every function builds its result from its arguments alone.
 */
object CalloutMarkerFactory {
    /**
     * Creates a [CalloutViewModel] for a callout marker.
     */
    fun createNavigationCallout(
            title: String,
            description: String?,
            leadingIcon: PlatformIcon?,
            highlighted: Boolean,
            selected: Boolean,
            viewOffset: Int,
            positions: List<FloatingPosition>?,
            navigationParameters: NavigationParameters): CalloutViewModel  {
        // Each call creates a new view model, so results are not shared between markers.
        val calloutViewModel = CalloutViewModel()
        calloutViewModel.setLabel(title)
        calloutViewModel.setOffset(viewOffset)
        // The flag's cached value picks between the theme token palette and the map-callout
        // palette. Within each palette, highlighted switches to the inverse or selected colors.
        if (navigationParameters.calloutThemeColorsEnabled().cachedValue) {
            if (highlighted) {
                calloutViewModel.setColorConfiguration(CalloutMapMarkerColorConfiguration.defaultBuilder()
                        .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.backgroundInversePrimary))
                        .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentInversePrimary))
                        .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentInverseSecondary))
                        .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.contentInversePrimary))
                        .build())
            } else {
                calloutViewModel.setColorConfiguration(CalloutMapMarkerColorConfiguration.defaultBuilder()
                        .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.backgroundPrimary))
                        .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                        .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentSecondary))
                        .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                        .build())
            }
        } else {
            // With theme colors off, highlighted callouts use the selected callout background with
            // white text colors, and others use the plain callout background.
            if (highlighted) {
                calloutViewModel.setColorConfiguration(
                        CalloutMapMarkerColorConfiguration.defaultBuilder()
                                .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.mapCalloutBackgroundSelected))
                                .setInverseColor(ThemeColor.ofAttr(ColorTokens.white))
                                .setPositiveColor(ThemeColor.ofAttr(ColorTokens.white))
                                .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.white))
                                .build())
            } else {
                calloutViewModel.setColorConfiguration(
                        CalloutMapMarkerColorConfiguration.defaultBuilder()
                                .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.mapCalloutBackground))
                                .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                                .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentSecondary))
                                .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                                .build())
            }
        }

        calloutViewModel.setIcon(leadingIcon)
        calloutViewModel.setDescription(description)
        calloutViewModel.setSelected(selected)
        // Positions are applied only when the list is non-null and non-empty; otherwise the view
        // model keeps whatever positions it starts with.
        if (positions?.isNotEmpty() == true) {
            calloutViewModel.setPositions(positions)
        }
        return calloutViewModel
    }

    /**
     * Follows the same palette choice as createNavigationCallout, with metadata.selected in place
     * of highlighted. It uses title and subTitle as label and description, and unwraps the leading
     * icon to null when absent.
     */
    fun createMetadataCallout(
            metadata: RouteMarkerMetadata,
            viewOffset: Int,
            positions: List<FloatingPosition>?,
            navigationParameters: NavigationParameters): CalloutViewModel {
        val calloutViewModel = CalloutViewModel()
        calloutViewModel.setLabel(metadata.title)
        calloutViewModel.setOffset(viewOffset)
        if (navigationParameters.calloutThemeColorsEnabled().cachedValue) {
            if (metadata.selected) {
                // In the theme palette the secondary color uses metadata.leadingIconColor as the
                // attribute when set, falling back to the content token. The map-callout palette
                // below ignores leadingIconColor.
                calloutViewModel.setColorConfiguration(CalloutMapMarkerColorConfiguration.defaultBuilder()
                        .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.backgroundInversePrimary))
                        .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentInversePrimary))
                        .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentInverseSecondary))
                        .setSecondaryColor(ThemeColor.ofAttr(metadata.leadingIconColor
                                ?: ColorTokens.contentInversePrimary))
                        .build())
            } else {
                calloutViewModel.setColorConfiguration(CalloutMapMarkerColorConfiguration.defaultBuilder()
                        .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.backgroundPrimary))
                        .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                        .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentSecondary))
                        .setSecondaryColor(ThemeColor.ofAttr(metadata.leadingIconColor
                                ?: ColorTokens.contentPrimary))
                        .build())
            }
        } else {
            if (metadata.selected) {
                calloutViewModel.setColorConfiguration(
                        CalloutMapMarkerColorConfiguration.defaultBuilder()
                                .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.mapCalloutBackgroundSelected))
                                .setInverseColor(ThemeColor.ofAttr(ColorTokens.white))
                                .setPositiveColor(ThemeColor.ofAttr(ColorTokens.white))
                                .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.white))
                                .build())
            } else {
                calloutViewModel.setColorConfiguration(
                        CalloutMapMarkerColorConfiguration.defaultBuilder()
                                .setPrimaryColor(ThemeColor.ofAttr(ColorTokens.mapCalloutBackground))
                                .setInverseColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                                .setPositiveColor(ThemeColor.ofAttr(ColorTokens.contentSecondary))
                                .setSecondaryColor(ThemeColor.ofAttr(ColorTokens.contentPrimary))
                                .build())
            }
        }
        // Absent optionals become null through orNull, matching the nullable icon and description
        // that the navigation variant passes straight through.
        calloutViewModel.setIcon(metadata.leadingIcon.orNull())
        calloutViewModel.setDescription(metadata.subTitle.orNull())
        // The selected state comes from whether an interaction handler is present, not from
        // metadata.selected, which only chose the colors above.
        calloutViewModel.setSelected(metadata.routeInteractionHandler.isPresent)
        if (positions?.isNotEmpty() == true) {
            calloutViewModel.setPositions(positions)
        }
        return calloutViewModel
    }

    /**
     * SMALL and LARGE split the zoom scale at maxZoom. With the defaults, SMALL covers 0 to 15 and
     * LARGE covers 15 to 23. With maxZoom 17, LARGE covers 17 to 23 whatever minZoom is.
     */
    fun RouteIconMarkerSize.getZoomLevelRange(minZoom: Double = 0.0,
                                              maxZoom: Double = 15.0): ZoomLevelRange {
        return when (this) {
            RouteIconMarkerSize.SMALL -> ZoomLevelRange(
                    minZoomLevel = minZoom,
                    maxZoomLevel = maxZoom)
            RouteIconMarkerSize.LARGE -> ZoomLevelRange(
                    minZoomLevel = maxZoom,
                    maxZoomLevel = 23.0)
        }
    }

    /**
     * Converts the two handled road furniture kinds to the matching map features.
     */
    fun RoadFurniture.toMarkerType() = when (this) {
        RoadFurniture.STOP_SIGN -> MapFeature.STOP_SIGN
        RoadFurniture.TRAFFIC_LIGHT -> MapFeature.TRAFFIC_LIGHT
    }

    /**
     * Returns the drawable for stop signs and traffic lights and -1 for every other feature, so
     * callers must check for -1 before using the result as a resource.
     */
    fun MapFeature.getMarkerIconRes() =
            when (this) {
                MapFeature.STOP_SIGN -> DrawableResources.ub__nav_stop_sign
                MapFeature.TRAFFIC_LIGHT -> DrawableResources.ub__nav_traffic_light
                else -> -1
            }
}
