package app.interaction;

import bmw.ac_2;

import boc.an_2;

import com.uber.rib.core.ae_2;
import com.uber.rib.core.aw_2;

public interface SessionInteractor extends ae_2, aw_2 {

    /**
     * Default body: completes right away with the unit value.
     */
    static Object completeImmediately(SessionInteractor interactor, an_2 scope, bna.d_2<? super ac_2> continuation) {
        return ac_2.a;
    }

    /**
     * Implementers override a for real work; the default ignores scope and continuation and
     * returns at once.
     */
    @Override
    default Object a(an_2 scope, bna.d_2<? super ac_2> continuation) {
        return completeImmediately(this, scope, continuation);
    }
}
