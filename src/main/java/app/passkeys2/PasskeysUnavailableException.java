/*
 * Passkey state failure that always carries a null message and no cause.
 */
package app.passkeys2;

public class PasskeysUnavailableException extends PasskeysStateException {
    protected PasskeysUnavailableException() {
        super((String) null, (Throwable) null);
    }
}
