package com.uber.rib.core;

/**
 * Wraps data of type D.
 *
 * @param <T> router type.
 * @param <D> type of the wrapped data.
 */
public abstract class DataWrapper<T extends Router<?>, D> {

    /**
     * Final reference, fixed at construction. T appears only as a type parameter.
     */
    private final D data;

    public DataWrapper(D data) {
        this.data = data;
    }

    protected final D getData() {
        return data;
    }
}
