package com.uber.rib.core;

/**
 * The logged-out scope's request config (LoggedOutBuilder.LoggedOutModule.provideRequestConfig);
 * it holds the hooks it was made with, and no caller reads a member yet.
 */
public class RequestConfig {

    /** The config's hooks: none is called yet. */
    public interface Hooks {
    }

    private final Hooks hooks;

    public RequestConfig(Hooks hooks) {
        this.hooks = hooks;
    }
}
