/*
 * Immutable value holder for seven video player event names and one BaseEvent of metadata, filled
 * through the nested Builder that VideoPlayerAnalytics.builder() returns. Each setter stores one
 * value, and build() passes all eight to the private constructor, so outside this class only the
 * builder creates instances. No field is checked, so any of them may be null, and equals, hashCode
 * and toString each handle null explicitly. Equality and hashing cover all eight fields, so
 * instances can serve as map keys or set members.
 */
package com.zalrilix.video;

import app.analytics4.BaseEvent;

final class AutoValue_VideoPlayerAnalytics extends VideoPlayerAnalytics {

  private final String playingEvent;
  private final String pausedEvent;
  private final String completeEvent;
  private final String bufferingEvent;
  private final String errorEvent;
  private final String showFullscreenEvent;
  private final String exitFullscreenEvent;
  /**
   * Holds the same reference that was handed to the builder, and its own equals and hashCode take
   * part in this object's equality.
   */
  private final BaseEvent metadata;

  /**
   * Private, so instances come only through Builder.build(); arguments are stored as given, nulls
   * included.
   */
  private AutoValue_VideoPlayerAnalytics(
      String playingEvent,
      String pausedEvent,
      String completeEvent,
      String bufferingEvent,
      String errorEvent,
      String showFullscreenEvent,
      String exitFullscreenEvent,
      BaseEvent metadata) {
    this.playingEvent = playingEvent;
    this.pausedEvent = pausedEvent;
    this.completeEvent = completeEvent;
    this.bufferingEvent = bufferingEvent;
    this.errorEvent = errorEvent;
    this.showFullscreenEvent = showFullscreenEvent;
    this.exitFullscreenEvent = exitFullscreenEvent;
    this.metadata = metadata;
  }

  @Override
  public String playingEvent() {
    return playingEvent;
  }

  @Override
  public String pausedEvent() {
    return pausedEvent;
  }

  @Override
  public String completeEvent() {
    return completeEvent;
  }

  @Override
  public String bufferingEvent() {
    return bufferingEvent;
  }

  @Override
  public String errorEvent() {
    return errorEvent;
  }

  @Override
  public String showFullscreenEvent() {
    return showFullscreenEvent;
  }

  @Override
  public String exitFullscreenEvent() {
    return exitFullscreenEvent;
  }

  @Override
  public BaseEvent metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, and metadata uses BaseEvent's own toString.
    return "VideoPlayerAnalytics{"
        + "playingEvent=" + playingEvent + ", "
        + "pausedEvent=" + pausedEvent + ", "
        + "completeEvent=" + completeEvent + ", "
        + "bufferingEvent=" + bufferingEvent + ", "
        + "errorEvent=" + errorEvent + ", "
        + "showFullscreenEvent=" + showFullscreenEvent + ", "
        + "exitFullscreenEvent=" + exitFullscreenEvent + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any VideoPlayerAnalytics, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof VideoPlayerAnalytics) {
      VideoPlayerAnalytics that = (VideoPlayerAnalytics) o;
      // Each comparison is null-safe: two nulls match, a null never matches a non-null value, and
      // otherwise String or BaseEvent equals decides.
      return ((this.playingEvent == null) ? (that.playingEvent() == null) : this.playingEvent.equals(that.playingEvent()))
           && ((this.pausedEvent == null) ? (that.pausedEvent() == null) : this.pausedEvent.equals(that.pausedEvent()))
           && ((this.completeEvent == null) ? (that.completeEvent() == null) : this.completeEvent.equals(that.completeEvent()))
           && ((this.bufferingEvent == null) ? (that.bufferingEvent() == null) : this.bufferingEvent.equals(that.bufferingEvent()))
           && ((this.errorEvent == null) ? (that.errorEvent() == null) : this.errorEvent.equals(that.errorEvent()))
           && ((this.showFullscreenEvent == null) ? (that.showFullscreenEvent() == null) : this.showFullscreenEvent.equals(that.showFullscreenEvent()))
           && ((this.exitFullscreenEvent == null) ? (that.exitFullscreenEvent() == null) : this.exitFullscreenEvent.equals(that.exitFullscreenEvent()))
           && ((this.metadata == null) ? (that.metadata() == null) : this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, with null counting as 0, and int overflow wraps silently. With every field
    // null the XORs add nothing, so the result is 1000003 multiplied by itself eight times and
    // wrapped to 32 bits. Field order matters, so reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (playingEvent == null) ? 0 : this.playingEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (pausedEvent == null) ? 0 : this.pausedEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (completeEvent == null) ? 0 : this.completeEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (bufferingEvent == null) ? 0 : this.bufferingEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (errorEvent == null) ? 0 : this.errorEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (showFullscreenEvent == null) ? 0 : this.showFullscreenEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (exitFullscreenEvent == null) ? 0 : this.exitFullscreenEvent.hashCode();
    h$ *= 1000003;
    h$ ^= (metadata == null) ? 0 : this.metadata.hashCode();
    return h$;
  }

  /**
   * Mutable and unchecked: properties never set stay null, and build() never fails. Setters return
   * this for chaining, and the same builder can be changed and built again without affecting
   * instances it already built.
   */
  static final class Builder extends VideoPlayerAnalytics.Builder {
    private String playingEvent;
    private String pausedEvent;
    private String completeEvent;
    private String bufferingEvent;
    private String errorEvent;
    private String showFullscreenEvent;
    private String exitFullscreenEvent;
    private BaseEvent metadata;
    /**
     * Package-private, reached through VideoPlayerAnalytics.builder().
     */
    Builder() {
    }
    @Override
    public VideoPlayerAnalytics.Builder playingEvent(String playingEvent) {
      this.playingEvent = playingEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder pausedEvent(String pausedEvent) {
      this.pausedEvent = pausedEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder completeEvent(String completeEvent) {
      this.completeEvent = completeEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder bufferingEvent(String bufferingEvent) {
      this.bufferingEvent = bufferingEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder errorEvent(String errorEvent) {
      this.errorEvent = errorEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder showFullscreenEvent(String showFullscreenEvent) {
      this.showFullscreenEvent = showFullscreenEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder exitFullscreenEvent(String exitFullscreenEvent) {
      this.exitFullscreenEvent = exitFullscreenEvent;
      return this;
    }
    @Override
    public VideoPlayerAnalytics.Builder metadata(BaseEvent metadata) {
      this.metadata = metadata;
      return this;
    }
    @Override
    public VideoPlayerAnalytics build() {
      return new AutoValue_VideoPlayerAnalytics(
          this.playingEvent,
          this.pausedEvent,
          this.completeEvent,
          this.bufferingEvent,
          this.errorEvent,
          this.showFullscreenEvent,
          this.exitFullscreenEvent,
          this.metadata);
    }
  }

}
