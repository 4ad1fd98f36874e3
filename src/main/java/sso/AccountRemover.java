/*
 * Maps a String to a Completable through a redeclared Converter2 convert.
 */
package sso;

import util.functions.Converter2;

import io.reactivex.Completable;

public interface AccountRemover extends Converter2<String, Completable> {
    Completable convert(String value);
}
