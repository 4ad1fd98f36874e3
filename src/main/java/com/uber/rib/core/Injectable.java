package com.uber.rib.core;

/**
 * Interface to inject objects into Interactor.
 *
 * @param <T> type to inject.
 */
public interface Injectable<T extends Interactor<?, ?>> {
    /**
     * Injects into an {@link Interactor}.
     *
     * @param object to inject.
     */
    void inject(T object);
}
