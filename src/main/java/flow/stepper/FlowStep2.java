/*
 * Base for a flow step: subclasses implement start and isLastStep and report outcomes through
 * emit, which the controller reads via firstResult.
 */
package flow.stepper;

import io.reactivex.Single;

public abstract class FlowStep2 {

    public enum StepStatus {
        START,
        FORWARD,
        BACKWARD,
        CANCEL
    }

    /**
     * PublishRelay keeps no history, so a status emitted while nobody is subscribed is dropped.
     */
    private com.jakewharton.rxrelay2.PublishRelay<StepStatus> updates = com.jakewharton.rxrelay2.PublishRelay.create();

    protected void emit(StepStatus status) {
        updates.accept(status);
    }

    public Single<StepStatus> firstResult() {
        // Each subscription receives only the next status emitted after it subscribes, then
        // completes.
        return updates.firstOrError();
    }

    public abstract void start();

    public abstract boolean isLastStep();

    public void stop() {
    }
}
