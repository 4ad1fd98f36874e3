package sso;

import kotlin.Unit;

import util.functions.Converter2;

import io.reactivex.Completable;

/**
 * Maps an Unit value to a Completable; convert is redeclared with those types.
 */
public interface SsoLinker extends Converter2<Unit, Completable> {
    Completable convert(Unit unit);
}
