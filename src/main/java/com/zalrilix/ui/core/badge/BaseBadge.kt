package com.zalrilix.ui.core.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import app.richtext.RichTextUtils
import com.uber.model.core.generated.types.common.ui_component.BadgeHierarchy
import com.uber.model.core.generated.types.common.ui_component.BadgeShape
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr

/**
 * A short label on a filled shape: a rounded pill, or a rectangle when the model asks for one.
 * The secondary hierarchy sits on the tertiary background in primary content colour; any other
 * badge is inverse (light text on the strong background).
 */
open class BaseBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UTextView(context, attrs, defStyle) {

    fun bind(model: BadgeViewModel) {
        text = RichTextUtils.toPlainText(model.content?.richText).orEmpty()
        val secondary = model.badgeHierarchy == BadgeHierarchy.SECONDARY
        val background = if (secondary) R.attr.backgroundTertiary else R.attr.backgroundInversePrimary
        val content = if (secondary) R.attr.contentPrimary else R.attr.contentInversePrimary
        val radius = resources.displayMetrics.density * if (model.shape == BadgeShape.RECTANGLE) 4f else 12f
        setBackground(GradientDrawable().apply {
            cornerRadius = radius
            context.resolveAttr(background)?.let { setColor(it.color) }
        })
        context.resolveAttr(content)?.let { setTextColor(it.color) }
    }

    fun bindViewModel(model: BadgeViewModel) = bind(model)

    /** True once a bound model gave the badge text. */
    fun hasBadgeContent(): Boolean = !text.isNullOrEmpty()
}
