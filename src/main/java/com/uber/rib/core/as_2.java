package com.uber.rib.core;

/**
 * The logged-out scope's request config (LoggedOutBuilder.LoggedOutModule.provideRequestConfig);
 * it holds the hooks it was made with, and no caller reads a member yet.
 */
public class as_2 {

    /** The config's hooks: none is called yet. */
    public interface a_2 {
    }

    private final a_2 hooks;

    public as_2(a_2 hooks) {
        this.hooks = hooks;
    }
}
