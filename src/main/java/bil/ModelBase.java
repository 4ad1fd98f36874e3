package bil;

import adc.ActionStream;

import ramenmessage.SpecProvider;
import ramenmessage.SpecSource;

/**
 * A push model for actions of one type. While a stream is attached, it is the stream the model's
 * actions go to; detach leaves the model without one.
 */
public abstract class ModelBase<T> implements SpecSource<ModelBase.Pushed<T>, T> {

    private final Class<T> actionType;
    private volatile ActionStream<T> stream;
    private final Pushed<T> pushed = new Pushed<>();

    protected ModelBase(Class<T> actionType) {
        this.actionType = actionType;
    }

    public void attach(ActionStream<T> stream) {
        this.stream = stream;
    }

    public void detach() {
        this.stream = null;
    }

    /** Keeps the pushed action as the model's data and hands it to the attached stream. */
    @Override
    public void put(T action) {
        pushed.action = action;
        ActionStream<T> current = stream;
        if (current != null) {
            current.push(action);
        }
    }

    @Override
    public Pushed<T> protocol() {
        return pushed;
    }

    @Override
    public void runTransaction(TransactionCallback<Pushed<T>> callback) {
        callback.call(pushed);
    }

    /** The model's data: the last action pushed to it. */
    public static final class Pushed<T> implements SpecProvider<T> {
        private volatile T action;

        @Override
        public T getSpec() {
            return action;
        }
    }
}
