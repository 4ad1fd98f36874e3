package app.parameters.fetch;

import com.google.common.base.Optional;

/**
 * The auth state a parameter fetch is made under: the session token when signed in, absent when
 * signed out. Equal tokens give equal states, so a repeated state can be skipped.
 */
public final class AuthState {

    private final Optional<String> token;

    public AuthState(Optional<String> token) {
        this.token = token;
    }

    public Optional<String> getToken() {
        return token;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthState && token.equals(((AuthState) o).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }

    @Override
    public String toString() {
        return "AuthState{token=" + (token.isPresent() ? "present" : "absent") + "}";
    }
}
