package com.uber.rib.core;

/**
 * Interface to inject objects into Interactor.
 *
 * @param <T> type to inject.
 */
public interface Injectable<T extends RibInteractor<?, ?>> {
    /**
     * Injects into an {@link RibInteractor}.
     *
     * @param object to inject.
     */
    void inject(T object);
}
