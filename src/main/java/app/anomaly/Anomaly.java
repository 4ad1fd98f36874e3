package app.anomaly;

/**
 * One anomaly seen on a guarded path, told by its message, handed to an AnomalyResponder.
 */
public final class Anomaly {

    private final String message;

    public Anomaly(String message) {
        this.message = message;
    }

    public String getCause() {
        return message;
    }

    @Override
    public String toString() {
        return "Anomaly(" + message + ")";
    }
}
