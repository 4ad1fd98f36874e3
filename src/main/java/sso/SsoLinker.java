package sso;

import bmw.ac_2;

import util.functions.Converter2;

import io.reactivex.Completable;

/**
 * Maps an ac_2 value to a Completable; convert is redeclared with those types.
 */
public interface SsoLinker extends Converter2<ac_2, Completable> {
    Completable convert(ac_2 unit);
}
