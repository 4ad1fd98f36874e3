/*
 * Immutable value pairing a signal kind, either drawing completed or timeout triggered, with its
 * timestamp. toString renders both, and only the kind has a getter.
 */
package app.render2;

/**
 * Holds the kind of signal and the time it happened.
 */
public class CompletionSignal {
    public enum SignalKind {
        DRAWING_COMPLETED,
        TIMEOUT_TRIGGERED
    }

    private final SignalKind target;
    private final long timestamp;

    public CompletionSignal(SignalKind target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    public SignalKind getTarget() {
        return target;
    }


    @Override
    public String toString() {
        return this.getTarget().toString() + " completed signal at time: " + timestamp;
    }
}
