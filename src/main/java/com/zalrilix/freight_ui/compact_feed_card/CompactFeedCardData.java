/*
 * Abstract value type for what a compact feed card shows, implemented by
 * AutoValue_CompactFeedCardData. The setters for the two required fields are package-private, so
 * code outside this package starts from create, then adds the nullable optional fields through the
 * public setters and calls build.
 */
package com.zalrilix.freight_ui.compact_feed_card;

import com.uber.model.core.generated.freight.ufc.presentation.Indicator;

public abstract class CompactFeedCardData {

    /**
     * A null argument throws NullPointerException here, in the setter, before build is reached.
     */
    public static Builder create(String primaryText, String title) {
        return new AutoValue_CompactFeedCardData.Builder()
                .setPrimaryText(primaryText)
                .setTitle(title);
    }

    public abstract String getPrimaryText();

    @org.checkerframework.checker.nullness.qual.Nullable
    public abstract String getSecondaryText();

    @org.checkerframework.checker.nullness.qual.Nullable
    public abstract Indicator getIndicator();

    @org.checkerframework.checker.nullness.qual.Nullable
    public abstract String getNavInfo();

    public abstract String getTitle();

    @org.checkerframework.checker.nullness.qual.Nullable
    public abstract String getSubTitle();

    public static abstract class Builder {

        abstract Builder setPrimaryText(String primaryText);

        public abstract Builder setSecondaryText(String secondaryText);

        public abstract Builder setIndicator(Indicator indicator);

        public abstract Builder setNavInfo(String navInfo);

        abstract Builder setTitle(String title);

        public abstract Builder setSubTitle(String subTitle);

        public abstract CompactFeedCardData build();
    }
}
