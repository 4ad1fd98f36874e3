/*
 * Maps a String to a Boolean result through the Converter2 convert method.
 */
package sso;

import util.functions.Converter2;

public interface AccountNameCheck extends Converter2<String, Boolean> {
    Boolean convert(String value);
}
