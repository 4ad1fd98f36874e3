package lannera.di;

import bmh.d_2;
import bmh.f_2;

import com.uber.display_messaging.surface.carousel.FlagProvider;

public final class CarouselFactory implements d_2 {
    @Override
    public Object get() {
        return createInstance();
    }

    public FlagProvider createInstance() {
        return provide();
    }

    /**
     * The nested holder is initialized on first call, so INSTANCE is created lazily and once.
     */
    public static CarouselFactory getInstance() {
        return CarouselHolder.INSTANCE;
    }

    /**
     * The module method is named createAppVariantListener, but its result is typed as
     * FlagProvider.
     */
    public static FlagProvider provide() {
        return f_2.b(LanneRaModule.INSTANCE.createAppVariantListener());
    }

    private static final class CarouselHolder {
        private static final CarouselFactory INSTANCE = new CarouselFactory();
    }
}
