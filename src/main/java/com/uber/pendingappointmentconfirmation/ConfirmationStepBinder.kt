package com.uber.pendingappointmentconfirmation

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Glues together a series of {@link ConfirmationModal2} objects (cards), using a {@link
 * ScopeProvider} to manage stream lifecycles.
 */
object ConfirmationStepBinder {

  /**
   * Sets up each card to properly advance => subscribes to the completion stream for each card.
   * Sets up each card to properly retreat => subscribes to the navigation and back streams for
   * each card.
   */
  @JvmStatic
  fun bindSteps(steps: List<ConfirmationModal2>, listener: StepListener, scope: ScopeProvider) {
    // Every card's streams are subscribed up front, whether or not the card is showing, and all of
    // them are disposed together when the scope ends.
    steps.forEachIndexed { index, step ->
      // Each dismissal ends the card's click streams (its views leave the window): they are listened to again.
      step
        .primaryClicks()
        .repeat()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scope))
        .subscribe { _ ->
          listener.onStepCompleted(step, index)

          // The last index ends the flow instead of showing another card. With a single step, its
          // first completion already ends it.
          if (index == steps.indices.last) {
            // all-steps completed
            listener.onAllStepsCompleted(step, index)
          } else {
            // normal step completed -- advance to next step
            steps[index + 1].show()
            listener.onStepAdvanced(step, index + 1)
          }
        }

      step
        .secondaryClicks()
        .repeat()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scope))
        .subscribe { _ -> listener.onStepSecondaryAction(step, index) }

      // navigation button = true, back = false; both return to the previous step
      Observable.merge(
          step.navigationClicks().repeat().map { _ -> true },
          step.dismissEvents().map { _ -> false }
        )
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scope))
        .subscribe { forward ->
          if (forward) {
            step.dismiss()
          }

          listener.onStepNavigated(step, index, !forward)

          // The first card has no predecessor, so leaving it is handed to the listener instead of
          // showing another card.
          if (index == 0) {
            listener.onBackFromFirstStep(step)
          } else {
            steps[index - 1].show()
            listener.onStepReverted(step, index - 1)
          }
        }

      // Only the first card is shown here, and only after its subscriptions exist, so its first
      // clicks are observed.
      if (index == 0) {
        step.show()
        listener.onStepAdvanced(step, index)
      }
    }
  }

  /**
   * Only onBackFromFirstStep and onAllStepsCompleted lack a default body, so every listener must
   * handle both ends of the flow.
   */
  interface StepListener {
    fun onStepAdvanced(step: ConfirmationModal2, stepIndex: Int) {}

    fun onStepReverted(step: ConfirmationModal2, stepIndex: Int) {}

    fun onStepCompleted(step: ConfirmationModal2, stepIndex: Int) {}

    fun onStepSecondaryAction(step: ConfirmationModal2, stepIndex: Int) {}

    fun onBackFromFirstStep(step: ConfirmationModal2)

    fun onAllStepsCompleted(step: ConfirmationModal2, stepIndex: Int)

    fun onStepNavigated(step: ConfirmationModal2, stepIndex: Int, isBackNavigation: Boolean) {}
  }
}
