/*
 * Radio-option row view for a membership purchase that lazily finds its duration, price and
 * promotion text views and its radio button by id on first access. It holds no state of its own
 * beyond these cached view references.
 */
package com.uber.gifting.sendgift.checkoutv2.membership

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.URadioButton
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R.id as IdResources

/**
 * UI to display each selectable purchase radio option. Contains following attributes...
 * Duration, Price, Promotion.
 */
open class GiftingMembershipPurchaseRadioView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {
    private val durationText by lazy { findViewById<BaseTextView>(IdResources.ub__gifting_membership_purchase_duration) }

    private val priceText by lazy { findViewById<BaseTextView>(IdResources.ub__gifting_membership_purchase_price) }

    private val promotionText by lazy { findViewById<BaseTextView>(IdResources.ub__gifting_membership_purchase_promotion) }

    // Looked up once and then cached by lazy, so every later access returns the same URadioButton
    // instance.
    private val radioButton by lazy { findViewById<URadioButton>(IdResources.ub__gifting_membership_purchase_radio_button) }
}
