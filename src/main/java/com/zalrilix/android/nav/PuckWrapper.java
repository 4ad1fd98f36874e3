/*
 * Pairs a map Puck with its styler and the last style given, so setStyle restyles only when the
 * new PuckStyleOptions is unequal to the stored one. Position and bearing go straight to the puck.
 */
package com.zalrilix.android.nav;

import androidx.annotation.NonNull;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Puck;

public class PuckWrapper {

    @NonNull
    private final Puck puck;

    @NonNull
    private final PuckStyler styler;

    @NonNull
    private PuckStyleOptions style;

    PuckWrapper(@NonNull Puck puck,
                @NonNull PuckStyleOptions puckStyleOptions,
                @NonNull PuckStyler styler) {
        this.puck = puck;
        this.style = puckStyleOptions;
        this.styler = styler;
    }

    public void setStyle(@NonNull PuckStyleOptions puckStyleOptions) {
        Preconditions.checkNotNull(puckStyleOptions, "PuckStyleOptionsOptions");
        // Uses PuckStyleOptions equality. The new options are stored even when equal, so the
        // stored style always matches the last call.
        if (!puckStyleOptions.equals(style)) {
            styler.applyStyle(puck, puckStyleOptions);
        }
        style = puckStyleOptions;
    }

    public void remove() {
        // The wrapper keeps its puck reference; NavPuckController drops the wrapper after calling
        // this.
        puck.remove();
    }

    public void setPosition(UberLatLng position) {
        Preconditions.checkNotNull(position, "Position");
        puck.setPosition(position);
    }

    public void setBearing(float bearing) {
        puck.setBearing(bearing);
    }
}
