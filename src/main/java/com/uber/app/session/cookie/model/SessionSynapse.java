/*
 * Public entry point that hands out the Gson adapter factory for the session cookie models.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.TypeAdapterFactory;

public abstract class SessionSynapse implements TypeAdapterFactory {
    public static SessionSynapse create() {
        return new Synapse_SessionSynapse();
    }
}
