package auth;

/**
 * Whether a parameter fetch is made with the session's token or without one.
 */
public enum AuthMode {
    AUTHENTICATED,
    UNAUTHENTICATED
}
