/*
 * A vertical Android form for the gift recipient's phone number that looks up its frame, title and
 * fill button by id, each on first access.
 */
package com.uber.gifting.sendgift.checkoutv2.personalization.phoneinput

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView

/**
 * Form view holding the gift recipient's phone number input.
 */
open class PhoneInputFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ULinearLayout(context, attrs, defStyle) {

    /**
     * The lazy delegate keeps the first lookup result, so reading these before the layout is
     * inflated would keep null.
     */
    private val phoneInputFrame: UFrameLayout? by lazy {
        findViewById(R.id.ub__gifting_recipient_phone_input)
    }

    private val phoneInputTitle: BaseTextView? by lazy { findViewById(R.id.ub__gifting_recipient_phone_input_title) }

    private val phoneFillButton: BaseMaterialButton? by lazy { findViewById(R.id.ub__gifting_recipient_phone_fill) }
}
