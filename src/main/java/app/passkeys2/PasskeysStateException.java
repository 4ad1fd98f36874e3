/*
 * IllegalStateException for passkey state, constructible only from this package or subclasses.
 */
package app.passkeys2;

public class PasskeysStateException extends IllegalStateException {
    protected PasskeysStateException(String str, Throwable th) {
        super(str, th);
    }
}
