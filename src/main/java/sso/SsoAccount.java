package sso;

/**
 * The single-sign-on account that the app's graph hands to the root scope.
 */
public interface SsoAccount {
}
