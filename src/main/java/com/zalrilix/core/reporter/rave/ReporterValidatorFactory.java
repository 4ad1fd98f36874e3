/*
 * Validation factory for the reporter's storage models. generateValidator returns a validator that
 * registers CappedLinkedHashMap as its only supported class. That validator accepts any object
 * that is an instance of the requested class type.
 */
package com.zalrilix.core.reporter.rave;

import com.uber.rave.BaseValidator;
import com.uber.rave.InvalidModelException;
import com.uber.rave.ValidatorFactory;
import com.zalrilix.core.reporter.storage.CappedLinkedHashMap;

/**
 * Validator of the reporter's storage models: the capped map carries no annotated accessors, so
 * only its type is checked.
 */
public class ReporterValidatorFactory implements ValidatorFactory {
    @Override
    public BaseValidator generateValidator() {
        return new Validator();
    }

    /**
     * Registration runs in the constructor, so each generated validator is ready to use once it is
     * built.
     */
    static final class Validator extends BaseValidator {
        Validator() {
            addSupportedClass(CappedLinkedHashMap.class);
            registerSelf();
        }

        @Override
        protected void validateAs(Object objectToValidate, Class<?> classType) throws InvalidModelException {
            // Subclass instances pass as well, since isInstance is used; failure raises
            // IllegalArgumentException naming both classes.
            if (!classType.isInstance(objectToValidate)) {
                throw new IllegalArgumentException(objectToValidate.getClass().getCanonicalName() + " is not supported by validator " + getClass().getCanonicalName());
            }
        }
    }
}
