package com.uber.rave;

import com.uber.rave.annotation.Validated;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Validates models against the checks their validator declares. The validator of a model class
 * comes from the factory its Validated annotation names, made on the first validation of that
 * class.
 */
public final class Rave {

    private static final Rave INSTANCE = new Rave();

    private final Map<Class<?>, BaseValidator> validators = new ConcurrentHashMap<>();

    private Rave() {
    }

    public static Rave getInstance() {
        return INSTANCE;
    }

    void register(BaseValidator validator) {
        for (Class<?> clazz : validator.getSupportedClasses()) {
            validators.put(clazz, validator);
        }
    }

    /**
     * Throws InvalidModelException when a check fails, and RaveException when the object's class
     * has no validator.
     */
    public void validate(Object object) throws RaveException {
        Class<?> clazz = object.getClass(); for (Class<?> c = clazz; c != null; c = c.getSuperclass()) { if (validators.containsKey(c) || c.isAnnotationPresent(Validated.class)) { clazz = c; break; } }
        BaseValidator validator = validators.get(clazz);
        if (validator == null) {
            Validated validated = clazz.getAnnotation(Validated.class);
            if (validated == null) {
                throw new RaveException(clazz.getCanonicalName() + " is not annotated with @Validated");
            }
            try {
                validator = validated.factory().getDeclaredConstructor().newInstance().generateValidator();
            } catch (ReflectiveOperationException e) {
                throw new RaveException("Cannot create the validator factory of " + clazz.getCanonicalName() + ": " + e);
            }
            register(validator);
        }
        validator.validateAs(object, clazz);
    }
}
