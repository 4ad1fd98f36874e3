/*
 * Drives the agree-to-agreement footer. It fills in the authorization text and button label,
 * tracks whether the user has agreed, and forwards the view's click streams. showAuthorization
 * sets the texts and then resets the agreement to false, while setAgreed keeps the check image,
 * the checked state and the agreed field in step. showConfirmation builds and shows a modal from a
 * ConfirmationModal, and each press of its primary button goes into a relay that callers read
 * through clickStream.
 */
package com.uber.ctaAgreeToAgreement

import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.freightui.footer.AgreementActionView
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.rib.core.ViewPresenter
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.image_title_content_card.ImageTitleContentViewFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

/**
 * UI representation of the agreement action cta
 */
class AgreementActionPresenter(view: AgreementActionView) : ViewPresenter<AgreementActionView>(view) {

    /**
     * Read by isAgreed and written only by setAgreed, so it matches the last check state pushed to
     * the view.
     */
    private var agreed : Boolean = false

    private val clickRelay: PublishRelay<Unit> = PublishRelay.create()

    fun showAuthorization(authorizationText:String, agreeButtonText: String) {
        view.apply {
            setAuthorizationText(authorizationText)
            setAgreeButtonText(agreeButtonText)
        }
        setAgreed(false)
    }

    fun setAgreed(agreed:Boolean) {
        with (view) {
            setCheckImageResource(
                if (agreed) R.drawable.ic_circle_check_filled else R.drawable.ic_circle_check_unselected_filled
            )
            setChecked(agreed)
        }
        this.agreed = agreed
    }

    fun isAgreed():Boolean = agreed

    fun setButtonEnabled(enabled: Boolean) {
        view.setChecked(enabled)
    }

    fun agreeClicks(): Observable<Unit> = view.agreeClicks()

    fun primaryClicks(): Observable<Unit> = view.checkboxClicks()

    fun showConfirmation(confirmationModal: ConfirmationModal) {
        val dialog = ConfirmationModal2.builder(view.context)
            .setCancelable(true)
            .setContentItems(ImmutableList.of(
                    ImageTitleContentViewFactory(
                            R.drawable.agreement_sign_success_confirmation,
                            confirmationModal.title,
                            confirmationModal.subtitle ?: "")
                ))
            .setPrimaryButtonText(confirmationModal.primaryButtonText)
            .setSecondaryButtonText(null)
            .build()
        // Each call builds a new dialog with its own subscription, disposed with this presenter.
        // Because the relay outlives any one dialog, callers can subscribe to clickStream before a
        // dialog exists.
        dialog.primaryClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { clickRelay.accept(Unit) }
        dialog.show()
    }

    fun clickStream(): Observable<Unit> = clickRelay.hide()
}
