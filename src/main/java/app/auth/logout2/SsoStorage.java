/*
 * Contract for storing and querying SSOFirstPartyDTO entries by string key, with every operation
 * returned as an RxJava type.
 */
package app.auth.logout2;

import com.uber.firstpartysso.storage.model.SSOFirstPartyDTO;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface SsoStorage {
    Completable save(SSOFirstPartyDTO ssoFirstPartyDTO);

    /**
     * Maybe allows the lookup to complete with no value instead of failing.
     */
    Maybe<SSOFirstPartyDTO> find(String key);

    Single<List<SSOFirstPartyDTO>> findAll();

    Completable clearAll();

    Completable remove(SSOFirstPartyDTO ssoFirstPartyDTO);

    Single<Boolean> exists(String key);
}
