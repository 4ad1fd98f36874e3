package bil;

import adc.ActionStream;

/**
 * A push model for actions of one type. While a stream is attached, it is the stream the model's
 * actions go to; detach leaves the model without one.
 */
public abstract class ModelBase<T> {

    private final Class<T> actionType;
    private volatile ActionStream<T> stream;

    protected ModelBase(Class<T> actionType) {
        this.actionType = actionType;
    }

    public void attach(ActionStream<T> stream) {
        this.stream = stream;
    }

    public void detach() {
        this.stream = null;
    }
}
