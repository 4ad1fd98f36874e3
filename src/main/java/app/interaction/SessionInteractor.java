package app.interaction;

import kotlin.Unit;

import boc.an_2;

import com.uber.rib.core.ae_2;
import com.uber.rib.core.Worker;

public interface SessionInteractor extends ae_2, Worker {

    /**
     * Default body: completes right away with the unit value.
     */
    static Object completeImmediately(SessionInteractor interactor, an_2 scope, bna.d_2<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Implementers override a for real work; the default ignores scope and continuation and
     * returns at once.
     */
    @Override
    default Object a(an_2 scope, bna.d_2<? super Unit> continuation) {
        return completeImmediately(this, scope, continuation);
    }
}
