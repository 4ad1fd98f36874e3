/*
 * Implements the agreement presenter as a linear layout. The setters write into the authorization
 * text, checkbox and agree button it finds by id. The two streams are taken straight from the
 * checkbox and the button.
 */
package com.uber.confirm_agreement

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UCheckBox
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import monitoring.ErrorCode

class ConfirmAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ULinearLayout(context, attrs, defStyleAttr), ConfirmAgreementInteractor.ConfirmAgreementPresenter {

    /**
     * Lookups are lazy, so they run on first use after the layout's children exist. The !! throws
     * a NullPointerException at that point if an id is missing.
     */
    private val authorizationText by lazy { findViewById<BaseTextView>(R.id.confirm_agreement_authorization_text)!! }
    private val checkbox by lazy { findViewById<UCheckBox>(R.id.confirm_agreement_checkbox)!! }
    private val agreeButton by lazy { findViewById<BaseMaterialButton>(R.id.confirm_agreement_button)!! }

    override fun setAuthorizationText(text: RichText) {
        authorizationText.bindRichText(text, ConfirmAgreementErrorCode.CONFIRM_AGREEMENT_AUTHORIZATION_TEXT)
    }

    override fun setAgreeButtonText(text: String) {
        agreeButton.text = text
    }

    override fun setAgreeEnabled(enabled: Boolean) {
        agreeButton.isEnabled = enabled
    }

    override fun checkedChanges(): Observable<Boolean> = checkbox.checkedChanges()

    override fun agreeClicks(): Observable<Unit> = agreeButton.clicks()

    /**
     * Tags the authorization text binding with an error code of its own.
     */
    private enum class ConfirmAgreementErrorCode : ErrorCode {
        CONFIRM_AGREEMENT_AUTHORIZATION_TEXT,
    }
}
