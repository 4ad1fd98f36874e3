/*
 * Fetches the passkeys state for a context as a Single; the call itself may throw
 * PasskeysException.
 */
package app.passkeys2;

import com.uber.identity.passkeys.model.PasskeysContextInfo;
import com.uber.identity.passkeys.model.PasskeysState;

import io.reactivex.Single;

public interface PasskeysStateSource {
    Single<PasskeysState.GetPasskeysState> getPasskeysState(PasskeysContextInfo passkeysContextInfo) throws PasskeysException;
}
