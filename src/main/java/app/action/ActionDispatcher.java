package app.action;

import kotlin.Unit;

import io.reactivex.Completable;

import util.functions.Converter2;

/**
 * Offers both a Converter2 from Unit to Completable and an explicit dispatch method.
 */
public interface ActionDispatcher extends Converter2<Unit, Completable> {
    Completable dispatch(Unit action);
}
