/*
 * Draws a divider under each RecyclerView row that is a PlatformListItemView reporting a
 * firstTextEdge, inset on the start side by that edge. One ShapeDrawable is built once in init and
 * reused for every row; a feature flag picks its colour and a theme attribute sets its height.
 */
package com.zalrilix.ui.core.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalrilix.ui.core.resolveAttr
import featureflags.FeatureFlags
import com.zalrilix.presidio.freight.R

internal class ListDividerDecoration(context: Context) : DividerItemDecoration(context, LinearLayout.VERTICAL) {
    private val tempBounds = Rect()
    private val divider: ShapeDrawable

    init {
        divider = ShapeDrawable(RectShape()).apply {
            // The !! makes a colour attribute that does not resolve throw at construction.
            paint.color = context.resolveAttr(
                if (FeatureFlags.isEnabled(context, "base_divider_color_fix")) {
                    R.attr.borderOpaque
                } else {
                    R.attr.borderPrimary
                }
            )!!.color
            // Thickness is the theme's dividerWidth if it resolves, else ui__divider_width in
            // pixels.
            intrinsicHeight =
                context.resolveAttr(R.attr.dividerWidth)
                    ?.getDimensionOrDefault(context.resources.getDimensionPixelSize(R.dimen.ui__divider_width))
                    ?: context.resources.getDimensionPixelSize(R.dimen.ui__divider_width)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saved so that restore undoes the padding clip below.
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding, the dividers and the canvas clip stay inside the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Only list items that report a text edge get a divider, inset to that edge.
            (child as? PlatformListItemView)?.firstTextEdge?.let { firstTextEdge ->
                parent.getDecoratedBoundsWithMargins(child, tempBounds)
                // Adding translationY keeps the divider with a row that is animating; for example,
                // bottom 200 and height 2 give top 198.
                val bottom = tempBounds.bottom + Math.round(child.translationY)
                val top = bottom - divider.intrinsicHeight

                // In RTL the inset comes off the right side: width 400 and edge 72 make the
                // divider end at 328.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    divider.setBounds(left, top, right - firstTextEdge, bottom)
                } else {
                    divider.setBounds(left + firstTextEdge, top, right, bottom)
                }

                divider.draw(canvas)
            }
        }

        canvas.restore()
    }
}
