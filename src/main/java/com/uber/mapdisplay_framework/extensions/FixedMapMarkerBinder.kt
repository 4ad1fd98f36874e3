/*
 * Copies a FixedMapMarkerViewModel into FixedMarkerParams in one pass. Text, size, anchor, needle,
 * icons and badge are set first. Colors are then resolved from semantic tokens onto a copy of the
 * default fixed color configuration, followed by padding, highlight and accessibility label.
 * Absent model fields fall back to MapMarkerDefaults values, and failed text and surface color
 * lookups are logged under field-specific MapLogEvent keys.
 */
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
import mapmarker.MapMarkerDefaults.anchorStyle as DEFAULT_ANCHOR_STYLE
import mapmarker.MapMarkerDefaults.fixedColorConfiguration as DEFAULT_FIXED_COLOR_CONFIG
import mapmarker.MapMarkerDefaults.markerSize as DEFAULT_MARKER_SIZE
import mapmarker.MapMarkerDefaults.needleStyle as DEFAULT_NEEDLE_STYLE

/**
 * Binds a FixedMapMarkerViewModel onto FixedMarkerParams, falling back to defaults
 * where the model leaves values unset.
 */
object FixedMapMarkerBinder {

    /**
     * Mutates the receiver and returns nothing. As a member extension it needs
     * FixedMapMarkerBinder in scope. The context serves illustration binding and padding pixel
     * conversion.
     */
    fun FixedMarkerParams.bindFixedMapMarker(
        fixedMapMarkerViewModel: FixedMapMarkerViewModel,
        context: Context,
        picasso: Picasso,
    ) {
        // Held in a variable because the title is read again below for its color. Each read
        // inspects the first RichText element, so a title with several elements logs the
        // too-many-elements error twice.
        val titleText = fixedMapMarkerViewModel.title()

        // Set title
        setTitle(titleText?.extractText())

        // Set subtitle
        val subtitleText = fixedMapMarkerViewModel.subtitle()
        setSubtitle(subtitleText?.extractText())

        // Set size
        setSize(fixedMapMarkerViewModel.markerSize()?.toMarkerSize()
            ?: DEFAULT_MARKER_SIZE)

        // Set anchor style
        setAnchorStyle(fixedMapMarkerViewModel.anchorStyle()?.toAnchorStyle()
            ?: DEFAULT_ANCHOR_STYLE)

        // Set needle style
        setNeedleStyle(fixedMapMarkerViewModel.needleStyle()?.toNeedleStyle()
            ?: DEFAULT_NEEDLE_STYLE)

        // Set leading content (icon)
        fixedMapMarkerViewModel.leadingContent().bindIllustration(
            context = context,
            iconConsumer = { icon -> setIcon(icon) },
            drawableConsumer = { drawable -> setIconDrawable(drawable) },
            picasso = picasso,
        )

        // Set trailing content (secondaryIcon)
        fixedMapMarkerViewModel.trailingContent().bindIllustration(
            context = context,
            iconConsumer = { icon -> setSecondaryIcon(icon) },
            drawableConsumer = { drawable -> setSecondaryDrawable(drawable) },
            picasso = picasso,
        )

        // Set badge
        val badgeConfig = fixedMapMarkerViewModel.badgeConfiguration()
        setBadge(badgeConfig?.toBadge() ?: Badge.none())
        setBadgeColors(badgeConfig?.toBadgeColorConfiguration() ?: BadgeColorConfiguration.DEFAULT)

        // Set color configuration (semantic tokens → appearance attrs)
        val titleColor = titleText
            ?.resolveTextColor(DEFAULT_FIXED_COLOR_CONFIG.iconColor, MAP_MARKER_FIXED_TITLE_COLOR_RESOLUTION_FAILURE)
            ?: DEFAULT_FIXED_COLOR_CONFIG.iconColor
        // resolveTextColor gives null when there is no first text element or it has no color, and
        // the elvis then supplies the default. A token that cannot be resolved is logged and also
        // yields that same default.
        val subtitleColor = subtitleText
            ?.resolveTextColor(DEFAULT_FIXED_COLOR_CONFIG.badgeColor, MAP_MARKER_FIXED_SUB_TITLE_COLOR_RESOLUTION_FAILURE)
            ?: DEFAULT_FIXED_COLOR_CONFIG.badgeColor
        // Icon colors fall back silently: any missing link in the chain, or a token resolved to 0,
        // gives the default without logging.
        val leadingIconColor = fixedMapMarkerViewModel.leadingContent()
            ?.illustration?.icon?.color?.toIconColorProperty(DEFAULT_FIXED_COLOR_CONFIG.borderColor)
            ?: DEFAULT_FIXED_COLOR_CONFIG.borderColor
        val trailingIconColor = fixedMapMarkerViewModel.trailingContent()
            ?.illustration?.icon?.color?.toIconColorProperty(DEFAULT_FIXED_COLOR_CONFIG.shadowColor)
            ?: DEFAULT_FIXED_COLOR_CONFIG.shadowColor
        // The default applies only when the model field is null. A token that cannot be resolved
        // is logged and becomes ThemeColor.ofAttr(0) instead, and the same holds for the border
        // and anchor fill colors.
        val backgroundColor = fixedMapMarkerViewModel.backgroundColor()
            ?.toColorProperty(MAP_MARKER_FIXED_BACKGROUND_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.titleColor
        val borderColor = fixedMapMarkerViewModel.borderColor()
            ?.toColorProperty(MAP_MARKER_FIXED_BORDER_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.subtitleColor
        val anchorFillColor = fixedMapMarkerViewModel.anchorFillColor()
            ?.toColorProperty(MAP_MARKER_FIXED_ANCHOR_FILL_COLOR_RESOLUTION_FAILURE) ?: DEFAULT_FIXED_COLOR_CONFIG.backgroundColor

        // Each value falls back to the default of the slot it is written into, so an absent model
        // field leaves that slot unchanged. For example, titleColor defaults to iconColor and goes
        // to setIconColor.
        setColorConfiguration(DEFAULT_FIXED_COLOR_CONFIG.toBuilder()
            .setIconColor(titleColor)
            .setBadgeColor(subtitleColor)
            .setBorderColor(leadingIconColor)
            .setShadowColor(trailingIconColor)
            .setTitleColor(backgroundColor)
            .setSubtitleColor(borderColor)
            .setBackgroundColor(anchorFillColor)
            .build())

        // Null when collisionPadding is absent, or when toEdgePadding meets a union type other
        // than LOCALIZED or NONLOCALIZED or a null matching inset.
        setPadding(fixedMapMarkerViewModel.collisionPadding()?.toEdgePadding(context))
        // Only an explicit disabled = true turns highlighting off; null and false both highlight.
        setHighlighted(fixedMapMarkerViewModel.disabled() != true)
        setContentDescription(fixedMapMarkerViewModel.accessibilityLabel())

    }
}
