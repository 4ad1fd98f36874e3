package app.interaction;

/**
 * Default implementation of the Token
 */
public final class DefaultToken implements Token { }
