/*
 * Holds one notification action (icon resource id, title, PendingIntent, VideoAction and request
 * id) and implements the accessors, equality, hashing and toString declared by
 * VideoCallNotificationAction. It is abstract; AutoValue_VideoCallNotificationAction extends it
 * with parceling, and the nested Builder creates that subclass. Null is rejected both by the
 * builder setters and again by the constructor, so every reference field of an instance is
 * non-null, which lets equals and hashCode call methods on them without null checks.
 */
package com.zalrilix.video_call.api;

import android.app.PendingIntent;

abstract class $AutoValue_VideoCallNotificationAction extends VideoCallNotificationAction {

  private final int iconId;
  private final String title;
  private final PendingIntent pendingIntent;
  private final VideoCallNotificationConfig.VideoAction videoAction;
  private final Integer requestId;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first one, for example title before requestId.
   */
  $AutoValue_VideoCallNotificationAction(
      int iconId,
      String title,
      PendingIntent pendingIntent,
      VideoCallNotificationConfig.VideoAction videoAction,
      Integer requestId) {
    this.iconId = iconId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    if (videoAction == null) {
      throw new NullPointerException("Null videoAction");
    }
    this.videoAction = videoAction;
    if (requestId == null) {
      throw new NullPointerException("Null requestId");
    }
    this.requestId = requestId;
  }

  @Override
  public int getIconId() {
    return iconId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  @Override
  public VideoCallNotificationConfig.VideoAction getVideoAction() {
    return videoAction;
  }

  @Override
  public Integer getRequestId() {
    return requestId;
  }

  @Override
  public String toString() {
    return "VideoCallNotificationAction{"
        + "iconId=" + iconId + ", "
        + "title=" + title + ", "
        + "pendingIntent=" + pendingIntent + ", "
        + "videoAction=" + videoAction + ", "
        + "requestId=" + requestId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoCallNotificationAction) {
    	VideoCallNotificationAction that = (VideoCallNotificationAction) o;
      // Fields are compared through the other object's getters; requestId uses Integer.equals, so
      // equal values match even when they are distinct Integer objects.
      return (this.iconId == that.getIconId())
           && (this.title.equals(that.getTitle()))
           && (this.pendingIntent.equals(that.getPendingIntent()))
           && (this.videoAction.equals(that.getVideoAction()))
           && (this.requestId.equals(that.getRequestId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing for each field in order: multiply by 1000003, then XOR, with iconId going in as
    // its raw int. Because equals compares these same five values, equal actions get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.iconId;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.pendingIntent.hashCode();
    h$ *= 1000003;
    h$ ^= this.videoAction.hashCode();
    h$ *= 1000003;
    h$ ^= this.requestId.hashCode();
    return h$;
  }

  static class Builder implements VideoCallNotificationAction.ActionBuilder {
    /**
     * Boxed so that null can mean the icon id was never set; build() unboxes it into the int
     * constructor argument.
     */
    private Integer iconId;
    private String title;
    private PendingIntent pendingIntent;
    private VideoCallNotificationConfig.VideoAction videoAction;
    private Integer requestId;
    @Override
    public VideoCallNotificationAction.ActionBuilder setIconId(int iconId) {
      this.iconId = iconId;
      return this;
    }
    @Override
    public VideoCallNotificationAction.ActionBuilder setTitle(String title) {
      // Null is refused here at once, rather than being reported later by build() as missing.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public VideoCallNotificationAction.ActionBuilder setPendingIntent(PendingIntent pendingIntent) {
      if (pendingIntent == null) {
        throw new NullPointerException("Null pendingIntent");
      }
      this.pendingIntent = pendingIntent;
      return this;
    }
    @Override
    public VideoCallNotificationAction.ActionBuilder setVideoAction(VideoCallNotificationConfig.VideoAction videoAction) {
      if (videoAction == null) {
        throw new NullPointerException("Null videoAction");
      }
      this.videoAction = videoAction;
      return this;
    }
    @Override
    public VideoCallNotificationAction.ActionBuilder setRequestId(Integer requestId) {
      if (requestId == null) {
        throw new NullPointerException("Null requestId");
      }
      this.requestId = requestId;
      return this;
    }
    @Override
    public VideoCallNotificationAction build() {
      // Collects the name of every unset property, each with a leading space, so one exception
      // lists them all; for example, a builder given only an icon id and a title fails with
      // Missing required properties: pendingIntent videoAction requestId.
      String missing = "";
      if (this.iconId == null) {
        missing += " iconId";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.pendingIntent == null) {
        missing += " pendingIntent";
      }
      if (this.videoAction == null) {
        missing += " videoAction";
      }
      if (this.requestId == null) {
        missing += " requestId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VideoCallNotificationAction(
          this.iconId,
          this.title,
          this.pendingIntent,
          this.videoAction,
          this.requestId);
    }
  }

}
