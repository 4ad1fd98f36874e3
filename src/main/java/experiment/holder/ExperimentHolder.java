/*
 * Stores a listener passed at construction; the listener interface declares no methods.
 */
package experiment.holder;

public class ExperimentHolder {

    private final ExperimentListener listener;

    public ExperimentHolder(ExperimentListener listener) {
        this.listener = listener;
    }

    public interface ExperimentListener {}
}
