package com.uber.security;

/**
 * Marks a provider of device security services (the integrity and attestation tokens of
 * integrity.IntegrityProvider); it declares no members of its own.
 */
public interface SecurityProvider {
}
