/*
 * Holds the extra display data of one push in final fields taken from a Builder. builder() starts
 * from defaults and toBuilder() starts from an existing instance, so a copy with one field changed
 * is toBuilder().field(x).build(). Every field, the action list included, is copied by reference.
 */
package com.zalrilix.push_notification.model.core;

import java.util.Collections;
import java.util.List;

/**
 * What a push adds to its notification besides the model: downloaded image paths, timeout,
 * action buttons, silence, analytics URL and subtitle. Immutable; change through toBuilder().
 */
public final class NotificationDataExtras {

    private final String mediaPath;
    private final String mediaThumbnailPath;
    /**
     * Primitive, so a builder that never sets it gives 0 rather than null.
     */
    private final long timeoutMs;
    private final List<PushActionData> pushActions;
    private final boolean isSilent;
    private final String analyticsUrl;
    private final String subtitle;

    private NotificationDataExtras(Builder builder) {
        this.mediaPath = builder.mediaPath;
        this.mediaThumbnailPath = builder.mediaThumbnailPath;
        this.timeoutMs = builder.timeoutMs;
        // Keeps the builder's list reference as it is; this is null if the builder was given null.
        this.pushActions = builder.pushActions;
        this.isSilent = builder.isSilent;
        this.analyticsUrl = builder.analyticsUrl;
        this.subtitle = builder.subtitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies every field into a new Builder, so later changes to the builder leave this instance
     * alone. The action list object itself is shared by both.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.mediaPath = mediaPath;
        builder.mediaThumbnailPath = mediaThumbnailPath;
        builder.timeoutMs = timeoutMs;
        builder.pushActions = pushActions;
        builder.isSilent = isSilent;
        builder.analyticsUrl = analyticsUrl;
        builder.subtitle = subtitle;
        return builder;
    }

    public String mediaPath() {
        return mediaPath;
    }

    public String mediaThumbnailPath() {
        return mediaThumbnailPath;
    }

    public long timeoutMs() {
        return timeoutMs;
    }

    public List<PushActionData> pushActions() {
        return pushActions;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public String analyticsUrl() {
        return analyticsUrl;
    }

    public String subtitle() {
        return subtitle;
    }

    public static final class Builder {
        private String mediaPath;
        private String mediaThumbnailPath;
        private long timeoutMs;
        /**
         * Starts as an empty list, so build() without pushActions(...) gives an empty list rather
         * than null.
         */
        private List<PushActionData> pushActions = Collections.emptyList();
        private boolean isSilent;
        private String analyticsUrl;
        private String subtitle;

        private Builder() {
        }

        public Builder mediaPath(String mediaPath) {
            this.mediaPath = mediaPath;
            return this;
        }

        public Builder mediaThumbnailPath(String mediaThumbnailPath) {
            this.mediaThumbnailPath = mediaThumbnailPath;
            return this;
        }

        public Builder timeoutMs(long timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public Builder pushActions(List<PushActionData> pushActions) {
            this.pushActions = pushActions;
            return this;
        }

        /**
         * Left unset, isSilent stays false.
         */
        public Builder isSilent(boolean isSilent) {
            this.isSilent = isSilent;
            return this;
        }

        public Builder analyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Checks nothing: any String may be null, and the same builder can build several instances
         * that share one action list.
         */
        public NotificationDataExtras build() {
            return new NotificationDataExtras(this);
        }
    }
}
