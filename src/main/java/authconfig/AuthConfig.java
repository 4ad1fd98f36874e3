package authconfig;

import android.os.Bundle;

import com.google.common.base.Optional;

import state.StateStore;

/**
 * The web login's configuration; it also holds the state the login screen restores from (none for
 * a new login).
 */
public final class AuthConfig implements StateStore {

    private final Optional<Bundle> state;

    private AuthConfig(Optional<Bundle> state) {
        this.state = state;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Optional<Bundle> getState() {
        return state;
    }

    public static final class Builder {

        public AuthConfig build() {
            return new AuthConfig(Optional.absent());
        }
    }
}
