/*
 * Copies server-driven map marker view models onto the marker objects the map draws: labeled fixed
 * markers, floating markers and callouts, plus badge conversion for fixed markers. Each apply
 * function sets texts, illustrations, a colour configuration, padding and flags on its receiver.
 * It falls back to MapMarkerDefaults, or a similar constant, wherever the incoming field is null.
 * Each colour configuration starts from a default builder, and every slot is overridden
 * independently, so one failed colour leaves the others intact. Leading and trailing illustrations
 * go through bindIllustrationContent, which pushes an icon, a Picasso-loaded drawable or nulls
 * into the consumers the caller supplies.
 */
package com.uber.mapdisplay_framework.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.util.Consumer
import marker.callout.CalloutViewModel
import com.squareup.picasso.Picasso
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustrationUnionType
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.maps.map_view.BadgeConfiguration
import com.uber.model.core.generated.types.maps.map_view.CalloutMapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.FixedMapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.FloatingMapMarkerViewModel
import com.uber.model.core.generated.types.maps.map_view.LabeledFixedMapMarkerViewModel
import com.zalrilix.map_marker_ui.Badge
import com.zalrilix.map_marker_ui.BadgeColorConfiguration
import com.zalrilix.map_marker_ui.FloatingPosition
import com.zalrilix.ui.core.isDarkTheme
import app.marker.fixed.FixedMarkerParams
import app.marker.floating.FloatingMarkerParams
import imageloading.loadImageIntoDrawable
import app.map.floatinglabel.LabeledFixedMapMarkerViewModel2
import logging.Logger
import app.map.MapLogEvent
import mapmarker.MapMarkerDefaults
import mapmarker.MarkerOverlayArt

/**
 * Module-visible entry point for the private createBadge; a null result means the configuration
 * carries no recognised badge kind.
 */
internal fun BadgeConfiguration.toBadge(): Badge? = createBadge()

/**
 * Module-visible wrapper over createBadgeColorConfiguration, which never returns null because each
 * colour falls back to BadgeColorConfiguration.DEFAULT.
 */
internal fun BadgeConfiguration.toBadgeColorConfiguration(): BadgeColorConfiguration = createBadgeColorConfiguration()

/**
 * Exposes the private illustration routing to other files of the module, so the leading and
 * trailing slot rules stay identical everywhere.
 */
internal fun RichIllustration?.bindIllustration(
    context: Context,
    iconConsumer: Consumer<PlatformIcon?>,
    drawableConsumer: Consumer<Drawable?>,
    picasso: Picasso,
) = bindIllustrationContent(context, iconConsumer, drawableConsumer, picasso)

/**
 * Binds the fixed-marker part first, then layers the floating label text, positions, colours and
 * accessibility label on top of it.
 */
internal fun LabeledFixedMapMarkerViewModel2.applyLabeledFixedMarkerViewModel(
    labeledFixedMapMarkerViewModel: LabeledFixedMapMarkerViewModel,
    context: Context,
    picasso: Picasso,
) {
    // The cast throws ClassCastException if the receiver is not also a FixedMarkerParams. A
    // missing fixed view model is replaced by FixedMapMarkerViewModel(), so the fixed binding runs
    // in every case.
    with(FixedMapMarkerBinder) { (this@applyLabeledFixedMarkerViewModel as FixedMarkerParams).bindFixedMapMarker(
        labeledFixedMapMarkerViewModel.fixedMapMarkerViewModel() ?: FixedMapMarkerViewModel(),
        context,
        picasso,
    ) }
    setPrimaryText(labeledFixedMapMarkerViewModel.floatingTitle()?.extractText())
    setSecondaryText(labeledFixedMapMarkerViewModel.floatingSubtitle()?.extractText())
    // With no float positions supplied, the label uses TOP_FAVORED_EDGES.
    setFloatingPositions(labeledFixedMapMarkerViewModel.floatPositions()?.toFloatingPositions() ?: FloatingPosition.TOP_FAVORED_EDGES)

    // Icon colour follows the title's text colour and badge colour follows the subtitle's. The
    // background falls back to MarkerOverlayArt.backgroundOverlayArt rather than the default
    // configuration's background, unlike the floating marker below.
    setColors(
        MapMarkerDefaults
            .floatingColorConfiguration
            .toBuilder()
            .setIconColor(
                labeledFixedMapMarkerViewModel.floatingTitle()
                    ?.resolveTextColor(
                        MapMarkerDefaults.floatingColorConfiguration.iconColor,
                        MapLogEvent.MAP_MARKER_FLOATING_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.floatingColorConfiguration.iconColor,
            )
            .setBadgeColor(
                labeledFixedMapMarkerViewModel.floatingSubtitle()
                    ?.resolveTextColor(
                        MapMarkerDefaults.floatingColorConfiguration.badgeColor,
                        MapLogEvent.MAP_MARKER_FLOATING_SUB_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.floatingColorConfiguration.badgeColor,
            )
            .setBackgroundColor(
                labeledFixedMapMarkerViewModel.floatingBackgroundColor()
                    ?.toColorProperty(
                        MapLogEvent.MAP_MARKER_FLOATING_BACKGROUND_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MarkerOverlayArt.backgroundOverlayArt,
            )
            .build(),
    )
    // Passed through as-is, so a null label reaches setContentDescription unchanged.
    setContentDescription(labeledFixedMapMarkerViewModel.accessibilityLabel())
}

/**
 * Fills a FloatingMarkerParams from the view model. Every optional field is replaced by a default
 * or passed on as null, so the same params object reflects the latest view model in full.
 */
internal fun FloatingMarkerParams.applyFloatingMarkerViewModel(
    floatingMapMarkerViewModel: FloatingMapMarkerViewModel,
    context: Context,
    picasso: Picasso,
) {
    setTitle(floatingMapMarkerViewModel.title()?.extractText())
    setSubtitle(floatingMapMarkerViewModel.subtitle()?.extractText())

    // Size and anchor style fall back to MapMarkerDefaults when absent or when the conversion
    // yields null.
    setSize(
        floatingMapMarkerViewModel.markerSize()?.toMarkerSize()
            ?: MapMarkerDefaults.markerSize,
    )
    setAnchorStyle(
        floatingMapMarkerViewModel.anchorStyle()?.toAnchorStyle()
            ?: MapMarkerDefaults.anchorStyle,
    )

    // The call is made even when leadingContent() is null. In that case the nullable-receiver
    // helper clears both the primary icon and drawable.
    floatingMapMarkerViewModel.leadingContent()
        .bindIllustrationContent(
            context,
            { icon -> setIcon(icon) },
            { drawable -> setIconDrawable(drawable) },
            picasso,
        )

    // Trailing content feeds the secondary icon and drawable slots under the same rules as the
    // leading content.
    floatingMapMarkerViewModel.trailingContent()
        .bindIllustrationContent(
            context,
            { icon -> setSecondaryIcon(icon) },
            { drawable -> setSecondaryDrawable(drawable) },
            picasso,
        )

    // Slot mapping: icon from the title colour, badge from the subtitle colour, border from the
    // leading icon's colour, and shadow from the trailing icon's colour. Subtitle colour comes
    // from the anchor fill and title colour from the anchor stroke. Each slot uses its own default
    // when its source is null.
    setColorConfiguration(
        MapMarkerDefaults
            .floatingColorConfiguration
            .toBuilder()
            .setIconColor(
                floatingMapMarkerViewModel.title()
                    ?.resolveTextColor(
                        MapMarkerDefaults.floatingColorConfiguration.iconColor,
                        MapLogEvent.MAP_MARKER_FLOATING_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.floatingColorConfiguration.iconColor,
            )
            .setBadgeColor(
                floatingMapMarkerViewModel.subtitle()
                    ?.resolveTextColor(
                        MapMarkerDefaults.floatingColorConfiguration.badgeColor,
                        MapLogEvent.MAP_MARKER_FLOATING_SUB_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.floatingColorConfiguration.badgeColor,
            )
            .setBorderColor(
                floatingMapMarkerViewModel.leadingContent()
                    ?.illustration
                    ?.icon
                    ?.color
                    ?.toIconColorProperty(MapMarkerDefaults.floatingColorConfiguration.borderColor)
                    ?: MapMarkerDefaults.floatingColorConfiguration.borderColor,
            )
            .setShadowColor(
                floatingMapMarkerViewModel.trailingContent()
                    ?.illustration
                    ?.icon
                    ?.color
                    ?.toIconColorProperty(MapMarkerDefaults.floatingColorConfiguration.shadowColor)
                    ?: MapMarkerDefaults.floatingColorConfiguration.shadowColor,
            )
            .setBackgroundColor(
                floatingMapMarkerViewModel.backgroundColor()
                    ?.toColorProperty(MapLogEvent.MAP_MARKER_FLOATING_BACKGROUND_COLOR_RESOLUTION_FAILURE)
                    ?: MapMarkerDefaults.floatingColorConfiguration.backgroundColor,
            )
            .setSubtitleColor(
                floatingMapMarkerViewModel.anchorFillColor()
                    ?.toColorProperty(MapLogEvent.MAP_MARKER_FLOATING_ANCHOR_FILL_COLOR_RESOLUTION_FAILURE)
                    ?: MapMarkerDefaults.floatingColorConfiguration.subtitleColor,
            )
            .setTitleColor(
                floatingMapMarkerViewModel.anchorStrokeColor()
                    ?.toColorProperty(MapLogEvent.MAP_MARKER_FLOATING_ANCHOR_COLOR_RESOLUTION_FAILURE)
                    ?: MapMarkerDefaults.floatingColorConfiguration.titleColor,
            )
            .build(),
    )
    // No collision padding means null is passed, not a default.
    setPadding(floatingMapMarkerViewModel.collisionPadding()?.toEdgePadding(context))
    // Only an explicit disabled == true turns highlighting off; null or false both give
    // highlighted = true.
    setHighlighted(floatingMapMarkerViewModel.disabled() != true)
    setContentDescription(floatingMapMarkerViewModel.accessibilityLabel())
}

/**
 * Same pattern as the floating marker, but it targets a CalloutViewModel, starts from
 * calloutColorConfiguration and additionally sets offset and selection.
 */
internal fun CalloutViewModel.applyCalloutMarkerViewModel(
    calloutMapMarkerViewModel: CalloutMapMarkerViewModel,
    context: Context,
    picasso: Picasso,
) {
    setLabel(calloutMapMarkerViewModel.title()?.extractText())
    setDescription(calloutMapMarkerViewModel.subtitle()?.extractText())

    calloutMapMarkerViewModel.leadingContent()
        .bindIllustrationContent(
            context,
            { icon -> setIcon(icon) },
            { drawable -> setDrawable(drawable) },
            picasso,
        )

    calloutMapMarkerViewModel.trailingContent()
        .bindIllustrationContent(
            context,
            { icon -> setSecondaryIcon(icon) },
            { drawable -> setSecondaryDrawable(drawable) },
            picasso,
        )

    // Inverse and positive colours follow the title and subtitle text colours. Secondary and
    // tertiary come from the leading and trailing icon colours, and primary comes from the
    // background colour.
    setColorConfiguration(
        MapMarkerDefaults
            .calloutColorConfiguration
            .toBuilder()
            .setInverseColor(
                calloutMapMarkerViewModel.title()
                    ?.resolveTextColor(
                        MapMarkerDefaults.calloutColorConfiguration.inverseColor,
                        MapLogEvent.MAP_MARKER_CALLOUT_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.calloutColorConfiguration.inverseColor,
            )
            .setPositiveColor(
                calloutMapMarkerViewModel.subtitle()
                    ?.resolveTextColor(
                        MapMarkerDefaults.calloutColorConfiguration.positiveColor,
                        MapLogEvent.MAP_MARKER_CALLOUT_SUB_TITLE_COLOR_RESOLUTION_FAILURE,
                    )
                    ?: MapMarkerDefaults.calloutColorConfiguration.positiveColor,
            )
            .setSecondaryColor(
                calloutMapMarkerViewModel.leadingContent()
                    ?.illustration
                    ?.icon
                    ?.color
                    ?.toIconColorProperty(MapMarkerDefaults.calloutColorConfiguration.secondaryColor)
                    ?: MapMarkerDefaults.calloutColorConfiguration.secondaryColor,
            )
            .setTertiaryColor(
                calloutMapMarkerViewModel.trailingContent()
                    ?.illustration
                    ?.icon
                    ?.color
                    ?.toIconColorProperty(MapMarkerDefaults.calloutColorConfiguration.tertiaryColor)
                    ?: MapMarkerDefaults.calloutColorConfiguration.tertiaryColor,
            )
            .setPrimaryColor(
                calloutMapMarkerViewModel.backgroundColor()
                    ?.toColorProperty(MapLogEvent.MAP_MARKER_CALLOUT_BACKGROUND_COLOR_RESOLUTION_FAILURE)
                    ?: MapMarkerDefaults.calloutColorConfiguration.primaryColor,
            )
            .build(),
    )
    setPadding(calloutMapMarkerViewModel.collisionPadding()?.toEdgePadding(context))
    setHighlighted(calloutMapMarkerViewModel.disabled() != true)
    // floatPadding is converted to pixels with the context; when absent,
    // MapMarkerDefaults.floatPadding is used instead.
    setOffset(calloutMapMarkerViewModel.floatPadding()?.toPixels(context) ?: MapMarkerDefaults.floatPadding)
    // Selection defaults to true when highlightWhenPressed is not supplied.
    setSelected(calloutMapMarkerViewModel.highlightWhenPressed() ?: true)
    setContentDescription(calloutMapMarkerViewModel.accessibilityLabel())
}

/**
 * The first non-null badge kind wins, in the order mini, small icon, large icon, large text. For
 * example, a badge with both smallIcon and largeText yields Badge.icon. A null badge() or no kind
 * set returns null.
 */
private fun BadgeConfiguration.createBadge(): Badge? =
    when {
        badge()?.mini() != null ->
            Badge.mini()
        badge()?.smallIcon() != null ->
            Badge.icon(badge()?.smallIcon()?.illustration?.icon?.icon)
        badge()?.largeIcon() != null ->
            Badge.largeIcon(badge()?.largeIcon()?.illustration?.icon?.icon)
        badge()?.largeText() != null ->
            Badge.text(badge()?.largeText()?.extractText())
        else ->
            null
    }

/**
 * Content and background colours are resolved separately. A missing value or a failed conversion
 * falls back to the matching BadgeColorConfiguration.DEFAULT colour.
 */
private fun BadgeConfiguration.createBadgeColorConfiguration(): BadgeColorConfiguration {
    return BadgeColorConfiguration
        .builder()
        .setContentColor(
            badgeContentColor()
                ?.toColorProperty(MapLogEvent.MAP_MARKER_FIXED_BADGE_CONTENT_COLOR_RESOLUTION_FAILURE)
                ?: BadgeColorConfiguration.DEFAULT.contentColor,
        )
        .setBackgroundColor(
            badgeBackgroundColor()
                ?.toColorProperty(MapLogEvent.MAP_MARKER_FIXED_BADGE_BACKGROUND_COLOR_RESOLUTION_FAILURE)
                ?: BadgeColorConfiguration.DEFAULT.backgroundColor,
        )
        .build()
}

/**
 * Routes an illustration to exactly one consumer by type. A URL image goes to the drawable
 * consumer, an icon goes to the icon consumer, and anything else clears both.
 */
private fun RichIllustration?.bindIllustrationContent(
    context: Context,
    iconConsumer: Consumer<PlatformIcon?>,
    drawableConsumer: Consumer<Drawable?>,
    picasso: Picasso,
) {
    // A null receiver or a null illustration makes the type null, which reaches the else branch.
    when (this?.illustration?.type) {
        PlatformIllustrationUnionType.URL_IMAGE ->
            illustration.urlImage
                ?.let { urlImage ->
                    val imageUrl =
                        if (context.isDarkTheme() && !urlImage.nightImageUrl.isNullOrBlank()) {
                            urlImage.nightImageUrl
                        } else {
                            urlImage.dayImageUrl
                        }
                    // Loading is delegated to loadImageIntoDrawable, which receives the drawable
                    // consumer.
                    if (!imageUrl.isNullOrBlank()) {
                        loadImageIntoDrawable(imageUrl, picasso, context.resources, drawableConsumer)
                    } else {
                        // A blank or null chosen URL clears the drawable before logging
                        // MAP_MARKER_CONTENT_URL_INVALID.
                        drawableConsumer.accept(null)
                        Logger.forCode(MapLogEvent.MAP_MARKER_CONTENT_URL_INVALID).log("Null or blank URL for image")
                    }
                }

        // Only the icon consumer is called here. If the icon payload is null, neither consumer is
        // called, as also happens when a URL_IMAGE has no urlImage.
        PlatformIllustrationUnionType.ICON ->
            illustration.icon
                ?.let { iconConsumer.accept(it.icon) }

        else -> {
            // Unknown or missing illustrations reset both slots to null.
            iconConsumer.accept(null)
            drawableConsumer.accept(null)
        }
    }
}
