package app.payment.validation;

/**
 * Validates that a field or entity is correct.
 */
public interface Validator<T> {

    /**
     * Returns whether specified value is valid.
     *
     * @return true if valid
     */
    boolean isValid(T value);
}
