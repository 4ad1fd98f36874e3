/*
 * Adds a suspending validate step and a synchronous validity check.
 */
package validation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface Validator<T> extends ObservableSource2<T> {
    Object validate(T input, Continuation<? super Unit> cont);
    boolean isValid(T input);
}
