/*
 * Drives the built steps one at a time in list order, starting at index 0. Each confirmation modal
 * gets subscriptions to its primary, secondary, navigation and dismiss events: primary moves
 * forward and navigation or dismissal moves back one step. Agreement steps are handed to the
 * listener to show. The flow moves past an agreement step only when agreementSignedObservable
 * emits that step's index. Moving past the last index calls onFinished instead of showing
 * anything.
 */
package com.uber.stepflow

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.stepflow.StepFlowInteractor.StepModel
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Shows steps one at a time. Click subscriptions are made only for confirmation modal steps, and all
 * subscriptions are disposed with scope.
 */
open class StepFlowSequencer(
    private val steps: List<StepFlowInteractor.StepModel>,
    private val listener: StepListener,
    private val scope: ScopeProvider,
    private val agreementSignedObservable: Observable<Int>
) {

    fun showSteps() {
        // Subscriptions for every modal are made before anything is shown, so each modal reacts
        // whenever it is later shown or shown again.
        for (index in steps.indices) {
            val step = steps[index]
            if (step is StepModel.ConfirmationModalActionStep) {
                val currentIndex = index
                // Each dismissal ends the step's click streams (its views leave the window): they are listened to again.
                step.freightModal.primaryClicks().repeat().observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scope))
                    .subscribe {
                        listener.onModalStepAccepted(step.freightModal, currentIndex)
                        // Example: with three steps, a primary click on index 2 finishes the flow,
                        // and on index 0 it shows index 1.
                        if (currentIndex == steps.indices.last) {
                            listener.onFinished()
                        } else {
                            advanceStep(currentIndex)
                            listener.onAdvance()
                        }
                    }
                step.freightModal.secondaryClicks().repeat().observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scope))
                    .subscribe {
                        // Secondary clicks only report the update. No step is shown or left.
                        listener.onModalStepUpdated(step.freightModal, index)
                    }
                // Navigation clicks map to true and dismissals to false. SignedAgreementHandler
                // treats both as going back one step.
                Observable.merge(
                    step.freightModal.navigationClicks().repeat().map { true },
                    step.freightModal.dismissEvents().map { false }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(scope))
                    .subscribe(SignedAgreementHandler(step.freightModal, this, index))
            }
        }
        // Each emitted index is the step to move past, which is how an agreement step whose screen
        // has closed hands control to the next step.
        agreementSignedObservable.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scope))
            .subscribe { index ->
                advanceStep(index)
            }

        // Initial show
        if (steps.isNotEmpty()) {
            // An empty list shows nothing, and onFinished is not called from here.
            showStep(0)
            listener.onAdvance()
        }
    }

    private fun advanceStep(index: Int) {
        // Index steps.indices.last, which is size minus one, ends the flow. Any other index shows
        // index + 1.
        if (index == steps.indices.last) {
            listener.onFinished()
        } else {
            showStep(index + 1)
            listener.onAdvance()
        }
    }

    private fun showStep(index: Int) {
        // For an agreement step, the listener attaches its screen, and the flow continues only
        // when agreementSignedObservable emits.
        when (val step = steps[index]) {
            is StepModel.ConfirmationModalActionStep -> step.freightModal.show()
            is StepModel.ThirdPartyAgreementStep -> listener.onAgreementStep(step.thirdPartyAgreementStepType, index)
        }
    }

    /**
     * Callbacks from the sequencer. Only onModalStepShown, onAgreementStep and onFinished must be
     * implemented, and the rest default to doing nothing.
     */
    interface StepListener {

        fun onModalStepShown(step: ConfirmationModal2)

        fun onModalStepAccepted(step: ConfirmationModal2, position: Int) {

        }

        fun onModalStepCancelled(step: ConfirmationModal2, position: Int) {

        }

        fun onModalStepUpdated(step: ConfirmationModal2, position: Int) {

        }

        fun onModalStepResult(step: ConfirmationModal2, position: Int, back: Boolean) {

        }

        fun onAgreementStep(
            thirdPartyAgreementActionStepType: ThirdPartyAgreementActionStepType,
            index: Int
        )

        fun onFinished()

        fun onAdvance() {

        }
    }

    /**
     * Handles leaving a modal backwards. The Boolean tells whether a navigation click (true) or a
     * dismissal (false) caused it.
     */
    private class SignedAgreementHandler(
        private val freightModal: ConfirmationModal2,
        private val sequencer: StepFlowSequencer,
        private val index: Int
    ) : Function1<Boolean, Unit> {
        override fun invoke(signed: Boolean) {
            // Only a navigation click needs an explicit dismiss. Back is reported as !signed, so a
            // dismissal reports back = true.
            if (signed) {
                freightModal.dismiss()
            }
            sequencer.listener.onModalStepResult(freightModal, index, !signed)
            // Example: leaving the modal at index 2 shows step 1 again, which re-attaches its
            // screen if step 1 is an agreement. At index 0 the listener gets onModalStepShown
            // instead.
            if (index == 0) {
                sequencer.listener.onModalStepShown(freightModal)
            } else {
                sequencer.showStep(index - 1)
                sequencer.listener.onModalStepCancelled(freightModal, index - 1)
            }
        }
    }
}
