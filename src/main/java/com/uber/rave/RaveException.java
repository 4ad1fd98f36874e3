package com.uber.rave;

/**
 * A model could not be validated, or failed validation.
 */
public class RaveException extends Exception {
    public RaveException(String message) {
        super(message);
    }
}
