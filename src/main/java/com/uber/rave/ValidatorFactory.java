package com.uber.rave;

/**
 * Makes the validator for the models that name this factory.
 */
public interface ValidatorFactory {
    BaseValidator generateValidator();
}
