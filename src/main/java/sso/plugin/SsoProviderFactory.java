/*
 * Static factory that returns a new ResetWorkerSpecProvider as the SsoProvider on every create
 * call.
 */
package sso.plugin;

public final class SsoProviderFactory {
    public static final SsoProviderFactory INSTANCE = new SsoProviderFactory();

    private SsoProviderFactory() {}

    public static final SsoProvider create() {
        return new ResetWorkerSpecProvider();
    }
}
