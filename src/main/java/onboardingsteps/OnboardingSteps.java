package onboardingsteps;

import com.uber.rib.core.Router;
import com.uber.rib.core.Worker;

/**
 * The steps shown after sign-in; bound to the onboarding screen as a worker.
 */
public interface OnboardingSteps extends Worker {

    /**
     * What the steps report back to the onboarding screen.
     */
    interface Listener {

        void onStepsComplete();

        void onStepsCompleteAndExit();

        void onStepEvent(StepEvent stepEvent);

        void onAttachChild(Router child);

        void onStepsDismissed();
    }
}
