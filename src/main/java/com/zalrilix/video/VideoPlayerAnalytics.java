/*
 * Abstract contract for video player analytics settings: seven event-name strings plus a BaseEvent
 * of metadata, read through abstract accessors and created through builder(), whose implementation
 * is AutoValue_VideoPlayerAnalytics.
 */
package com.zalrilix.video;

import app.analytics4.BaseEvent;

public abstract class VideoPlayerAnalytics {

    public abstract String playingEvent();
    public abstract String pausedEvent();
    public abstract String completeEvent();
    public abstract String bufferingEvent();
    public abstract String errorEvent();
    public abstract String showFullscreenEvent();
    public abstract String exitFullscreenEvent();
    public abstract BaseEvent metadata();

    /**
     * Each call returns a fresh, empty builder, so any property left unset comes out null.
     */
    public static Builder builder() {
        return new AutoValue_VideoPlayerAnalytics.Builder();
    }

    public abstract static class Builder {
        public abstract Builder playingEvent(String playingEvent);
        public abstract Builder pausedEvent(String pausedEvent);
        public abstract Builder completeEvent(String completeEvent);
        public abstract Builder bufferingEvent(String bufferingEvent);
        public abstract Builder errorEvent(String errorEvent);
        public abstract Builder showFullscreenEvent(String showFullscreenEvent);
        public abstract Builder exitFullscreenEvent(String exitFullscreenEvent);
        public abstract Builder metadata(BaseEvent metadata);

        public abstract VideoPlayerAnalytics build();
    }
}
