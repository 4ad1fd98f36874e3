package app.action;

import bmw.ac_2;

import io.reactivex.Completable;

import util.functions.Converter2;

/**
 * Offers both a Converter2 from ac_2 to Completable and an explicit dispatch method.
 */
public interface ActionDispatcher extends Converter2<ac_2, Completable> {
    Completable dispatch(ac_2 action);
}
