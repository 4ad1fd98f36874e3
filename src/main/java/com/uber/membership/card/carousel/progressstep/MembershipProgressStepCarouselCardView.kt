/*
 * A constraint layout that holds a carousel card, a divider and a progress step view. It finds
 * each one by id the first time it is read and caches the result.
 */
package com.uber.membership.card.carousel.progressstep

import android.content.Context
import android.util.AttributeSet
import com.uber.membership.card.carousel.MembershipCarouselCardView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.divider.DividerView
import com.zalrilix.ui.core.progress.step.ProgressStepView
import com.zalrilix.presidio.freight.R

class MembershipProgressStepCarouselCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The carousel sets up its own adapter when it finishes inflating, so callers only need to
     * supply data.
     */
    val carouselCardView by lazy {
        findViewById<MembershipCarouselCardView>(R.id.ub__membership_carousel_card)
    }

    val divider by lazy {
        findViewById<DividerView>(R.id.ub__membership_progress_step_carousel_divider)
    }

    val progressStepView by lazy {
        // Searched across the whole layout, so this finds the first view with this id anywhere
        // inside it.
        findViewById<ProgressStepView>(R.id.progress_step_view)
    }
}
