/*
 * Takes items of type T one by one and exposes the accumulated results.
 */
package app.metrics.frame;

import java.util.Collection;

public interface Accumulator<T, R> {

    void accept(T t);

    Collection<R> values();

}
