/*
 * Starts passkey authentication from auth options and context info, returning an Object; it may
 * throw PasskeysException.
 */
package app.passkeys2;

import bna.d_2;

import com.uber.identity.passkeys.model.PasskeyInfo;
import com.uber.identity.passkeys.model.PasskeysContextInfo;
import com.uber.model.core.generated.edge.services.webauthn.AuthOptions;

public interface PasskeyAuthenticator {
    Object authenticate(AuthOptions authOptions, PasskeysContextInfo passkeysContextInfo, d_2<? super PasskeyInfo> continuation) throws PasskeysException;
}
