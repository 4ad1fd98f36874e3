/*
 * Marker interface with no members; DefaultToken implements it.
 */
package app.interaction;

public interface Token { }
