/*
 * Records three optional boolean states (latest, regular and prioritized) plus a random id for
 * each instance. Every accessor is synchronized on the instance, and each value stays null until
 * its setter is first called. The setters are package-private, so ParametersManager in this
 * package writes them, while the getters are public.
 */
package app.parameters4;

import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ParameterFetchSource;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class ParameterValueTracker {

    private AtomicBoolean latestValue;
    private AtomicBoolean regularValue;
    private AtomicBoolean prioritizedValue;
    /**
     * Random UUID fixed at construction. ParametersManager attaches it to each logged fetch
     * trigger.
     */
    private final String instanceId = UUID.randomUUID().toString();

    public synchronized Boolean getLatestValue() {
        return latestValue != null ? latestValue.get() : null;
    }

    /**
     * Picks the prioritized value only when the parameter's source is PRIORITIZED. Every other
     * source reads the regular value.
     */
    public synchronized Boolean getValueFor(Parameter parameter) {
        AtomicBoolean value;
        if (parameter.getSource() == ParameterFetchSource.PRIORITIZED) {
            value = prioritizedValue;
        } else {
            value = regularValue;
        }
        return value != null ? value.get() : null;
    }

    public synchronized String getInstanceId() {
        return instanceId;
    }

    synchronized void setLatestValue(boolean newValue) {
        if (latestValue == null) {
            latestValue = new AtomicBoolean();
        }
        latestValue.set(newValue);
    }

    synchronized void setRegularValue(boolean newValue) {
        if (regularValue == null) {
            regularValue = new AtomicBoolean();
        }
        regularValue.set(newValue);
    }

    synchronized void setPrioritizedValue(boolean newValue) {
        if (prioritizedValue == null) {
            prioritizedValue = new AtomicBoolean();
        }
        prioritizedValue.set(newValue);
    }

}
