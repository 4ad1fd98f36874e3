/*
 * Root frame layout of the flow, which also acts as the interactor's Presenter. Showing a modal is
 * left entirely to the ModalFactory, which gets the view's context and the caller's ScopeProvider.
 */
package com.uber.safety.identity.verification.web.based

import android.content.Context
import android.util.AttributeSet
import com.uber.autodispose.ScopeProvider
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.zalrilix.ui.core.UFrameLayout

open class WebBasedVerificationView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  UFrameLayout(context, attrs, defStyleAttr), WebBasedVerificationInteractor.Presenter {
  override fun showModal(
    modalFactory: ModalFactory,
    modal: IdentityVerificationModalViewModel,
    scopeProvider: ScopeProvider,
  ) {
    modalFactory.createModal(scopeProvider, context, modal)
  }
}
