/*
 * Package-level factory that builds a new AppMessageRelay on each createRelay call.
 */
package appmessage;

public abstract class AppMessageFactory {
    static AppMessageRelay createRelay() {
        return new AppMessageRelay();
    }
}
