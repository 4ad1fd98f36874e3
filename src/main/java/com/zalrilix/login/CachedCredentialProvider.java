/*
 * A subtype of CredentialProvider that adds no methods of its own.
 */
package com.zalrilix.login;

public interface CachedCredentialProvider extends CredentialProvider {}
