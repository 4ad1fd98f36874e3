package pendingstep;

/**
 * Told when a step is left pending.
 */
public interface PendingStepCallback {

    void onPendingStep(boolean isActive);
}
