/*
 * Holds the app type, debug flag, cold-launch id and sampled-analytics flag as an immutable value
 * behind MessageRemote.AppContext's accessors. Values are set on the nested Builder, and build
 * passes them straight through without checks. equals and hashCode use all four values.
 */
package com.uber.reporter.model.internal;

import java.util.Objects;

/**
 * The value class behind {@link MessageRemote.AppContext}; every property may be null.
 */
final class AutoValue_MessageRemote_AppContext extends MessageRemote.AppContext {

  private final String appType;
  /**
   * The two flags are boxed Booleans, giving three states: true, false, or null when never set.
   */
  private final Boolean debug;
  private final String coldLaunchUuid;
  private final Boolean sampledAnalytics;

  private AutoValue_MessageRemote_AppContext(String appType, Boolean debug, String coldLaunchUuid,
      Boolean sampledAnalytics) {
    this.appType = appType;
    this.debug = debug;
    this.coldLaunchUuid = coldLaunchUuid;
    this.sampledAnalytics = sampledAnalytics;
  }

  @Override
  public String appType() {
    return appType;
  }

  @Override
  public Boolean debug() {
    return debug;
  }

  @Override
  public String coldLaunchUuid() {
    return coldLaunchUuid;
  }

  @Override
  public Boolean sampledAnalytics() {
    return sampledAnalytics;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds with any AppContext whose four accessors return equal values; Objects.equals
    // makes two nulls match.
    if (!(o instanceof MessageRemote.AppContext)) {
      return false;
    }
    MessageRemote.AppContext that = (MessageRemote.AppContext) o;
    return Objects.equals(appType, that.appType())
        && Objects.equals(debug, that.debug())
        && Objects.equals(coldLaunchUuid, that.coldLaunchUuid())
        && Objects.equals(sampledAnalytics, that.sampledAnalytics());
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares, so equal contexts hash alike.
    return Objects.hash(appType, debug, coldLaunchUuid, sampledAnalytics);
  }

  @Override
  public String toString() {
    // All four values appear in the text, with a null one written as null.
    return "AppContext{appType=" + appType + ", debug=" + debug + ", coldLaunchUuid="
        + coldLaunchUuid + ", sampledAnalytics=" + sampledAnalytics + "}";
  }

  static final class Builder extends MessageRemote.AppContext.Builder {
    private String appType;
    private Boolean debug;
    private String coldLaunchUuid;
    private Boolean sampledAnalytics;

    Builder() {}

    /**
     * Each setter overwrites the earlier value and returns the same builder, so calls can chain in
     * any order.
     */
    @Override
    public MessageRemote.AppContext.Builder appType(String appType) {
      this.appType = appType;
      return this;
    }

    @Override
    public MessageRemote.AppContext.Builder debug(Boolean debug) {
      this.debug = debug;
      return this;
    }

    @Override
    public MessageRemote.AppContext.Builder coldLaunchUuid(String coldLaunchUuid) {
      this.coldLaunchUuid = coldLaunchUuid;
      return this;
    }

    @Override
    public MessageRemote.AppContext.Builder sampledAnalytics(Boolean sampledAnalytics) {
      this.sampledAnalytics = sampledAnalytics;
      return this;
    }

    @Override
    public MessageRemote.AppContext build() {
      return new AutoValue_MessageRemote_AppContext(appType, debug, coldLaunchUuid, sampledAnalytics);
    }
  }
}
