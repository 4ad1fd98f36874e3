/*
 * Supplies the Class<?> from PlatformModule.provideClass(), passed through bmh.f_2.b; create()
 * returns the same shared factory on every call.
 */
package app.auth.logout;

public final class ClassProviderFactory implements bmh.d_2 {
    @Override
    public Object get() {
        return provide();
    }

    public Class<?> provide() {
        return newInstance();
    }

    public static ClassProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Class<?> newInstance() {
        return bmh.f_2.b(PlatformModule.INSTANCE.provideClass());
    }

    /**
     * Loaded when create() first reads INSTANCE, so the single instance is built lazily, once.
     */
    private static final class InstanceHolder {
        private static final ClassProviderFactory INSTANCE = new ClassProviderFactory();
    }
}
