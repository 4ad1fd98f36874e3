/*
 * Checks whether an input string is valid under the implementation's rules.
 */
package app.validation;

public interface Validator {
  boolean isValid(String input);
}
