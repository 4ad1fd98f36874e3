/*
 * Shows the waiting-verification prompt as a modal and lets the interactor drive the loading
 * indicator and the title and subtitle texts. showScreen picks one of two ways to build the modal
 * from a cached parameter: through ModalFactory, or by building a BaseModalView directly. Either
 * way, each button press becomes a ModalSelection pushed into primaryButtonEvents, which the
 * interactor reads through events(). Only the direct path tracks its modal in activeModal and
 * keeps its selection subscription in disposables; dismissModal and h() reset that state.
 */
package com.uber.safety.identity.waiting.verification

import android.view.View
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.IdentityVerificationErrorActionType
import com.uber.rib.core.ViewPresenter
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationButtonViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationIllustrationViewModel
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import com.uber.safety.identity.waiting.verification.WaitingVerificationInteractor.ButtonEvent.CloseEvent
import com.uber.safety.identity.waiting.verification.WaitingVerificationInteractor.ButtonEvent.SkipEvent
import com.zalrilix.ui.commons.widget.BitLoadingIndicator
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import illustration.IllustrationContent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.sheet.content.BaseModalView
import app.sheet.content.ModalSelection
import app.sheet.content.SheetContentView
import com.zalrilix.presidio.freight.R

class WaitingVerificationPresenter(
  view: WaitingVerificationView,
  private val modalFactory: ModalFactory,
  private val parameters: WaitingVerificationParameters
) : ViewPresenter<WaitingVerificationView>(view), WaitingVerificationInteractor.Presenter {

  /**
   * These views are looked up lazily on first use, so the view must contain these ids by the time
   * a setter or the loading methods run.
   */
  private val loadingIndicator by lazy { view.findViewById<BitLoadingIndicator>(R.id.ub__waiting_verification_loading_indicator) }
  private val titleText by lazy { view.findViewById<UTextView>(R.id.ub__waiting_verification_title) }
  private val subtitleText by lazy { view.findViewById<UTextView>(R.id.ub__waiting_verification_subtitle) }
  private val checkmarkIcon by lazy { view.findViewById<UImageView>(R.id.ub__ic_success_checkmark) }

  /**
   * Both modal paths send every button press here, and events() exposes it read-only through
   * hide().
   */
  private val primaryButtonEvents = pa.c_2.a<ModalSelection>()
  private val disposables = CompositeDisposable()
  /**
   * Only the direct path in showScreen sets this. A non-null value means that modal is on screen
   * and stops a second one from being built.
   */
  private var activeModal: BaseModalView? = null

  override fun events(): Observable<ModalSelection> = primaryButtonEvents.hide()

  override fun setTitle(value: String) {
    this.titleText.text = value
  }

  override fun setSubtitle(value: String) {
    this.subtitleText.text = value
  }

  /**
   * DISMISS is sent before activeModal is cleared, so a later showScreen on the direct path can
   * build a new modal. A modal made by ModalFactory is not held here and is not reached by this
   * call.
   */
  override fun dismissModal() {
    activeModal?.handleEvent(BaseModalView.ModalEvent.DISMISS)
    disposables.a()
    activeModal = null
  }

  override fun showLoading() {
    loadingIndicator.visibility = View.VISIBLE
    loadingIndicator.start()
  }

  override fun hideLoading() {
    loadingIndicator.visibility = View.GONE
    loadingIndicator.stop()
  }

  override fun showRetryButton() {
    checkmarkIcon.visibility = View.VISIBLE
  }

  override fun showScreen(
    primaryButtonEvent: ModalSelection,
    title: CharSequence,
    message: CharSequence,
    showLater: Boolean,
    illustration: IllustrationContent?,
    primaryButtonText: String?,
    laterButtonText: String?,
  ) {
    // When cachedValue is true, the ModalFactory path is used and it has no active-modal guard, so
    // repeated calls each create a modal. When false, the guard below applies.
    if (parameters.modalMigrationParam().cachedValue) {
      presentModal(
        primaryButtonEvent = primaryButtonEvent,
        title = title,
        message = message,
        showLater = showLater,
        illustration = illustration,
        primaryButtonText = primaryButtonText,
        laterButtonText = laterButtonText)
    } else {
      // only show screen if modal is not already active
      if (activeModal != null) return

      val dismissBuilder = BaseModalView.newBuilder(bd_().context).setDismissHandler(ModalSelection.EMPTY)
      val contentBuilder = SheetContentView.builder(bd_().context).apply {
        setText(message)
        if (illustration != null) {
          addImage(illustration.resId, illustration.description, SheetContentView.ImagePosition.TRAILING)
        }
      }
      val modalBuilder = dismissBuilder.setModalContent(contentBuilder.build())
      modalBuilder.setHeaderText(title)
      // This when covers only CloseEvent and SkipEvent. Any other ModalSelection adds no primary
      // button on this path.
      modalBuilder.apply {
        when (primaryButtonEvent) {
          CloseEvent -> setPrimaryButton(primaryButtonText,
            R.string.ub__waiting_verification_button_text_try_again, CloseEvent)
          SkipEvent -> setPrimaryButton(primaryButtonText,
            R.string.ub__waiting_verification_button_text_quit, SkipEvent)
        }
      }

      // The Later button emits SkipEvent, the same as the Quit primary button, so events() gives
      // the same value for both.
      if (showLater) {
        modalBuilder.setSecondaryButton(laterButtonText,
          R.string.ub__waiting_verification_button_text_later, SkipEvent)
      }
      val modal = modalBuilder.build()

      // Selections are forwarded into primaryButtonEvents and the subscription is kept in
      // disposables. activeModal is assigned only after SHOW has been sent.
      disposables.a(modal.observeSelections().subscribe(primaryButtonEvents))
      modal.handleEvent(BaseModalView.ModalEvent.SHOW)
      activeModal = modal
    }
  }

  private fun presentModal(
    primaryButtonEvent: ModalSelection,
    title: CharSequence,
    message: CharSequence,
    showLater: Boolean,
    illustration: IllustrationContent?,
    primaryButtonText: CharSequence?,
    laterButtonText: CharSequence?,
  ) {
    // The header action always emits SkipEvent. Every primaryButtonEvent other than CloseEvent
    // falls to the else branch, so SkipEvent and EMPTY both get the Quit text and the QUIT action
    // type.
    modalFactory.createModal(
      this,
      bd_().context,
      IdentityVerificationModalViewModel.Builder(
        title,
        message,
        { primaryButtonEvents.accept(SkipEvent) },
        when(primaryButtonEvent) {
          CloseEvent -> buildButton(primaryButtonText, R.string.ub__waiting_verification_button_text_try_again, IdentityVerificationErrorActionType.TRY_AGAIN) {
            primaryButtonEvents.accept(CloseEvent)
          }
          else -> buildButton(primaryButtonText, R.string.ub__waiting_verification_button_text_quit, IdentityVerificationErrorActionType.QUIT) {
            primaryButtonEvents.accept(SkipEvent)
          }
        }.build(),
        when(showLater) {
          true -> buildButton(laterButtonText, R.string.ub__waiting_verification_button_text_later, IdentityVerificationErrorActionType.QUIT) {
            primaryButtonEvents.accept(SkipEvent)
          }
          else -> null
        }?.build(),
        when(illustration) {
          null -> null
          else -> IdentityVerificationIllustrationViewModel.Builder(illustration.resId, illustration.description, SheetContentView.ImagePosition.TRAILING)
        }?.build(),
      ).build()
    )
  }

  /**
   * Explicit text takes priority, and null falls back to the string resource. For example,
   * CloseEvent with primaryButtonText null yields the try-again resource with TRY_AGAIN.
   */
  private fun buildButton(
    stringText: CharSequence?,
    resId: Int,
    type: IdentityVerificationErrorActionType,
    onClick: suspend () -> Unit,
  ) = when(stringText) {
    null -> IdentityVerificationButtonViewModel.Builder(resId, type, onClick)
    else -> IdentityVerificationButtonViewModel.Builder(stringText, type, onClick)
  }

  /**
   * Clears the direct-path state before calling super. Unlike dismissModal, it sends no DISMISS to
   * activeModal.
   */
  override fun h() {
    disposables.a()
    activeModal = null
    super.h()
  }

  /**
   * Uses the same rule as buildButton for the direct builder: given text is used, and null falls
   * back to resId.
   */
  private fun BaseModalView.BaseModalViewBuilder.setPrimaryButton(text: String?, resId: Int, event: ModalSelection): BaseModalView.BaseModalViewBuilder {
    return when(text) {
      null -> addPrimaryButtonResource(resId, event)
      else -> addPrimaryButton(text, event)
    }
  }

  private fun BaseModalView.BaseModalViewBuilder.setSecondaryButton(text: String?, resId: Int, event: ModalSelection): BaseModalView.BaseModalViewBuilder {
    return when(text) {
      null -> addSecondaryButtonResource(resId, event)
      else -> addSecondaryButton(text, event)
    }
  }
}
