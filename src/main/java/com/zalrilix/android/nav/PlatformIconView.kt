/*
 * Linear layout that draws a platform icon over a generated circle or diamond background. A
 * feature flag read once when the view is built decides whether the iconViewSize attribute is
 * used: with the flag on, a nonzero value inflates the extra-large v2 layout, and otherwise the
 * large layout is used. The setters only store the icon, colours and shape. updateIcon then
 * resolves the icon drawable, sizes the background for the layout mode and repaints it, so it must
 * run after the setters for their values to show.
 */
package com.zalrilix.android.nav

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.resolveAttr
import experiments.ExperimentClient.AnalyticsFeatureProvider
import kotlin.math.roundToInt
import kotlin.math.sqrt
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import icons.IconResolver

/**
 * A view for rendering the [PlatformIcon] on a circle or diamond background.
 */
open class PlatformIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    private val iconViewLazy = lazy { findViewById<BaseImageView>(R.id.ub__icon) }

    private var icon: PlatformIcon? = null
    private var backgroundType: BackgroundType = BackgroundType.DiamondBackground
    private var fillColor: Int? = null
    private var strokeColor: Int? = null
    private var iconColor: Int? = null

    /**
     * Fixed for the life of the view, so later flag changes do not switch layouts.
     */
    private val experimentEnabled: Boolean

    /**
     * 0 selects the large layout, and any other value from the attribute selects v2.
     */
    private var viewSizeType = 0

    init {
        experimentEnabled = isExperimentEnabled()
        if (experimentEnabled) {
            val attributes =
                context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.PlatformIconView,
                    0,
                    0
                )
            try {
                viewSizeType = attributes.getInteger(
                    R.styleable.PlatformIconView_iconViewSize,
                    0
                )

                if (0 == viewSizeType) {
                    inflateLayout()
                } else {
                    inflateV2Layout()
                }
            } finally {
                attributes.recycle()
            }
        } else {
            inflateLayout()
        }
    }

    private fun isExperimentEnabled(): Boolean =
        AnalyticsFeatureProvider.get(context).client()
            .isEnabled(
                "maps_navigation_mobile",
                "enable_ugc_earner_feedback_ui_update"
            )

    private fun inflateV2Layout() {
        inflate(context, R.layout.ub__nav_platform_icon_view_v2, this)
        gravity = Gravity.CENTER
        val width: Int =
            resources.getDimensionPixelSize(R.dimen.ub__route_icon_marker_extra_large_width)
        val height: Int =
            resources.getDimensionPixelSize(R.dimen.ub__route_icon_marker_extra_large_height)
        layoutParams = LinearLayout.LayoutParams(width, height)
    }

    private fun inflateLayout() {
        inflate(context, R.layout.ub__nav_platform_icon_view, this)
        gravity = Gravity.CENTER
        val width: Int =
            resources.getDimensionPixelSize(R.dimen.ub__route_icon_marker_large_width)
        val height: Int =
            resources.getDimensionPixelSize(R.dimen.ub__route_icon_marker_large_height)
        layoutParams = LinearLayout.LayoutParams(width, height)
    }


    private fun getIconView() = iconViewLazy.value

    open fun setBackgroundType(backgroundType: BackgroundType) {
        this.backgroundType = backgroundType
    }

    /**
     * Takes a theme attribute id rather than a colour; it is resolved to a colour when the
     * background is drawn.
     */
    open fun setFillColor(@AttrRes fillColor: Int) {
        this.fillColor = fillColor
    }

    open fun setIcon(icon: PlatformIcon) {
        this.icon = icon
    }

    /**
     * Passed to the icon resolver as the tint; if it was never set, the icon resolves with
     * Color.TRANSPARENT.
     */
    open fun setIconColor(@ColorRes iconColor: Int) {
        this.iconColor = iconColor
    }

    open fun setStrokeColor(@AttrRes strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    /**
     * Scales the drawn view around its pivot, while the measured layout size stays the same.
     */
    open fun setSize(size: RouteIconMarkerSize) {
        setScaleX(size.widthRatio.invoke(context))
        setScaleY(size.heightRatio.invoke(context))
    }

    open fun updateIcon() {
        // With no icon set, the image is left as it is and only the background is redrawn.
        icon?.let {
            val drawable = IconResolver.resolve(
                context,
                it,
                iconColor ?: Color.TRANSPARENT,
                ErrorCode.create("RouteIconView")
            )
            getIconView()?.setImageDrawable(drawable)
        }
        // The base is 6x spacing only when the flag is on and viewSizeType is exactly 1. Every
        // other case, including other nonzero v2 values, uses the large marker width.
        val size =
            backgroundType.computeSize(
                if (experimentEnabled && 1 == viewSizeType) context.resources.getDimensionPixelSize(
                    R.dimen.ui__spacing_unit_6x
                ) else context.resources.getDimensionPixelSize(
                    R.dimen.ub__route_icon_marker_large_width
                )
            )
        // Any type other than CircleBackground, which means DiamondBackground, takes the diamond
        // path.
        if (backgroundType is BackgroundType.CircleBackground) {
            drawCircle(size)
        } else {
            drawDiamond(size)
        }
    }

    /**
     * Builds a new oval on each call, so earlier colours do not carry over. Colour attributes that
     * are unset or zero leave the fill and stroke unset.
     */
    private fun drawCircle(size: Int) {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
        }
        fillColor
            ?.applyIfSet {
                background.setColor(context.resolveAttr(it)!!.color)
            }
        strokeColor
            ?.applyIfSet {
                background.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.ub__route_icon_border_width),
                    context.resolveAttr(it)!!.color
                )
            }
        setBackground(background)
    }

    /**
     * Starts from the shared layered diamond resource. mutate gives this view its own copy of the
     * drawable state, so recolouring and resizing here do not leak into other views that use the
     * same resource.
     */
    private fun drawDiamond(size: Int) {
        setBackground(context.getDrawable(R.drawable.ub__route_icon_marker_diamond_background))
        val layers = background.mutate() as LayerDrawable
        // Expects the layer with this id to be a RotateDrawable wrapping a GradientDrawable; any
        // other structure throws ClassCastException.
        val diamond = (layers.findDrawableByLayerId(R.id.map_marker_diamond_background) as RotateDrawable)
            .drawable as GradientDrawable
        diamond.setSize(size, size)
        fillColor
            ?.applyIfSet {
                diamond.setColor(context.resolveAttr(it)!!.color)
            }
        strokeColor
            ?.applyIfSet {
                diamond.setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.ub__route_icon_border_width),
                    context.resolveAttr(it)!!.color
                )
            }
        setBackground(layers)
    }

    sealed interface BackgroundType {
        object CircleBackground : BackgroundType {
            override fun computeSize(base: Int) = base
        }

        object DiamondBackground : BackgroundType {
            // Diagonal of a square whose side is half of [base].
            override fun computeSize(base: Int): Int {
                // For base 40: half is 20.0, squared is 400.0, and sqrt(800.0) ≈ 28.28 rounds to
                // 28. The circle returns 40 unchanged.
                val half = base / 2.0
                val squared = half * half
                return sqrt(squared + squared).roundToInt()
            }
        }

        fun computeSize(base: Int): Int
    }

    /**
     * Zero counts as unset because it is never a valid resource or attribute id.
     */
    private fun Int?.applyIfSet(block: (Int) -> Unit) {
        if (this != null && this != 0) {
            block(this)
        }
    }

    companion object
}
