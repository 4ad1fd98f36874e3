/*
 * Fetches a wrapped user identifier asynchronously, with a readiness check and a reset.
 */
package app.identity;

import com.uber.user_identifier.model.UserIdentifierWrapper;

import io.reactivex.Single;

public interface UserIdentifierSource {
    Single<UserIdentifierWrapper> fetchIdentifier();
    boolean isReady();
    void reset();
}
