/*
 * A frame-layout card that wraps a BaseMessageCardView child, looked up by id and cached on first
 * access.
 */
package com.uber.membership.card.message

import android.content.Context
import android.util.AttributeSet
import com.uber.ui_compose_view.core.BaseMessageCardView
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.presidio.freight.R

open class MembershipMessageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Do not read before inflation, since a null result would be cached.
     */
    private val messageViewLazy = lazy { findViewById<BaseMessageCardView>(R.id.ub__membership_message_card_message_view) }
}
