package com.zalrilix.presidio.freight.map;

import android.graphics.drawable.Drawable;

import app.mapmarker2.MarkerDisplayViewModel;

/**
 * Builds the view model of a map marker that is a single icon (the current location, say). Shown
 * by FreightMapProviders.
 */
public final class MarkerIconBuilders {

    private MarkerIconBuilders() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * An icon drawn at its own size, centred on the marker's position.
     */
    public static final class IconViewModel extends MarkerDisplayViewModel {

        private final Drawable icon;

        IconViewModel(Drawable icon) {
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }
    }

    public static final class Builder {

        private Drawable icon;

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public IconViewModel build() {
            return new IconViewModel(icon);
        }
    }
}
