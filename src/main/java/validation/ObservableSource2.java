/*
 * Declares a source whose values are read as a coroutine Flow.
 */
package validation;

import kotlinx.coroutines.flow.Flow;

public interface ObservableSource2<T> {
    Flow<T> stream();
}
