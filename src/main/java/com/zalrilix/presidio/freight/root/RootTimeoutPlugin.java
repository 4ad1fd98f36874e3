/*
 * Makes plugin initialization wait on the root timeout: initialize() returns the trigger's Single
 * with its value dropped, so it completes on the first signal, either drawing completion or the
 * 10-second timeout.
 */
package com.zalrilix.presidio.freight.root;

import app.plugin.factory.PluginInitializer;

import io.reactivex.Completable;

public class RootTimeoutPlugin implements PluginInitializer {
    private final RootTimeoutTrigger timeoutSource;

    public RootTimeoutPlugin(RootTimeoutTrigger timeoutSource) {
        this.timeoutSource = timeoutSource;
    }

    @Override
    public Completable initialize() {
        return timeoutSource.getTimeout().ignoreElement();
    }
}
