/*
 * Saves, clears and looks up user ID tokens, keyed by user ID, through Completable and Maybe
 * results.
 */
package app.auth.token;

import com.uber.identity.oauth.id_token.store.model.UserIdTokenDTO;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface UserIdTokenStore {
    Completable saveToken(UserIdTokenDTO tokenDto);
    Completable clearToken(String userId);
    Maybe<UserIdTokenDTO> findToken(String userId);
}
