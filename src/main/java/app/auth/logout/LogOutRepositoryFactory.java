/*
 * Wraps a LogOutManager provider and turns the resolved manager into a UuidProvider through
 * AuthModule.Companion.authProvider, with Dagger's null check on the result.
 */
package app.auth.logout;

import auth.UuidProvider;

/**
 * Supplies the UuidProvider for a LogOutManager through AuthModule. The manager is read
 * through get() on every provide() call.
 */
public final class LogOutRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<LogOutManager> logOutManager;

    @Override
    public Object get() {
        return provide();
    }

    public LogOutRepositoryFactory(javax.inject.Provider<LogOutManager> logOutManager) {
        this.logOutManager = logOutManager;
    }

    public UuidProvider provide() {
        return newInstance(logOutManager.get());
    }

    public static LogOutRepositoryFactory create(javax.inject.Provider<LogOutManager> logOutManager) {
        return new LogOutRepositoryFactory(logOutManager);
    }

    public static UuidProvider newInstance(LogOutManager logOutManager) {
        // checkNotNullFromProvides throws NullPointerException if authProvider returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthModule.Companion.authProvider(logOutManager));
    }
}
