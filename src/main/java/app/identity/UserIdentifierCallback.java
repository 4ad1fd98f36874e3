/*
 * Receives a UserIdentifier through a single callback method.
 */
package app.identity;

import com.uber.user_identifier.model.UserIdentifier;

public interface UserIdentifierCallback {
    void onUserIdentifier(UserIdentifier identifier);
}
