/*
 * Consent screen for penny authorization. After inflation it sets up the header and builds two
 * texts whose clickable spans push Unit into private relays, then starts in the ACTIVE state.
 * setState switches between ACTIVE and LOADING. LOADING shows progress on the send button, dims
 * both link texts, and removes their movement methods so the spans stop taking taps.
 */
package com.zalrilix.risk.challenges.penny_auth.consent.v2

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.typography.AppConverter
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.text.BaseTextView
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

class PennyAuthConsentViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * These lazy lookups must first run after the layout's children exist. The calls from
     * onFinishInflate satisfy that.
     */
    private val header by lazy {
        findViewById(R.id.header) as BaseHeader
    }

    private val stepsListView by lazy {
        findViewById(R.id.steps_list_view) as RecyclerView
    }

    private val cardVerification by lazy {
        findViewById(R.id.tv_card_verification) as BaseTextView
    }

    private val authHoldInfo by lazy {
        findViewById(R.id.tv_auth_hold_info_cta) as BaseTextView
    }

    private val terms by lazy {
        findViewById(R.id.tv_terms_conditions) as BaseTextView
    }

    private val sendAuthButton by lazy {
        findViewById(R.id.btn_send_auth) as BaseMaterialButton
    }

    /**
     * A PublishRelay delivers only to current subscribers, so a tap made while nothing is
     * subscribed is dropped.
     */
    private val authHoldInfoRelay = PublishRelay.create<Unit>()
    private val termsRelay = PublishRelay.create<Unit>()

    private companion object

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindHeader()
        bindTermsText()
        bindAuthHoldInfo()
        // This runs last so that the movement methods are installed on texts that already hold
        // their spans.
        setState(ConsentState.ACTIVE)
    }


    fun setState(consentState: ConsentState) {
        when(consentState) {
            ConsentState.ACTIVE -> {
                sendAuthButton.setLoading(false)
                terms.alpha = 1f
                authHoldInfo.alpha = 1f
                // Without LinkMovementMethod a TextView does not route taps to ClickableSpans.
                // That is why clearing it in LOADING disables the links.
                authHoldInfo.movementMethod = LinkMovementMethod.getInstance()
                terms.movementMethod = LinkMovementMethod.getInstance()
            }
            ConsentState.LOADING -> {
                sendAuthButton.setLoading(true)
                // At 0.3 alpha the links look inactive while the request is loading.
                terms.alpha = 0.3f
                authHoldInfo.alpha = 0.3f
                authHoldInfo.movementMethod = null
                terms.movementMethod = null
            }
        }
    }


    private fun bindHeader() {
        header.setTitleText(header.context.getString(R.string.penny_auth_consent_title))
        header.setTitleTextAppearance(R.style.Platform_TextStyle_DisplayXSmall)
        header.setLeadingIcon(R.drawable.ic_close)
    }

    private fun bindAuthHoldInfo() {
        // Show the auth hold info link
        val authHoldInfoCta: CharSequence = AppConverter()
            .pushSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    authHoldInfoRelay.accept(Unit)
                }
            })
            .append(context.getText(R.string.penny_auth_consent_auth_hold_info_info_cta))
            .popSpan().build()
        authHoldInfo.setText(authHoldInfoCta)
    }

    private fun bindTermsText() {
        // Show terms and Conditions
        val termsAndConditions = AppConverter()
            .append(context.getString(R.string.penny_auth_consent_terms_and_conditions_prefix) + " ")
            .pushSpan(StyleSpan(Typeface.BOLD))
            .pushSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    termsRelay.accept(Unit)
                }
            })
            .append(context.getString(R.string.penny_auth_terms_and_conditions))
            .popSpan().popSpan().build()
        terms.setText(termsAndConditions)

    }

    enum class ConsentState {
        ACTIVE,
        LOADING
    }
}
