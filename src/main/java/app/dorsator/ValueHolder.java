package app.dorsator;

/**
 * An object that holds a single value, which can be obtained by calling {@link #getValue()}
 */
public interface ValueHolder<T> {
    /**
     * @return the value held by this object
     */
    T getValue();
}
