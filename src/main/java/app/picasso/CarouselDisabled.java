/*
 * Supplies a FlagProvider whose isEnabled check returns false on every call.
 */
package app.picasso;

import com.uber.display_messaging.surface.carousel.FlagProvider;

public final class CarouselDisabled implements FlagProvider {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
