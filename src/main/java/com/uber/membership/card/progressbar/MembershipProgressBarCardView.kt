/*
 * A constraint-layout progress bar card made of a guideline, filled and empty background views,
 * and start and end labels, each found by id lazily.
 */
package com.uber.membership.card.progressbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.Guideline
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R

open class MembershipProgressBarCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * All five lookups are deferred and cached, so none should be read before the layout is
     * inflated.
     */
    private val guidelineLazy = lazy { findViewById<Guideline>(R.id.ub__membership_progressbar_guideline) }
    private val fillBackgroundLazy = lazy { findViewById<UPlainView>(R.id.ub__membership_progressbar_fill_background) }
    private val emptyBackgroundLazy = lazy { findViewById<UPlainView>(R.id.ub__membership_progressbar_empty_background) }
    private val startTextLazy = lazy { findViewById<BaseTextView>(R.id.ub__membership_progressbar_start_text) }
    private val endTextLazy = lazy { findViewById<BaseTextView>(R.id.ub__membership_progressbar_end_text) }
}
