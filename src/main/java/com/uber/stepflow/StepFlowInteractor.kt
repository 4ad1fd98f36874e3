/*
 * Turns the server's step flow into a list of full-screen confirmation modals and third-party
 * agreement steps, then hands that list to StepFlowSequencer. Results go to its own listener as
 * true or false. The sequencer calls back through StepListener. onStepBack and onFinished2 are not
 * part of StepListener, so they arrive through EducationDetailsInteractor.Listener from the
 * agreement screen. The interactor also serves as the sequencer's scope, so the sequencer's
 * subscriptions end with this interactor.
 */
package com.uber.stepflow

import android.content.Context
import confirmation.cards.ConfirmationModalMapper
import com.uber.educationdetails.EducationDetailsInteractor
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard
import com.uber.model.core.generated.freight.ufc.presentation.FlowStep
import com.uber.model.core.generated.freight.ufc.presentation.StepFlow
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

open class StepFlowInteractor(
    private val context: Context,
    private val stepFlow: StepFlow,
    private val listener: StepFlowInteractor.Listener
) : Interactor<EmptyPresenter, StepFlowRouter>(EmptyPresenter()), EducationDetailsInteractor.Listener,
    StepFlowSequencer.StepListener {

    /**
     * Carries the index of an agreement step whose screen has closed. The sequencer gets it
     * read-only through hide() and moves past that index.
     */
    private val agreementSignedRelay: PublishRelay<Int> = PublishRelay.create<Int>()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)
        val steps: MutableList<StepModel> = ArrayList()
        stepFlow.flowSteps?.let { flowSteps ->
            for (index in 0 until flowSteps.size) {
                val step: FlowStep = flowSteps[index]
                // Other step types, or ones whose payload is null, are skipped, so the built list
                // can be shorter than flowSteps.
                if (step.flowStepType?.isConfirmationModalStepType() == true) {
                    // The header icon follows the position in flowSteps, not in steps: a modal at
                    // flowSteps position 1 gets the back arrow even if position 0 was skipped.
                    // Null infoCards give an empty content list.
                    step.flowStepType?.confirmationModalStepType?.confirmationModal?.confirmationModal?.let { modal ->
                        val freightModal = ConfirmationModal2.builder(context)
                            .setHeaderLeftIcon(if (index == 0) R.drawable.uf_ic_cross else R.drawable.navigation_icon_back)
                            .setContentItems(ConfirmationModalMapper.toItems(modal.infoCards ?: emptyList<ConfirmationModalCard>()))
                            .setPrimaryButtonText(modal.primaryButtonText)
                            .setSecondaryButton(modal.secondaryButtonText, ButtonOrientation.VERTICAL)
                            .setFullScreen(true)
                            .setDismissOnClick(true)
                            .build()
                        steps.add(StepModel.ConfirmationModalActionStep(freightModal))
                    }
                } else if (step.flowStepType?.isThirdPartyAgreementStepType() == true) {
                    step.flowStepType?.thirdPartyAgreementStepType?.let { thirdPartyAgreementStepType ->
                        steps.add(StepModel.ThirdPartyAgreementStep(thirdPartyAgreementStepType))
                    }
                }
            }
        }

        // No steps: report the result right away
        if (steps.isEmpty()) {
            // The sequencer below is still created. With an empty list it shows nothing and only
            // listens to the relay.
            listener.onResult(true)
        }

        // Sequence the steps
        StepFlowSequencer(steps, this, this, agreementSignedRelay.hide()).showSteps()
    }

    // Steps shown by the sequencer
    sealed class StepModel {
        data class ConfirmationModalActionStep(val freightModal: ConfirmationModal2) : StepModel()
        data class ThirdPartyAgreementStep(val thirdPartyAgreementStepType: ThirdPartyAgreementActionStepType) : StepModel()
    }
    // Listener
    override fun onFinished() {
        // Completion reports true; leaving the first step (onModalStepShown) or closing an agreement step (onFinished2)
        // reports false.
        listener.onResult(true)
    }
    override fun onAgreementStep(
        thirdPartyAgreementActionStepType: ThirdPartyAgreementActionStepType,
        index: Int
    ) {
        // The router keeps the screen it builds, so detachAgreement can later remove it.
        router.attachAgreement(thirdPartyAgreementActionStepType, index)
    }
    override fun onFinished2() {
        // Ends the flow with false without telling the sequencer, so no later step is shown.
        router.detachAgreement()
        listener.onResult(false)
    }
    override fun onStepBack(index: Int) {
        router.detachAgreement()
        // Detaches first, then emits, because the sequencer's advanceStep(index) may show the next
        // modal at once. Example: with steps [modal, agreement, modal], emitting 1 shows the modal
        // at index 2.
        agreementSignedRelay.accept(index)
    }

    override fun onModalStepShown(step: ConfirmationModal2) {
        // Reached when the modal at index 0 is left by navigation or dismissal. No earlier step
        // exists, so the flow ends with false.
        listener.onResult(false)
    }

    override fun onModalStepAccepted(step: ConfirmationModal2, position: Int) {

    }

    // Listener
    interface Listener {
        fun onResult(accept: Boolean)
    }

}
