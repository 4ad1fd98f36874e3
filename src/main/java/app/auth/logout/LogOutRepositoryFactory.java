package app.auth.logout;

import auth.LogOutRepository;

/**
 * Supplies the LogOutRepository for a LogOutManager through LogOutModule. The manager is read
 * through get() on every provide() call.
 */
public final class LogOutRepositoryFactory implements bmh.d_2 {
    private final javax.inject.Provider<LogOutManager> logOutManager;

    @Override
    public Object get() {
        return provide();
    }

    public LogOutRepositoryFactory(javax.inject.Provider<LogOutManager> logOutManager) {
        this.logOutManager = logOutManager;
    }

    public LogOutRepository provide() {
        return newInstance(logOutManager.get());
    }

    public static LogOutRepositoryFactory create(javax.inject.Provider<LogOutManager> logOutManager) {
        return new LogOutRepositoryFactory(logOutManager);
    }

    public static LogOutRepository newInstance(LogOutManager logOutManager) {
        return bmh.f_2.b(LogOutModule.INSTANCE.provideLogOutRepository(logOutManager));
    }
}
