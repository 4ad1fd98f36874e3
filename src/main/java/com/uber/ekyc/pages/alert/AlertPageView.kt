/*
 * Alert page that finds its toolbar, empty-state view and two buttons in its inflated layout by
 * id. Each lookup is lazy and runs on first access, so the children must already be inflated by
 * then. Any setup on a child runs only once.
 */
package com.uber.ekyc.pages.alert

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UToolbar
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.emptystate.EmptyStateView
import com.zalrilix.presidio.freight.R

class AlertPageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    int: Int = 0
) : UConstraintLayout(context, attributeSet, int) {

    /**
     * The f and e calls get the close drawable and the close content description, and they run
     * only when the toolbar is first read.
     */
    private val toolbar by lazy {
        this.findViewById<UToolbar>(R.id.toolbar).apply {
            f(R.drawable.ic_close)
            e(R.string.ub_close_content_description)
        }
    }
    private val emptyStateView by lazy {
        findViewById<EmptyStateView>(R.id.ub__ekyc_page_alert_page_empty_state_view)
    }
    private val primaryButton by lazy {
        findViewById<BaseMaterialButton>(R.id.ub__ekyc_page_alert_page_primary_button)
    }
    private val secondaryButton by lazy {
        findViewById<BaseMaterialButton>(R.id.ub__ekyc_page_alert_page_secondary_button)
    }
}
