/*
 * Declares an asynchronous source of a saved credential, which a Single emits as a Guava Optional
 * that may be absent.
 */
package com.zalrilix.login;

import com.google.common.base.Optional;
import com.zalrilix.login.model.Credential;

import io.reactivex.Single;

public interface CredentialProvider {
    Single<Optional<Credential>> getSavedCredential();
}
