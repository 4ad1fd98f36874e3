package com.uber.rave;

import java.util.List;

/**
 * A model failed one or more of its checks; every failed check is in getErrors().
 */
public class InvalidModelException extends RaveException {
    private final List<RaveError> errors;

    public InvalidModelException(List<RaveError> errors) {
        super(String.valueOf(errors));
        this.errors = errors;
    }

    public List<RaveError> getErrors() {
        return errors;
    }
}
