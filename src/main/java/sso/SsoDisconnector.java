package sso;

import kotlin.Unit;

import util.functions.Converter2;

import io.reactivex.Completable;

/**
 * Adds no members; it only fixes Converter2 to Unit input and Completable output.
 */
public interface SsoDisconnector extends Converter2<Unit, Completable> {}
