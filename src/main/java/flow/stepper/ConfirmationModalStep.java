/*
 * Wraps a confirmation modal as a flow step: start builds and shows the modal, and its primary and
 * secondary buttons emit FORWARD and CANCEL to the owning flow. Click subscriptions are kept in
 * one composite that start replaces and stop disposes.
 */
package flow.stepper;

import kotlin.Unit;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;

import io.reactivex.disposables.CompositeDisposable;

public class ConfirmationModalStep extends FlowStep2 {

    private final ConfirmationModal2.Builder modal;

    /**
     * Returned unchanged by isLastStep, which the flow controller checks when this step emits a
     * status.
     */
    private final boolean lastStep;

    public ConfirmationModalStep(ConfirmationModal2.Builder modal, boolean lastStep) {
        this.modal = modal;
        this.lastStep = lastStep;
    }

    /**
     * Null until the first start, and replaced on each start because a disposed
     * CompositeDisposable disposes anything added to it later.
     */
    private CompositeDisposable disposables;


    @Override
    public void start() {

        // A new modal instance is built from the same builder on every start.
        ConfirmationModal2 confirmationModal = modal.build();
        // Disposes the previous start's subscriptions so a restarted step does not emit twice per
        // click.
        disposeSubscriptions();
        disposables = new CompositeDisposable();

        disposables.add(confirmationModal.primaryClicks().subscribe(this::onForward));
        disposables.add(confirmationModal.secondaryClicks().subscribe(this::onCancel));

        // Subscriptions exist before the modal is shown, so no click can arrive unobserved.
        confirmationModal.show();
    }

    private void onForward(Unit unit) throws Exception {
        emit(FlowStep2.StepStatus.FORWARD);
    }

    private void onCancel(Unit unit) throws Exception {
        emit(FlowStep2.StepStatus.CANCEL);
    }

    @Override
    public boolean isLastStep() {
        return lastStep;
    }

    @Override
    public void stop() {
        disposeSubscriptions();
    }

    private void disposeSubscriptions() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
