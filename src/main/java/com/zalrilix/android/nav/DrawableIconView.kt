/*
 * Linear layout that inflates a single image layout into itself and shows a drawable supplied by
 * the caller. setIcon only stores the drawable, which reaches the image view when updateIcon is
 * called.
 */
package com.zalrilix.android.nav

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.presidio.freight.R

/**
 * Route icon view that allows you to pass in its own [Drawable].
 */
class DrawableIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on first use, after init has inflated the layout that holds this id.
     */
    private val iconViewLazy = lazy { findViewById<BaseImageView>(R.id.ub__drawable_route_icon_marker_icon) }

    private var icon: Drawable? = null

    init {
        inflate(context, R.layout.ub__nav_drawable_icon_view, this)
    }

    fun setIcon(drawable: Drawable?) {
        this.icon = drawable
    }

    fun getIconView(): BaseImageView = iconViewLazy.value!!

    fun setSize(size: RouteIconMarkerSize) {
        setScaleX(size.widthRatio.invoke(context))
        setScaleY(size.heightRatio.invoke(context))
    }

    fun updateIcon() {
        getIconView().setImageDrawable(icon)
    }
}
