package com.zalrilix.presidio.freight.network;

import app.auth.logout.AuthCredentialStore;

import app.oauth.legacytoken.AuthLookup;

import requestconfig.RequestConfiguration;

/**
 * The signed-in session the freight network layer works with: the stored credentials, the
 * request configuration and the legacy token lookup.
 */
public class FreightSession {
    private final AuthCredentialStore credentialStore;
    private final RequestConfiguration requestConfiguration;
    private final AuthLookup authLookup;

    public FreightSession(AuthCredentialStore credentialStore, RequestConfiguration requestConfiguration, AuthLookup authLookup) {
        this.credentialStore = credentialStore;
        this.requestConfiguration = requestConfiguration;
        this.authLookup = authLookup;
    }
}
