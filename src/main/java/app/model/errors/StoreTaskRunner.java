/*
 * Runs a function against a SimpleStore as a suspending call; its result returns through the
 * Continuation.
 */
package app.model.errors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.uber.simplestore.SimpleStore;

public interface StoreTaskRunner {

    <T> Object runOnStore(Function1<? super SimpleStore, ? extends T> function1, Continuation<? super T> continuation);

}
