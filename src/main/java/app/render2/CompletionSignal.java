package app.render2;

/**
 * Holds the listener to notify and the time the signal happened.
 */
public class CompletionSignal {
    public enum SignalKind {
        DRAWING_COMPLETED,
        TIMEOUT_TRIGGERED
    }

    private final SignalListener target;
    private final long timestamp;

    public CompletionSignal(SignalListener target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    public SignalListener getTarget() {
        return target;
    }


    @Override
    public String toString() {
        // Throws a NullPointerException if the target is null.
        return this.getTarget().toString() + " completed signal at time: " + timestamp;
    }
}
