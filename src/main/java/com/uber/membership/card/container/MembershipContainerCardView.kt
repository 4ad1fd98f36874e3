/*
 * A linear-layout card view holding a lazily created ContainerCardHelper and a recycler view child
 * found lazily by id.
 */
package com.uber.membership.card.container

import android.content.Context
import android.util.AttributeSet
import cardhelper.ContainerCardHelper
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView
import com.zalrilix.presidio.freight.R

open class MembershipContainerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {
    private val helperLazy = lazy { ContainerCardHelper() }
    /**
     * The lookup runs on first access and is cached, so reading it before inflation keeps null.
     */
    private val recyclerViewLazy = lazy { findViewById<URecyclerView>(R.id.ub__membership_container_card_recyclerview) }
}
