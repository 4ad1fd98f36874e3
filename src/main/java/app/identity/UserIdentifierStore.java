/*
 * Store for a user identifier. Saving completes asynchronously as a Completable, and the wrapper
 * can be read directly or as a Single. clear is synchronous, and getStoreType reports the kind of
 * store.
 */
package app.identity;

import com.uber.user_identifier.model.UserIdentifier;
import com.uber.user_identifier.model.UserIdentifierStoreType;
import com.uber.user_identifier.model.UserIdentifierWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserIdentifierStore {
    Completable saveIdentifier(UserIdentifier identifier);

    void clear();

    Single<UserIdentifierWrapper> observeWrapper();

    UserIdentifierWrapper getWrapper();

    UserIdentifierStoreType getStoreType();
}
