/*
 * Wraps a UChip and a BadgeView, inflated from a layout into a frame layout, and offers setters
 * for the chip's text, icon, colors and badge. The chip and badge are found lazily by id, which
 * works because init inflates the layout first. The style methods pick colors either from color
 * resources or from theme attributes, depending on their flags. There are two click sources:
 * clicks() passes on the chip's own clicks, while clickStream() emits only taps on the chevron
 * added by setChevronVisible.
 */
package com.uber.freightui.filteroptionscarousel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import icons.IconResolver
import util.StringUtils
import monitoring.ErrorCode
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.map_marker_ui.Badge
import com.zalrilix.map_marker_ui.BadgeColorConfiguration
import com.zalrilix.map_marker_ui.BadgeConfiguration
import com.zalrilix.map_marker_ui.BadgeView
import com.zalrilix.map_marker_ui.ThemeColor
import com.zalrilix.ui.core.UChip
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.resolveAttr
import androidx.core.content.ContextCompat
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Simple UChip based filter pill view, used in [FilterPillBinder].
 */
open class FilterPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val secondary: Boolean = false,
) : UFrameLayout(context, attrs, defStyleAttr) {

    /**
     * lazy defers the lookup until after inflate in init; the !! throws if the layout has no view
     * with this id.
     */
    private val chip: UChip by lazy { findViewById<UChip>(R.id.filter_chip)!! }
    private val badge: BadgeView by lazy { findViewById<BadgeView>(R.id.filter_chip_badge)!! }

    private val clickRelay = PublishRelay.create<Unit>()

    /**
     * Inflating must come before applyChipStyle, because that is the first access to the lazy
     * chip.
     */
    init {
        inflate(context, R.layout.filter_pill_view, this)
        applyChipStyle(false)
        // Starting with no close icon makes setChevronVisible create the chevron and its listener
        // on first use.
        chip.closeIcon = null
    }

    /**
     * Runs only when this view is itself inflated from XML, and resets the same defaults as init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        applyChipStyle(false)
        chip.closeIcon = null
    }

    override fun clicks(): Observable<Unit> = chip.clicks()

    /**
     * A null icon leaves the chip unchanged. Unlike setIconResource, this uses the tighter
     * applyChipSpacing.
     */
    private fun applyIconResource(@DrawableRes icon: Int?) {
        icon?.let { drawable ->
            chip.setChipIconResource(drawable)
            applyChipSpacing()
        }
    }

    /**
     * Start padding is 2x and end padding is 0.5x. View padding is 0.5x on top and 0x at the
     * bottom, and the chip no longer pads itself out to a minimum touch target size.
     */
    private fun applyChipSpacing() {
        chip.chipStartPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_2x)
        chip.chipEndPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_0_5x)
        chip.setPaddingRelative(chip.paddingStart, context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_0_5x),
            chip.paddingEnd, context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_0x))
        chip.setEnsureMinTouchTargetSize(false)
    }

    open fun setBadgeText(badgeText: String) {
        // Any text that StringUtils.isEmpty reports empty hides the badge; its old configuration
        // is left in place.
        if (StringUtils.isEmpty(badgeText)) {
            badge.visibility = GONE
        } else {
            badge.setConfiguration(
                BadgeConfiguration.defaultBuilder()
                    .setBadge(Badge.text(badgeText))
                    .setColorConfiguration(
                        BadgeColorConfiguration.builder()
                            .setBackgroundColor(ThemeColor.ofAttr(R.attr.iconAccentSecondary))
                            .setContentColor(ThemeColor.ofAttr(R.attr.contentInversePrimary))
                            .build()
                    )
                    .build()
            )

            // Shift the badge towards the chip's top-right corner
            val badgeXOffset = resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2_5x)
            // Both axes use the same 2.5x spacing in pixels, moving the badge left and down by
            // that amount from its layout position.
            badge.translationX = -badgeXOffset.toFloat()
            badge.translationY = badgeXOffset.toFloat()
            badge.visibility = VISIBLE
        }
    }

    // Shows a chevron end icon whose taps are emitted through clickStream()
    open fun setChevronVisible(apply: Boolean) {
        if (apply) {
            // Only the first call with apply true creates the chevron and attaches the listener.
            // Later calls only toggle visibility, and hiding keeps the drawable and the listener.
            if (chip.closeIcon == null) {
                chip.closeIcon = context.getDrawable(R.drawable.ub_ic_chevron_down_small)
                chip.setOnCloseIconClickListener { clickRelay.accept(Unit) }
            }
            chip.setCloseIconVisible(true)
        } else {
            chip.setCloseIconVisible(false)
        }
    }

    open fun applyChipStyle(isSelected: Boolean) {
        // Selected uses the secondary color set for text, icon tint, background and stroke;
        // unselected uses the primary set.
        if (isSelected) {
            chip.setTextColor(ContextCompat.getColor(context, R.color.uchip_text_secondary_color))
            setChipIcon(R.color.uchip_button_background_secondary_color)
            chip.setChipBackgroundColorResource(R.color.uchip_button_secondary_color)
            chip.setChipStrokeColorResource(R.color.uchip_button_secondary_color)
        } else {
            chip.setTextColor(ContextCompat.getColor(context, R.color.uchip_text_primary_color))
            setChipIcon(R.color.uchip_button_background_primary_color)
            chip.setChipBackgroundColorResource(R.color.uchip_button_primary_color)
            chip.setChipStrokeColorResource(R.color.uchip_button_primary_color)
        }
    }

    /**
     * color is a color resource id, used as the icon's tint.
     */
    open fun setChipIcon(color: Int) {
        chip.setChipIconTintResource(color)
    }

    open fun applyStyle(isPill: Boolean, isSelected: Boolean) {
        // When isPill is false, isSelected is ignored and colors come from theme attributes. Each
        // resolveAttr !! throws if the theme lacks that attribute.
        if (isPill) {
            applyChipStyle(isSelected)
        } else {
            chip.setTextColor(context.resolveAttr(R.attr.textPrimary)!!.color)
            chip.chipBackgroundColor = ColorStateList.valueOf(context.resolveAttr(R.attr.bgButtonSecondary)!!.color)
            chip.chipIconTint = ColorStateList.valueOf(context.resolveAttr(R.attr.iconPrimary)!!.color)
            chip.chipStrokeColor = ColorStateList.valueOf(context.resolveAttr(R.attr.iconPrimary)!!.color)
        }
    }

    open fun applyInverseStyle(active: Boolean, isSelected: Boolean) {
        // There are three outcomes. Active and selected uses inverse colors. Active and unselected
        // matches applyStyle's non-pill branch. Inactive uses muted tertiary and secondary colors
        // whatever isSelected is.
        if (active) {
            if (isSelected) {
                chip.setTextColor(context.resolveAttr(R.attr.textInverse)!!.color)
                chip.chipBackgroundColor = ColorStateList.valueOf(context.resolveAttr(R.attr.bgHeaderSecondary)!!.color)
                chip.chipIconTint = ColorStateList.valueOf(context.resolveAttr(R.attr.iconInverse)!!.color)
                chip.chipStrokeColor = ColorStateList.valueOf(context.resolveAttr(R.attr.iconInverse)!!.color)
            } else {
                chip.setTextColor(context.resolveAttr(R.attr.textPrimary)!!.color)
                chip.chipBackgroundColor = ColorStateList.valueOf(context.resolveAttr(R.attr.bgButtonSecondary)!!.color)
                chip.chipIconTint = ColorStateList.valueOf(context.resolveAttr(R.attr.iconPrimary)!!.color)
                chip.chipStrokeColor = ColorStateList.valueOf(context.resolveAttr(R.attr.iconPrimary)!!.color)
            }
        } else {
            chip.setTextColor(context.resolveAttr(R.attr.textInverseTertiary)!!.color)
            chip.chipBackgroundColor = ColorStateList.valueOf(context.resolveAttr(R.attr.bgMonoSecondary)!!.color)
            chip.chipIconTint = ColorStateList.valueOf(context.resolveAttr(R.attr.iconSecondary)!!.color)
            chip.chipStrokeColor = ColorStateList.valueOf(context.resolveAttr(R.attr.iconSecondary)!!.color)
        }
    }

    open fun setChipText(@StringRes text: Int) {
        // 0 is never a valid resource id, so it means 'no text'. If the chip already has an icon,
        // the tighter icon spacing is applied before the text is cleared.
        if (text == 0) {
            chip.chipIcon?.let { applyChipSpacing() }
            chip.text = null
        } else {
            chip.setText(text)
        }
    }

    open fun setChipContent(@StringRes text: Int, @DrawableRes icon: Int) {
        // With no text the icon gets applyIconResource's tight spacing; with text it gets
        // setIconResource's 2x start and 1x end padding.
        if (text == 0) {
            applyIconResource(icon)
            chip.text = null
        } else {
            setIconResource(icon)
            chip.setText(text)
        }
    }

    open fun setChipTextString(textToShow: String) {
        chip.text = textToShow
    }

    /**
     * A null icon leaves the current icon and padding as they are.
     */
    open fun setIconResource(@DrawableRes icon: Int?) {
        icon?.let { drawable ->
            chip.setChipIconResource(drawable)
            chip.chipStartPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_2x)
            chip.chipEndPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_1x)
        }
    }

    open fun setIcon(icon: PlatformIcon?) {
        // A null or UNKNOWN icon resolves to null, so the current icon is kept; otherwise
        // resolveIcon runs again to set the drawable.
        if (icon?.let { resolveIcon(it) } != null) {
            chip.chipIcon = resolveIcon(icon)
            chip.chipStartPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_2x)
            chip.chipEndPadding = context.resources.getDimension(R.dimen.ui__spacing_unit_1x)
        }
    }

    /**
     * Emits only chevron taps registered in setChevronVisible, not taps on the chip body, which
     * come from clicks().
     */
    open fun clickStream(): Observable<Unit> = clickRelay.hide()

    private fun resolveIcon(icon: PlatformIcon?): Drawable? {
        // UNKNOWN counts as no icon. Other icons go to IconResolver with the iconPrimary attribute
        // and a 'filter_pill_icon' error code.
        return if (icon != null && icon !== PlatformIcon.UNKNOWN) {
            IconResolver.resolve(
                context,
                icon,
                R.attr.iconPrimary,
                ErrorCode.create("filter_pill_icon")
            )
        } else null
    }
}
