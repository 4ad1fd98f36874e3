package sso;

import bmw.ac_2;

import util.functions.Converter2;

import io.reactivex.Completable;

/**
 * Adds no members; it only fixes Converter2 to ac_2 input and Completable output.
 */
public interface SsoDisconnector extends Converter2<ac_2, Completable> {}
