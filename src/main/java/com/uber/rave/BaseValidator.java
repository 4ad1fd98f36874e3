package com.uber.rave;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks the models of the classes it declares supported. Generated validators declare their
 * classes and register themselves with Rave in their constructor.
 */
public abstract class BaseValidator {

    private final Set<Class<?>> supportedClasses = new LinkedHashSet<>();

    protected void addSupportedClass(Class<?> clazz) {
        supportedClasses.add(clazz);
    }

    protected void registerSelf() {
        Rave.getInstance().register(this);
    }

    Set<Class<?>> getSupportedClasses() {
        return Collections.unmodifiableSet(supportedClasses);
    }

    /**
     * Checks the object as an instance of the given class, throwing with every failed check.
     */
    protected abstract void validateAs(Object object, Class<?> clazz) throws InvalidModelException;

    protected ValidationContext getValidationContext(Class<?> clazz) {
        return new ValidationContext(clazz);
    }

    /**
     * A null value fails unless the item may be null.
     */
    protected static List<RaveError> checkNullable(Object value, boolean nullable, ValidationContext context) {
        if (value == null && !nullable) {
            List<RaveError> errors = new ArrayList<>();
            errors.add(new RaveError(context.validatedClass, context.itemName, "is null but is not nullable"));
            return errors;
        }
        return null;
    }

    /**
     * Either list may be null; the result holds the errors of both.
     */
    protected static List<RaveError> mergeErrors(List<RaveError> first, List<RaveError> second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        List<RaveError> merged = new ArrayList<>(first);
        merged.addAll(second);
        return merged;
    }

    /**
     * The class being checked and the item of it read last, which labels the errors.
     */
    public static final class ValidationContext {
        private final Class<?> validatedClass;
        private String itemName = "";

        ValidationContext(Class<?> validatedClass) {
            this.validatedClass = validatedClass;
        }

        public void setValidatedItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
