package adc;

/**
 * A stream that pushed actions of one type are handed to; subclasses say what each action does.
 */
public abstract class ActionStream<T> {

    protected abstract void onAction(T action);

    public final void push(T action) {
        onAction(action);
    }
}
