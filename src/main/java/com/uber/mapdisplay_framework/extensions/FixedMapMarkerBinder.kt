package com.uber.mapdisplay_framework.extensions

import android.content.Context
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.types.maps.map_view.FixedMapMarkerViewModel
import com.zalrilix.map_marker_ui.Badge
import com.zalrilix.map_marker_ui.BadgeColorConfiguration
import app.marker.fixed.FixedMarkerParams
import app.map.MapLogEvent.MAP_MARKER_FIXED_ANCHOR_FILL_COLOR_RESOLUTION_FAILURE
import app.map.MapLogEvent.MAP_MARKER_FIXED_BACKGROUND_COLOR_RESOLUTION_FAILURE
import app.map.MapLogEvent.MAP_MARKER_FIXED_BORDER_COLOR_RESOLUTION_FAILURE
import app.map.MapLogEvent.MAP_MARKER_FIXED_SUB_TITLE_COLOR_RESOLUTION_FAILURE
import app.map.MapLogEvent.MAP_MARKER_FIXED_TITLE_COLOR_RESOLUTION_FAILURE
import mapmarker.MapMarkerDefaults.DEFAULT_ANCHOR_STYLE
import mapmarker.MapMarkerDefaults.DEFAULT_FIXED_COLOR_CONFIG
import mapmarker.MapMarkerDefaults.DEFAULT_MARKER_SIZE
import mapmarker.MapMarkerDefaults.DEFAULT_NEEDLE_STYLE

/**
 * Binds a FixedMapMarkerViewModel onto FixedMarkerParams, falling back to defaults
 * where the model leaves values unset.
 */
object FixedMapMarkerBinder {

    fun FixedMarkerParams.bindFixedMapMarker(
        fixedMapMarkerViewModel: FixedMapMarkerViewModel,
        context: Context,
        picasso: Picasso,
    ) {
        // Both title and subtitle are assigned even when absent, so a rebind with no title clears
        // the previous one to null.
        val titleText = fixedMapMarkerViewModel.title()

        // Set title
        title = titleText?.extractText()

        // Set subtitle
        val subtitleText = fixedMapMarkerViewModel.subtitle()
        subtitle = subtitleText?.extractText()

        // Set size
        size = fixedMapMarkerViewModel.markerSize()?.toMarkerSize()
            ?: DEFAULT_MARKER_SIZE

        // Set anchor style
        anchorStyle = fixedMapMarkerViewModel.anchorStyle()?.toAnchorStyle()
            ?: DEFAULT_ANCHOR_STYLE

        // Set needle style
        needleStyle = fixedMapMarkerViewModel.needleStyle()?.toNeedleStyle()
            ?: DEFAULT_NEEDLE_STYLE

        // Set leading content (icon)
        bindIllustration(
            content = fixedMapMarkerViewModel.leadingContent(),
            context = context,
            iconSetter = { icon -> this.icon = icon },
            drawableSetter = { drawable -> this.iconDrawable = drawable },
            picasso = picasso,
        )

        // Set trailing content (secondaryIcon)
        bindIllustration(
            content = fixedMapMarkerViewModel.trailingContent(),
            context = context,
            iconSetter = { icon -> this.secondaryIcon = icon },
            drawableSetter = { drawable -> this.secondaryIconDrawable = drawable },
            picasso = picasso,
        )

        // Set badge
        val badgeConfig = fixedMapMarkerViewModel.badgeConfiguration()
        // Badge and badge colors fall back separately. A missing configuration yields no badge and
        // the default colors, not leftovers from an earlier bind.
        badge = badgeConfig?.toBadge() ?: Badge.none()
        badgeColors = badgeConfig?.toBadgeColorConfiguration() ?: BadgeColorConfiguration.DEFAULT

        // Set color configuration (semantic tokens → appearance attrs)
        val titleColor = titleText
            ?.resolveTextColor(DEFAULT_FIXED_COLOR_CONFIG.titleTextColor(), MAP_MARKER_FIXED_TITLE_COLOR_RESOLUTION_FAILURE)
            ?: DEFAULT_FIXED_COLOR_CONFIG.titleTextColor()
        // resolveTextColor returns null when the RichText has no usable text element. In that case
        // the default subtitle color applies, just as it does when the subtitle is missing.
        val subtitleColor = subtitleText
            ?.resolveTextColor(DEFAULT_FIXED_COLOR_CONFIG.subtitleTextColor(), MAP_MARKER_FIXED_SUB_TITLE_COLOR_RESOLUTION_FAILURE)
            ?: DEFAULT_FIXED_COLOR_CONFIG.subtitleTextColor()
        // Only an icon illustration's color is read. Other content, or an icon without a color,
        // keeps the default leading icon color.
        val leadingIconColor = fixedMapMarkerViewModel.leadingContent()
            ?.illustration()?.icon()?.color()?.toIconColorProperty(DEFAULT_FIXED_COLOR_CONFIG.leadingIconColor())
            ?: DEFAULT_FIXED_COLOR_CONFIG.leadingIconColor()
        val trailingIconColor = fixedMapMarkerViewModel.trailingContent()
            ?.illustration()?.icon()?.color()?.toIconColorProperty(DEFAULT_FIXED_COLOR_CONFIG.trailingIconColor())
            ?: DEFAULT_FIXED_COLOR_CONFIG.trailingIconColor()
        // An unset color uses the default. A set color is resolved, and failures are reported
        // under the given log event.
        val backgroundColor = fixedMapMarkerViewModel.backgroundColor()
            ?.toColorProperty(MAP_MARKER_FIXED_BACKGROUND_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.backgroundColor()
        val borderColor = fixedMapMarkerViewModel.borderColor()
            ?.toColorProperty(MAP_MARKER_FIXED_BORDER_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.borderColor()
        val anchorFillColor = fixedMapMarkerViewModel.anchorFillColor()
            ?.toColorProperty(MAP_MARKER_FIXED_ANCHOR_FILL_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.anchorFillColor()

        // The builder starts from DEFAULT_FIXED_COLOR_CONFIG, so any field not set below keeps its
        // default.
        colorConfiguration = DEFAULT_FIXED_COLOR_CONFIG.toBuilder()
            .setTitleTextColor(titleColor)
            .setSubtitleTextColor(subtitleColor)
            .setLeadingIconColor(leadingIconColor)
            .setTrailingIconColor(trailingIconColor)
            .setBackgroundColor(backgroundColor)
            .setBorderColor(borderColor)
            .setAnchorFillColor(anchorFillColor)
            .build()

        // This stays null when no collision padding is given, or when the insets carry no usable
        // variant.
        edgePadding = fixedMapMarkerViewModel.collisionPadding()?.toEdgePadding(context)
        // A marker is highlighted unless disabled is explicitly true. A null disabled value counts
        // as enabled.
        isHighlighted = fixedMapMarkerViewModel.disabled() != true
        contentDescription = fixedMapMarkerViewModel.accessibilityLabel()

    }
}
