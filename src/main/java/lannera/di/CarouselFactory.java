/*
 * Dagger factory for a FlagProvider. get and createInstance both delegate to the static provide,
 * which asks LanneRaModule for the object and throws through checkNotNullFromProvides if the
 * module returns null.
 */
package lannera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.display_messaging.surface.carousel.FlagProvider;

public final class CarouselFactory implements Factory<FlagProvider> {
    @Override
    public FlagProvider get() {
        return createInstance();
    }

    public FlagProvider createInstance() {
        return provide();
    }

    public static CarouselFactory getInstance() {
        return CarouselHolder.INSTANCE;
    }

    public static FlagProvider provide() {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createAppVariantListener());
    }

    /**
     * The JVM initializes this holder only when getInstance first touches it, and only once, so
     * the shared factory is created lazily without explicit locking.
     */
    private static final class CarouselHolder {
        private static final CarouselFactory INSTANCE = new CarouselFactory();
    }
}
