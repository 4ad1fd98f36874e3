/*
 * Callback that takes one value and returns nothing; BackportOptional and BackportStream call it.
 */
package functions;

@Deprecated
public interface Consumer2<T> {
    void accept(T a);
}
