/*
 * Extends EmptyStateView so that the badge image and its loading container are sized to one of two
 * square dimension resources, chosen by the Badge variant. It also shows or hides the headline
 * depending on whether one is given. The init block only sets iconSize. The views' layout params
 * are not changed until setBadge calls applyIllustrationSize.
 */
package com.uber.freightui.core.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DimenRes
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.presidio.freight.R
open class FreightEmptyStateView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : EmptyStateView(context, attributeSet, defStyleAttr) {

    init {
        // Start with the illustration size.
        iconSize = resources.getDimensionPixelSize(R.dimen.illustration_max_size)
    }

    /**
     * Reads the dimension in pixels, stores it in iconSize, and copies it into the width and
     * height of both views.
     */
    private fun applyIllustrationSize(@DimenRes sizeRes: Int) {
        iconSize = (resources.getDimensionPixelSize(sizeRes))
        val layoutParamsIcon = badgeImageView.layoutParams
        layoutParamsIcon.height = iconSize
        layoutParamsIcon.width = iconSize

        // The badge's loading container always gets the same square size as the icon.
        val layoutParamsAction = badgeLoadingContainer.layoutParams
        layoutParamsAction.height = iconSize
        layoutParamsAction.width = iconSize

        // Assigning the layout params back to each view makes it request a new layout; changing
        // the fields alone would not.
        badgeImageView.layoutParams = layoutParamsIcon
        badgeLoadingContainer.layoutParams = layoutParamsAction
    }

    fun setHeadline(headline: CharSequence?) {
        // A null headline hides the text view but leaves its earlier text in place. A non-null
        // headline sets the text and shows the view.
        headline?.let { setHeadlineText(it) }
        headlineTextView.visibility = if (headline != null) View.VISIBLE else View.GONE
    }

    fun setBadge(badge: EmptyStateContainerView.Badge) {
        // BadgePlatformIllustration uses illustration_max_size and BadgeType uses
        // base_empty_state_badge_default_size.
        when(badge) {
            is EmptyStateContainerView.Badge.BadgePlatformIllustration -> applyIllustrationSize(R.dimen.illustration_max_size)
            is EmptyStateContainerView.Badge.BadgeType -> applyIllustrationSize(R.dimen.base_empty_state_badge_default_size)
        }
    }

}
