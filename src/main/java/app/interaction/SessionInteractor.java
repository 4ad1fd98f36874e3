package app.interaction;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.uber.rib.core.RibCoroutineWorker;
import com.uber.rib.core.Worker;

public interface SessionInteractor extends RibCoroutineWorker, Worker {

    /**
     * Default body: completes right away with the unit value.
     */
    static Object completeImmediately(SessionInteractor interactor, CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Implementers override onStart for real work; the default ignores scope and continuation and
     * returns at once.
     */
    @Override
    default Object onStart(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return completeImmediately(this, scope, continuation);
    }
}
