package com.uber.rave;

/**
 * One failed check: the model class, the item read from it and what was wrong.
 */
public final class RaveError {
    private final Class<?> validatedClass;
    private final String itemName;
    private final String message;

    public RaveError(Class<?> validatedClass, String itemName, String message) {
        this.validatedClass = validatedClass;
        this.itemName = itemName;
        this.message = message;
    }

    public Class<?> getValidatedClass() {
        return validatedClass;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return validatedClass.getCanonicalName() + "." + itemName + ": " + message;
    }
}
