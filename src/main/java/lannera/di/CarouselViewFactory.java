/*
 * Dagger factory for a CarouselItemListener that takes no inputs. get and createInstance both
 * route to the static provide, which calls LanneRaModule and rejects a null result through
 * checkNotNullFromProvides.
 */
package lannera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.display_messaging.surface.carousel.CarouselItemListener;

public final class CarouselViewFactory implements Factory<CarouselItemListener> {
    @Override
    public CarouselItemListener get() {
        return createInstance();
    }

    public CarouselItemListener createInstance() {
        return provide();
    }

    public static CarouselViewFactory getInstance() {
        return CarouselViewHolder.INSTANCE;
    }

    public static CarouselItemListener provide() {
        return Preconditions.checkNotNullFromProvides(LanneRaModule.INSTANCE.createItemListener());
    }

    /**
     * Class initialization runs once, on the first getInstance call, so all callers share this
     * lazily created factory.
     */
    private static final class CarouselViewHolder {
        private static final CarouselViewFactory INSTANCE = new CarouselViewFactory();
    }
}
