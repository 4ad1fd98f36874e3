package com.uber.rib.core;

/**
 * Interface to inject objects into a RIB Interactor.
 */
public interface BindableInjector extends Injectable {}
