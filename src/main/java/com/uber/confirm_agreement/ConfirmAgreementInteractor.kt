/*
 * Drives the agreement footer once it is active. It shows the action's optional authorization and
 * button texts, starts the agree button disabled, then mirrors each checkbox change onto the
 * button. Agree clicks report analytics and then tell the confirm listener. Both streams observe
 * on the main thread and end with the interactor's scope.
 */
package com.uber.confirm_agreement

import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The footer of an agreement: the authorization text with a checkbox, and the agree button that
 * is enabled only while the checkbox is checked.
 */
open class ConfirmAgreementInteractor(
    presenter: ConfirmAgreementPresenter,
    private val action: ConfirmAgreementAction,
    private val confirmAgreementListener: ConfirmAgreementListener,
    private val analyticsListener: AnalyticsListener,
) : Interactor<ConfirmAgreementInteractor.ConfirmAgreementPresenter, ConfirmAgreementRouter>(presenter) {

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        action.authorizationText?.let { presenter.setAuthorizationText(it) }
        action.agreeButtonText?.let { presenter.setAgreeButtonText(it) }
        // Starting disabled keeps agree unusable until the checkbox stream reports a check.
        presenter.setAgreeEnabled(false)

        // Only checks are reported to analytics, while unchecking just disables the button again.
        // So checking, unchecking and checking again gives two onCheckboxChecked calls.
        presenter.checkedChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { checked ->
                if (checked) {
                    analyticsListener.onCheckboxChecked()
                }
                presenter.setAgreeEnabled(checked)
            }

        presenter.agreeClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                analyticsListener.onAgreeClicked()
                confirmAgreementListener.onConfirmed()
            }
    }

    interface ConfirmAgreementPresenter {
        fun setAuthorizationText(text: RichText)

        fun setAgreeButtonText(text: String)

        fun setAgreeEnabled(enabled: Boolean)

        fun checkedChanges(): Observable<Boolean>

        fun agreeClicks(): Observable<Unit>
    }

    /**
     * Called once for each agree click the stream delivers, after onAgreeClicked.
     */
    interface ConfirmAgreementListener {
        fun onConfirmed()
    }

    interface AnalyticsListener {
        fun onCheckboxChecked()

        fun onAgreeClicked()
    }
}
