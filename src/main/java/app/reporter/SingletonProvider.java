/*
 * Dagger factory for RolledOutXpMatcher; each get builds a new matcher. Only the factory itself is
 * a singleton, created lazily by the JVM's thread-safe holder-class initialization on the first
 * getInstance call.
 */
package app.reporter;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<RolledOutXpMatcher> {

    public SingletonProvider()  {
    }

    @Override
    public RolledOutXpMatcher get() {
        return createInstance();
    }

    public static SingletonProvider getInstance() {
        return SingletonProvider.SingletonHolder.instance;
    }

    public static RolledOutXpMatcher createInstance() {
        return new RolledOutXpMatcher();
    }

    private static final class SingletonHolder {
        private static final SingletonProvider instance = new SingletonProvider();
    }
}
