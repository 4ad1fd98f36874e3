/*
 * Configures an amount-editing view once its layout children are inflated. The header gets a back
 * navigation icon, the amount field is enabled for numeric input, and the save button starts
 * disabled.
 */
package com.uber.payment.feature.editamount

import android.content.Context
import android.util.AttributeSet
import app.input.InputState
import textoptions.TextInputOptions
import texttype.TextInputType
import com.zalrilix.presidio.freight.R
import com.uber.ui_compose_view.core.BaseTextFieldView
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.text.BaseTextView

open class PaymentEditAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {
    companion object {
        private val layoutRes = R.layout.ub__payments_edit_amount
    }

    /**
     * Each child is looked up by id on first access and then cached, so it must not be read before
     * inflation finishes; onFinishInflate is the earliest point where the lookups find the
     * children.
     */
    private val header: BaseHeader by lazy {
        findViewById(R.id.ub__payment_edit_amount_base_header)
    }
    private val description: BaseTextView by lazy {
        findViewById(R.id.ub__payment_edit_amount_description_text)
    }
    private val amountField: BaseTextFieldView by lazy {
        findViewById(R.id.ub__payment_edit_amount_amount_edit_text)
    }
    private val saveButton: BaseMaterialButton by lazy {
        findViewById(R.id.ub__payment_edit_amount_save_button)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        header.setNavigationIconRes(R.drawable.navigation_icon_back)

        amountField.setEnabledState(InputState.Enabled)
        amountField.setTextStyle(TextInputOptions(inputType = TextInputType.Number))

        // Nothing in this class re-enables save.
        saveButton.isEnabled = false
    }
}
