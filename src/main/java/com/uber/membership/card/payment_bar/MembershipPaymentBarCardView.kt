/*
 * A frame-layout card with no members of its own; @JvmOverloads gives it the constructor forms
 * that view inflation needs.
 */
package com.uber.membership.card.payment_bar

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UFrameLayout

open class MembershipPaymentBarCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr)
