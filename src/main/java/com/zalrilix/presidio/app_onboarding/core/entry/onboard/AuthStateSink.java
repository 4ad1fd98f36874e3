package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import auth.AuthState;

/**
 * Takes the authentication state the onboarding reached.
 */
public interface AuthStateSink {

    void update(AuthState state);
}
