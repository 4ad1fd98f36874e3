/*
 * Runs a list of steps one at a time: advance subscribes to a step's first result, starts the step
 * and publishes a START update, and the step's result then drives the next advance or a move back.
 * currentIndex points at the next step to start, running gates start and advance, and only the
 * current step's result subscription is held. Each start and step result is published as a
 * FlowUpdate whose end flag is true for the last step in the list.
 */
package flow.stepper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs 'stepped' flows, i.e. multi step flows that get executed one step at a time in sequence by:
 * 1. Adding steps.
 * 2. Starting the flow.
 * 3. Subscribing to updates on the flow.
 * 4. Advancing and stepping back through steps - driven by events produced by the steps themselves.
 */
public class FlowController {

    /**
     * Backs observe(); it keeps no history, so only subscribers present at emission receive an
     * update.
     */
    final com.jakewharton.rxrelay2.PublishRelay<FlowUpdate> updates = com.jakewharton.rxrelay2.PublishRelay.create();
    List<FlowStep2> steps = new ArrayList<>();
    /**
     * Index of the next step to start: after step 1 starts it holds 2.
     */
    int currentIndex;
    boolean running;
    Disposable stepSubscription;

    public FlowController() {
    }

    /**
     * Appends after any existing steps, so adding while running extends the flow in place.
     */
    public void addSteps(List<FlowStep2> steps) {
        this.steps.addAll(steps);
    }

    public void start() {
        if (running) {
            return;
        }
        currentIndex = 0;
        running = true;
        advance();
    }

    public void advance() {
        if (currentIndex < 0 || currentIndex >= steps.size() || !running) {
            return;
        }

        FlowStep2 step = steps.get(currentIndex);
        // Subscribing before start() matters because a step's relay does not replay, so a status
        // emitted during start would otherwise be lost.
        subscribeToStep(step, currentIndex);
        step.start();

        updates.accept(
                FlowUpdate.create(currentIndex, FlowStep2.StepStatus.START, currentIndex == steps.size() - 1)
        );
        currentIndex++;
    }

    private void subscribeToStep(FlowStep2 step, int stepIndex) {
        // Dropping the previous subscription means results from an earlier step are no longer
        // followed.
        disposeStepSubscription();
        stepSubscription = step.firstResult().subscribe(stepStatus -> {
            onStepEvent(stepIndex, step, stepStatus);
        });
    }


    private void onStepEvent(int stepIndex, FlowStep2 step, FlowStep2.StepStatus stepStatus) throws Exception {
        updates.accept(
                FlowUpdate.create(stepIndex, stepStatus, stepIndex == steps.size() - 1)
        );

        if (step.isLastStep()) {
            if (stepStatus == FlowStep2.StepStatus.FORWARD) {
                // currentIndex already points past this step, so this starts the step after it.
                advance();
            } else if (stepStatus == FlowStep2.StepStatus.BACKWARD && stepIndex > 0) {
                // Rewinds so advance starts the previous step: at step 2, currentIndex becomes 1,
                // step 1 starts and the index returns to 2. BACKWARD at step 0 moves nowhere.
                currentIndex = stepIndex - 1;
                advance();
            }
        }
    }

    public Observable<FlowUpdate> observe() {
        // hide() exposes the relay as a plain Observable so callers cannot push updates into it.
        return updates.hide();
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        currentIndex = 0;
        // Stops every step, not only the current one, so each step's stop must cope with never
        // having been started.
        for (FlowStep2 step : steps) {
            step.stop();
        }

        disposeStepSubscription();
    }

    public void reset() {
        stop();
        // Runs even when the flow was not running, since stop returns early but the list is still
        // cleared.
        steps.clear();
    }

    private void disposeStepSubscription() {
        if (stepSubscription != null) {
            stepSubscription.dispose();
        }
    }

    /**
     * Value type for progress events; create returns a FlowUpdateValue, which rejects a null
     * status.
     */
    public static abstract class FlowUpdate {
        public static FlowUpdate create(int stepIndex, FlowStep2.StepStatus stepStatus, boolean end) {
            return new FlowUpdateValue(stepIndex, stepStatus, end);
        }

        public abstract int getStepIndex();

        public abstract FlowStep2.StepStatus getStepStatus();

        public abstract boolean isEnd();
    }
}
