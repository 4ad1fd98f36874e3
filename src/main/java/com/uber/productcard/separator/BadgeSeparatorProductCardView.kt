/*
 * Linear layout around a single badge component that renders a rich text as a secondary,
 * rectangular badge; BadgeSeparatorProductCardSectionBinder in the same package feeds it through
 * bindRichText.
 */
package com.uber.productcard.separator

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.BadgeContent
import com.uber.model.core.generated.types.common.ui_component.BadgeHierarchy
import com.uber.model.core.generated.types.common.ui_component.BadgeShape
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.badge.BaseBadge
import com.zalrilix.presidio.freight.R

open class BadgeSeparatorProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    private val badge: BaseBadge by lazy {
        // Because of the !!, the first access throws NullPointerException if the inflated layout
        // has no view with this id.
        findViewById(R.id.badge_separator_badge_component)!!
    }

    /**
     * Builds a fresh view model on every call; hierarchy and shape are fixed and only the text
     * varies.
     */
    internal fun bindRichText(badgeRichText: RichText) {
        // Initialize a badge view model with the rich text
        val badgeData = BadgeViewModel(
            content = BadgeContent.createRichText(badgeRichText),
            badgeHierarchy = BadgeHierarchy.SECONDARY,
            shape = BadgeShape.RECTANGLE
        )

        // bind badge
        badge.bindViewModel(badgeData)
    }
}
