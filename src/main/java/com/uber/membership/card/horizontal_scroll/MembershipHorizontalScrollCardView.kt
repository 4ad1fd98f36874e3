/*
 * A horizontal scroll card that finds its linear-layout content view by id on first access.
 */
package com.uber.membership.card.horizontal_scroll

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UHorizontalScrollView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.presidio.freight.R

open class MembershipHorizontalScrollCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UHorizontalScrollView(context, attrs, defStyleAttr) {
    /**
     * The first lookup is cached, so a view later put in place under this id is not seen.
     */
    private val contentLazy = lazy { findViewById<ULinearLayout>(R.id.ub__membership_scroll_content) }
}
