/*
 * A linear layout that exposes three child views: a list item, a progress step inside that list
 * item, and a divider. It finds them by id the first time each is read. When inflation finishes,
 * it gives the list item a minimum height unless an experiment parameter turns that off.
 */
package com.uber.membership.card.action_card

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.list.PlatformListItemView
import com.zalrilix.ui.core.progress.step.ProgressStepView
import experiments.ExperimentClient
import com.zalrilix.presidio.freight.R

open class MembershipActionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup runs on first read and its result is cached, so the child must already be
     * inflated by then.
     */
    val listItemView by lazy {
        findViewById<PlatformListItemView>(R.id.ub__membership_action_card_list_item)
    }

    val progressStepView by lazy {
        // Searches only inside listItemView, so reading this also resolves listItemView.
        listItemView.findViewById<ProgressStepView>(R.id.progress_step_view)
    }

    val dividerView by lazy {
        findViewById<UPlainView>(R.id.ub__membership_action_card_divider_item)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The experiment is read once, at inflation. When the parameter is enabled, the list item
        // keeps whatever minimum height it already had.
        if (!ExperimentClient.Provider.get(context).parameters()
                .isEnabled("membership_mobile", "membership_disable_default_action_card_min_height")) {
            listItemView.setMinHeight(
                context.resources.getDimensionPixelSize(
                    R.dimen.ui__min_button_height
                )
            )
        }
    }

}
