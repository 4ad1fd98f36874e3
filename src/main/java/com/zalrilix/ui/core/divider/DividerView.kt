/*
 * Turns a plain view into a divider line from a DividerViewModel. bindDivider works out the height
 * in pixels and sets it on the layout params. It then resolves the model's semantic colour to a
 * theme attribute and paints the background. The method can be called again with a new model.
 */
package com.zalrilix.ui.core.divider

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import app.typography.SemanticColorMapper
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelSizeType
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UPlainView

/**
 * A full-width divider line drawn from a [DividerViewModel]: its height comes from the model's
 * size (a preset type or a point value) and its colour from the model's semantic colour.
 */
class DividerView(context: Context) : UPlainView(context) {

    fun bindDivider(model: DividerViewModel) {
        val size = model.size
        // A custom point height takes precedence over the preset size type.
        val points = size?.customSize?.height?.pointValue
        val heightPx = if (points != null) {
            // Points are treated as dp; for example, 2 points at density 3 give 6 px.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, points.toFloat(), resources.displayMetrics).toInt()
        } else {
            // A null size, or a type other than SECTION or MODULE, falls back to the divider width
            // dimension.
            resources.getDimensionPixelSize(
                when (size?.definedSize) {
                    DividerViewModelSizeType.SECTION -> R.dimen.ui__spacing_unit_0_5x
                    DividerViewModelSizeType.MODULE -> R.dimen.ui__spacing_unit_1x
                    else -> R.dimen.ui__divider_width
                })
        }
        // Existing layout params are kept, so their parent-specific type survives, and only the
        // height changes; a view without params gets full width.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx))
            .also { it.height = heightPx }
        val color = model.style?.customStyle?.color
        val attr = if (color != null) SemanticColorMapper.toColorAttr(color, R.attr.borderOpaque) else R.attr.borderOpaque
        val value = TypedValue()
        // Resolution follows references; if the attribute isn't in the theme, the background is
        // left as it was.
        if (context.theme.resolveAttribute(attr, value, true)) {
            setBackgroundColor(value.data)
        }
    }
}
