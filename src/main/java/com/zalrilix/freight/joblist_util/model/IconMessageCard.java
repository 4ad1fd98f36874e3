/*
 * Abstract value type pairing an int message and an int icon; builder() returns an empty builder,
 * and build() fails unless both values were set.
 */
package com.zalrilix.freight.joblist_util.model;

public abstract class IconMessageCard {
    public abstract int getMessage();
    public abstract int getIcon();

    public static Builder builder() {
        return new AutoValue_IconMessageCard.Builder();
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder message(int message);

        public abstract Builder icon(int icon);

        public abstract IconMessageCard build();
    }
}
