/*
 * Base for the session swap model: two nullable strings and a boolean. Equality and hashing are by
 * value. The nested Builder sets fields in any order and creates a new instance on each build.
 */
package com.uber.app.session.cookie.model;

abstract class $AutoValue_SessionSwapModel extends SessionSwapModel {

  private final String sessionId;

  private final String deviceId;

  private final boolean headerValue;

  $AutoValue_SessionSwapModel(
      String sessionId,
      String deviceId,
      boolean headerValue) {
    this.sessionId = sessionId;
    this.deviceId = deviceId;
    this.headerValue = headerValue;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public boolean headerValue() {
    return headerValue;
  }

  @Override
  public String toString() {
    return "SessionSwapModel{"
        + "sessionId=" + sessionId + ", "
        + "deviceId=" + deviceId + ", "
        + "headerValue=" + headerValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionSwapModel) {
      SessionSwapModel that = (SessionSwapModel) o;
      // The strings are compared with null-safe equals through the other side's accessors, and the
      // boolean is compared directly, so any SessionSwapModel with equal values is equal.
      return (this.sessionId == null ? that.sessionId() == null : this.sessionId.equals(that.sessionId()))
           && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
           && this.headerValue == that.headerValue();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false, so the
    // boolean field hashes the same way a Boolean would.
    h$ ^= headerValue ? 1231 : 1237;
    return h$;
  }

  /**
   * Unset fields stay null (headerValue false); build() runs no validation.
   */
  static class Builder extends SessionSwapModel.Builder {
    private String sessionId;
    private String deviceId;
    /**
     * Defaults to false when setHeaderValue is never called.
     */
    private boolean headerValue;

    @Override
    public SessionSwapModel.Builder setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    @Override
    public SessionSwapModel.Builder setHeaderValue(boolean headerValue) {
      this.headerValue = headerValue;
      return this;
    }

    @Override
    public SessionSwapModel.Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public SessionSwapModel build() {
      // Reads the builder's current fields on each call, so one builder can produce several
      // instances, and changing it afterwards does not affect models already built.
      return new AutoValue_SessionSwapModel(
          this.sessionId,
          this.deviceId,
          this.headerValue);
    }
  }

}
