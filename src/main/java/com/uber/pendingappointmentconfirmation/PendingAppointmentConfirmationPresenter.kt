/*
 * Builds one full-screen confirmation card per page, optionally dropping the final page, and hands
 * the cards to ConfirmationStepBinder with this interactor as both its StepListener and its scope.
 * The binder drives showing and moving between cards; its callbacks come back here, where
 * finishing the last card or backing out of the first reports a dismiss state to
 * PendingAppointmentListener, and other step events only record analytics.
 */
package com.uber.pendingappointmentconfirmation

import android.content.Context
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal
import com.uber.pendingappointmentconfirmation.ConfirmationStepBinder.StepListener
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import confirmation.cards.ConfirmationModalMapper
import com.zalrilix.presidio.freight.R

open class PendingAppointmentConfirmationPresenter(
  private val context: Context,
  private val confirmationPages: List<ConfirmationModal>,
  private val listener: PendingAppointmentListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val productMetadata: JobUUIDMetadata,
  private val hideLastPage: Boolean
) : Interactor<EmptyPresenter, PendingAppointmentConfirmationRouter>(EmptyPresenter()),
  StepListener {

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    val cards = mutableListOf<ConfirmationModal2>()
    var filteredConfirmationPages = mutableListOf<ConfirmationModal>()
    // Keeps every page but the last, and keeps the last only when hideLastPage is false: three
    // pages with hideLastPage true keep pages 0 and 1, while a single page with it true leaves the
    // list empty.
    for (i in 0 until confirmationPages.size) {
      if (i < confirmationPages.indices.last) {
        filteredConfirmationPages.add(confirmationPages[i])
      } else if (i == confirmationPages.indices.last && !hideLastPage) {
        filteredConfirmationPages.add(confirmationPages[i])
      }
    }

    // With no pages left, dismissal is reported at once; the empty card list then binds nothing,
    // so no card is shown.
    if (filteredConfirmationPages.isEmpty()) {
      listener.onDismissStateChanged(true)
    }

    for (idx in filteredConfirmationPages.indices) {
      // The filtered list is a prefix of confirmationPages, so the same index picks the same page.
      val pendingAppointmentConfirmationModal = confirmationPages[idx]

      val infoCards = pendingAppointmentConfirmationModal.infoCards
      val cardsData =
        if (infoCards != null)
          infoCards
        else emptyList()

      // The first card gets a close icon and later cards a back icon, since navigating from index
      // 0 ends the flow instead of returning to an earlier card.
      val card =
        ConfirmationModal2.builder(context)
          .setHeaderLeftIcon(
            if (idx == 0) R.drawable.uf_ic_cross else R.drawable.navigation_icon_back
          )
          .setContentItems(ConfirmationModalMapper.toItems(cardsData))
          .setPrimaryButtonText(pendingAppointmentConfirmationModal.primaryButtonText)
          .setSecondaryButton(pendingAppointmentConfirmationModal.secondaryButtonText, ButtonOrientation.VERTICAL)
          .setCancelable(true)
          .setFullScreen(true)
          .build()

      cards.add(card)

      ConfirmationModalMapper.logTitles(
        infoCards,
        presidioAnalytics
      )
    }

    // Passing this as the scope disposes all card subscriptions when the interactor deactivates.
    ConfirmationStepBinder.bindSteps(cards, this, this)

    presidioAnalytics.trackCustom("f12a55a5-6157", productMetadata)
  }

  override fun onBackFromFirstStep(step: ConfirmationModal2) {
    // Backing out of the first card reports false.
    listener.onDismissStateChanged(false)
  }

  override fun onStepCompleted(step: ConfirmationModal2, stepIndex: Int) {
    presidioAnalytics.trackCustom("2a391ea7-6ef6", productMetadata)
  }

  override fun onAllStepsCompleted(step: ConfirmationModal2, stepIndex: Int) {
     // Finishing the final card reports true.
     listener.onDismissStateChanged(true)
  }

  override fun onStepSecondaryAction(step: ConfirmationModal2, stepIndex: Int) {
    presidioAnalytics.trackCustom("72edd087-d6f8", productMetadata)
  }

  override fun onStepNavigated(step: ConfirmationModal2, stepIndex: Int, isBackNavigation: Boolean) {
    presidioAnalytics.trackCustom("fe3dd8dc-750b", productMetadata)
  }

  interface PendingAppointmentListener {
    fun onDismissStateChanged(isDismissed: Boolean)
  }

  companion object
}
