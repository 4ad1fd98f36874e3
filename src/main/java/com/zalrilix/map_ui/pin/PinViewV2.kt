/*
 * A map pin view that shows a title and subtitle label with an optional icon inside an expanding
 * box, above a stem and a location circle. All three parts take their color from the same resolved
 * background. The constructor inflates the layout, reads its dimensions and enables size-change
 * animations. It then runs updateContent with no bound content, which leaves a collapsed, textless
 * box with a square start icon and a hidden circle. updateContent is the central path: with
 * pinData set it calls bindPin, which uses buildTitle and sets the height, paddings and icons;
 * otherwise it collapses the box, and in both cases it then calls updateColors. The padding fields
 * are shared state that bindPin rewrites on every bind.
 */
package com.zalrilix.map_ui.pin

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.marker.MarkerContent
import experiments.Experiments
import strings.StringUtils
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.tintWithColorAndMode
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

public open class PinViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PinView(context, attrs, defStyleAttr) {

    private val pinLayout: LinearLayout
    /**
     * Box whose height switches between the collapsed and full pin heights; its layout params must
     * be LinearLayout.LayoutParams, because loadDimensions casts them.
     */
    private val expandingLayout: LinearLayout
    /**
     * Exposed as a plain field to Java callers; it carries the label text, the pin icon as a
     * compound drawable and the pin background.
     */
    @JvmField
    public var addressText: BaseTextView
    private val pinStem: View
    private var locationCircle: BaseImageView

    /**
     * Read once from the experiment flag in init; when true, bindPin copies the built title into
     * contentDescription.
     */
    private val isContentDescriptionEnabled: Boolean
    private var defaultTopMargin = 0
    /**
     * These start from resources in loadDimensions and are overwritten by bindPin on each bind, so
     * they hold the values of the last bound content.
     */
    private var textPadding = 0
    private var textTopMargin = 0
    private var textRightMargin = 0
    private var textBottomPadding = 0
    private var pinTopPaddingPreLollipop = 0
    private var textHorizontalPadding = 0
    /**
     * The animated square loader is used only when animation is enabled and the pin is not
     * dismissed, as checked in shouldAnimate.
     */
    private var isDismissed = false
    private var isAnimationEnabled = false
    /**
     * Null means the collapsed, textless state in updateContent.
     */
    private var pinData: MarkerContent? = null
    /**
     * Selects the accent color pair in updateColors when pinData lacks either of its own colors.
     */
    private var isAccented = false

    public companion object {}

    init {
        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(
            R.layout.ub__pin_view_v2,
            this,
        )

        gravity = Gravity.CENTER
        // A fresh LayoutTransition is installed here so that setupLayoutTransitions can enable
        // CHANGING on it; without one, layoutTransition would be null there and the call would
        // fail.
        layoutTransition = LayoutTransition()
        orientation = VERTICAL

        pinLayout = findViewById(R.id.pin)
        expandingLayout = findViewById(R.id.expanding_ls)
        addressText = findViewById(R.id.address_text)
        pinStem = findViewById(R.id.pin_stem)
        locationCircle = findViewById(R.id.location_circle)

        // Must run after expandingLayout is found, since it reads that view's layout params.
        loadDimensions()
        setupLayoutTransitions()

        // Default left icon to square. If we start with animation enabled we set
        // this to square loader.
        addressText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ub__pin_square,
            0,
            0,
            0,
        )

        // pinData is still null here, so this takes the collapsed branch; with isAccented still
        // false, updateColors applies the inverse-primary colors.
        updateContent()

        // Transparency rather than removal keeps the circle's space in the layout.
        hideLocationCircle()

        isContentDescriptionEnabled =
            Experiments.ExperimentClient.from(context).parameters()
                .isEnabled("maps_experience_mobile", "pin_view_v2_content_description")

        if (isContentDescriptionEnabled) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * CHANGING animates size changes of children that are not being added or removed, such as the
     * height set by setExpandingHeight. The inner box animates in 100 ms and the whole view in 150
     * ms. expandingLayout must already carry a LayoutTransition from the inflated layout, or the
     * call on it fails.
     */
    private fun setupLayoutTransitions() {
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        expandingLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        expandingLayout.layoutTransition.setDuration(100)

        layoutTransition.setDuration(150)
    }

    /**
     * getDimension returns a float and toInt truncates it, so 12.75 px becomes 12. textPadding and
     * textBottomPadding come from the same resource.
     */
    private fun loadDimensions() {
        val layoutParams = expandingLayout.layoutParams as LinearLayout.LayoutParams
        defaultTopMargin = layoutParams.topMargin

        // Load text paddings and margins from resources.
        textPadding = context.resources
            .getDimension(R.dimen.ub__location_pin_text_padding).toInt()
        textTopMargin = context.resources
            .getDimension(R.dimen.ub__location_pin_text_top_margin).toInt()
        textRightMargin = context.resources
            .getDimension(R.dimen.ub__location_pin_text_right_margin).toInt()
        textBottomPadding = context.resources
            .getDimension(R.dimen.ub__location_pin_text_padding).toInt()
        pinTopPaddingPreLollipop = context.resources
            .getDimension(R.dimen.ub__location_pin_top_padding_pre_lollipop).toInt()
        textHorizontalPadding = context.resources
            .getDimension(R.dimen.ub__location_pin_text_left_right_padding).toInt()
    }

    private fun hideLocationCircle() {
        locationCircle.alpha = 0f
    }

    /**
     * Cancelling first stops a running property animation from overwriting the alpha afterwards;
     * the view stays laid out with its content, just invisible.
     */
    public override fun hide() {
        animate().cancel()
        alpha = 0f
    }

    /**
     * Only horizontal padding is kept, so the empty box has no vertical padding.
     */
    private fun clearText() {
        addressText.text = ""
        addressText.setPadding(textHorizontalPadding, 0, textHorizontalPadding, 0)
    }

    private fun updateContent() {
        // bindPin returns Unit, which is non-null, so the run block executes only when pinData is
        // null.
        pinData?.let { bindPin(it) } ?: run {
            clearText()
            setExpandingHeight(context.resources
                .getDimension(R.dimen.ub__location_pin_height_collapsed).toInt())
            addressText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ub__pin_square,
                0,
                0,
                0,
            )
            if (shouldAnimate()) {
                showAnimatedSquare()
            }
        }

        updateColors()
    }

    /**
     * The new drawable must be set first, because setAnimating reads it back from addressText;
     * passing false starts it.
     */
    private fun showAnimatedSquare() {
        addressText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ub__pin_animated_square,
            0,
            0,
            0,
        )
        setAnimating(false)
    }

    private fun shouldAnimate(): Boolean {
        return isAnimationEnabled && !isDismissed
    }

    /**
     * Sets the full height and the title, then picks paddings and icon. A non-null textSize is
     * used as the start drawable resource, with paddings from the location-pin resources.
     * Otherwise spacing units apply, and any icon goes on the right.
     */
    private fun bindPin(markerContent: MarkerContent) {
        // Update text and compound drawable
        val text = buildTitle()
        setExpandingHeight(context.resources
            .getDimension(R.dimen.ub__location_pin_height).toInt())
        addressText.text = text

        if (isContentDescriptionEnabled) {
            contentDescription = text
        }

        markerContent.textSize?.let { icon ->
            textPadding = context.resources
                .getDimension(R.dimen.ub__location_pin_text_padding).toInt()
            textBottomPadding = context.resources
                .getDimension(R.dimen.ub__location_pin_text_padding).toInt()
            textRightMargin = context.resources
                .getDimension(R.dimen.ub__location_pin_text_right_margin).toInt()
            textTopMargin = context.resources
                .getDimension(R.dimen.ub__location_pin_text_padding).toInt()
            // The top padding comes from the text padding resource, not the top margin one, so top
            // and bottom match start.
            addressText.setPadding(textPadding, textTopMargin, textRightMargin, textBottomPadding)
            addressText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        } ?: run {
            // Spacing-unit paddings around the icon/text above the pin.
            textPadding = context.resources
                .getDimension(R.dimen.ui__spacing_unit_2x).toInt()
            textBottomPadding = context.resources
                .getDimension(R.dimen.ui__spacing_unit_2x).toInt()
            textTopMargin = context.resources
                .getDimension(R.dimen.ui__spacing_unit_1x).toInt()

            // With no icon the padding is 2x start and right and 1x top and bottom. With an icon
            // the right padding drops to 1x. setPadding and this drawable call are absolute, so
            // the icon stays on the right in RTL. textRightMargin keeps its previous value in this
            // branch.
            when (markerContent.icon) {
                null -> {
                    addressText.setPadding(
                        textPadding,
                        textTopMargin,
                        textBottomPadding,
                        textTopMargin,
                    )
                    // Clears any start icon left from an earlier bind or from the square loader.
                    addressText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                else -> {
                    addressText.setPadding(
                        textPadding,
                        textTopMargin,
                        textTopMargin,
                        textTopMargin,
                    )
                    addressText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        markerContent.icon,
                        null,
                    )
                }
            }
        }
    }

    private fun updateColors() {
        // mutate gives this drawable its own state, so the tint below does not change other uses
        // of the same resource.
        val strokeContainer = getDrawable(context, R.drawable.ub__pin_circle).mutate()
        val bgColor = pinData?.backgroundColor
        val textColor = pinData?.textColor
        val resolvedBgColor: Int
        val resolvedIconColor: Int
        // The content's own pair is used only when both colors are set; if only one is set, the
        // theme pair applies.
        if (bgColor != null && textColor != null) {
            resolvedBgColor = bgColor
            resolvedIconColor = textColor
        } else if (isAccented) {
            // The theme attribute is resolved to a color resource id, with the named color
            // resource as the default.
            resolvedBgColor = context.resolveAttr(
                R.attr.backgroundAccent,
            ).resourceIdOrDefault(R.color.ub__ui_core_v3_blue400)
            resolvedIconColor = context.resolveAttr(
                R.attr.contentOnColor,
            ).resourceIdOrDefault(R.color.ub__ui_core_v3_white)
        } else {
            resolvedBgColor = context.resolveAttr(
                R.attr.backgroundInversePrimary,
            ).resourceIdOrDefault(R.color.ub__ui_core_v3_black)
            resolvedIconColor = context.resolveAttr(
                R.attr.contentInversePrimary,
            ).resourceIdOrDefault(R.color.ub__ui_core_v3_white)
        }

        // resolvedBgColor is passed both as a drawable and as a color resource id, so pinData's
        // colors must also be resource ids, not ARGB values.
        addressText.applyBackground(ContextCompat.getDrawable(context, resolvedBgColor))
        addressText.setTextColor(ContextCompat.getColor(context, resolvedIconColor))
        val bgAsInt = ContextCompat.getColor(context, resolvedBgColor)
        pinStem.setBackgroundColor(bgAsInt)
        // SRC_ATOP paints the color only over the circle's opaque pixels, keeping its shape.
        strokeContainer.tintWithColorAndMode(bgAsInt, PorterDuff.Mode.SRC_ATOP)
        locationCircle.setImageDrawable(strokeContainer)
    }

    /**
     * Puts the subtitle line above the title and styles only the subtitle. For example, subtitle
     * "Gate 4" and title "Main St" give "Gate 4\nMain St" with spans over positions 0 to 7. If the
     * subtitle is rejected by StringUtils.isEmpty, the title is returned unstyled.
     */
    private fun buildTitle(): Spannable {
        val titleDrawer = pinData?.title
        val subtitleDrawer = pinData?.subtitle
        if (titleDrawer == null && subtitleDrawer == null) {
            return SpannableStringBuilder()
        }

        val builder = SpannableStringBuilder()
        val title = pinData?.title ?: ""
        val subtitle = pinData?.subtitle ?: ""

        if (!StringUtils.isEmpty(subtitle)) {
            builder.append(subtitle)
            builder.append("\n")
        }

        // The length includes the newline, so the subtitle spans end at the paragraph break.
        val subtitleLength = builder.length
        builder.append(title)
        if (subtitleLength > 0) {
            val textAppearanceSpan = TextAppearanceSpan(
                context,
                R.style.Platform_TextStyle_H6_Book,
            )
            builder.setSpan(textAppearanceSpan, 0, subtitleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val subtitleColor = context.resolveAttr(
                R.attr.brandGrey20,
            ).color()
            val colorSpan = ForegroundColorSpan(subtitleColor)
            builder.setSpan(colorSpan, 0, subtitleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val alignSpan = AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)
            builder.setSpan(alignSpan, 0, subtitleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return builder
    }

    /**
     * Reassigning the params requests a new layout, which the CHANGING transitions can animate.
     */
    private fun setExpandingHeight(height: Int) {
        val expandingParams = expandingLayout.layoutParams
        expandingParams.height = height
        expandingLayout.layoutParams = expandingParams
    }

    // Passing true stops the pin icon animation, false starts it.
    private fun setAnimating(animating: Boolean) {
        val pinIcon = pinIcon

        // Only animatable drawables, such as the animated square, are started or stopped; the
        // static square is left alone.
        if (pinIcon is Animatable) {
            if (animating) {
                pinIcon.stop()
            } else {
                pinIcon.start()
            }
        }
    }

    private val pinIcon: Drawable?
        get() {
            // compoundDrawablesRelative is ordered start, top, end, bottom, so index 0 is the
            // start drawable, which sits on the right in RTL.
            val drawables = addressText.compoundDrawablesRelative
            val leftDrawable = drawables.getOrNull(0)
            return leftDrawable
        }
}
