/*
 * Immutable value implementation of Session that holds ten nullable fields, set once through the
 * private constructor, which only the nested Builder's build() calls. Session.builder() hands out
 * an empty Builder, toBuilder() copies every field of an existing instance into a new Builder, and
 * each setter returns the same Builder so calls chain until build() captures the current values.
 * equals, hashCode and toString all read the ten fields, so adding a field means updating the
 * constructor, the Builder and its copy constructor, build(), and these three methods together.
 */
package com.uber.reporter.model.meta;

import com.google.gson.annotations.SerializedName;

final class AutoValue_Session extends Session {

  /**
   * Every field is boxed and may be null, and nothing is checked on construction, so a Builder
   * with no setter called yields an instance whose every accessor returns null.
   */
  private final Boolean isAdminUser;

  private final String tenancy;

  private final String userUuid;

  private final String sessionId;

  private final String sessionCookie;

  private final Long sessionStartTimeMs;

  private final String appLifecycleState;

  private final Long foregroundStartTimeMs;

  private final String coldLaunchId;

  private final String hotLaunchId;

  /**
   * Parameter order must match the argument order in Builder.build(); several parameters share the
   * type String or Long, so swapping two of them would still compile and silently attach values to
   * the wrong fields.
   */
  private AutoValue_Session(
      Boolean isAdminUser,
      String tenancy,
      String userUuid,
      String sessionId,
      String sessionCookie,
      Long sessionStartTimeMs,
      String appLifecycleState,
      Long foregroundStartTimeMs,
      String coldLaunchId,
      String hotLaunchId) {
    this.isAdminUser = isAdminUser;
    this.tenancy = tenancy;
    this.userUuid = userUuid;
    this.sessionId = sessionId;
    this.sessionCookie = sessionCookie;
    this.sessionStartTimeMs = sessionStartTimeMs;
    this.appLifecycleState = appLifecycleState;
    this.foregroundStartTimeMs = foregroundStartTimeMs;
    this.coldLaunchId = coldLaunchId;
    this.hotLaunchId = hotLaunchId;
  }

  /**
   * These annotations repeat those on Session's abstract accessors: value is the JSON key that is
   * written, and alternate lists extra keys accepted when reading. tenancy, coldLaunchId and
   * hotLaunchId have no alternate.
   */
  @SerializedName(value = "is_admin_user", alternate = {"isAdminUser"})
  @Override
  public Boolean isAdminUser() {
    return isAdminUser;
  }

  @SerializedName(value = "tenancy")
  @Override
  public String tenancy() {
    return tenancy;
  }

  @SerializedName(value = "user_uuid", alternate = {"userUuid"})
  @Override
  public String userUuid() {
    return userUuid;
  }

  @SerializedName(value = "session_id", alternate = {"sessionId"})
  @Override
  public String sessionId() {
    return sessionId;
  }

  @SerializedName(value = "session_cookie", alternate = {"sessionCookie"})
  @Override
  public String sessionCookie() {
    return sessionCookie;
  }

  @SerializedName(value = "session_start_time_ms", alternate = {"sessionStartTimeMs"})
  @Override
  public Long sessionStartTimeMs() {
    return sessionStartTimeMs;
  }

  @SerializedName(value = "app_lifecycle_state", alternate = {"appLifecycleState"})
  @Override
  public String appLifecycleState() {
    return appLifecycleState;
  }

  @SerializedName(value = "foreground_start_time_ms", alternate = {"foregroundStartTimeMs"})
  @Override
  public Long foregroundStartTimeMs() {
    return foregroundStartTimeMs;
  }

  @SerializedName(value = "cold_launch_id")
  @Override
  public String coldLaunchId() {
    return coldLaunchId;
  }

  @SerializedName(value = "hot_launch_id")
  @Override
  public String hotLaunchId() {
    return hotLaunchId;
  }

  /**
   * Prints every field in declaration order, with an unset field shown as the text null.
   */
  @Override
  public String toString() {
    return "Session{"
        + "isAdminUser=" + isAdminUser + ", "
        + "tenancy=" + tenancy + ", "
        + "userUuid=" + userUuid + ", "
        + "sessionId=" + sessionId + ", "
        + "sessionCookie=" + sessionCookie + ", "
        + "sessionStartTimeMs=" + sessionStartTimeMs + ", "
        + "appLifecycleState=" + appLifecycleState + ", "
        + "foregroundStartTimeMs=" + foregroundStartTimeMs + ", "
        + "coldLaunchId=" + coldLaunchId + ", "
        + "hotLaunchId=" + hotLaunchId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Session, not only this class, and reads the other side through its accessors, so
    // a different Session implementation holding the same ten values counts as equal. Each field
    // is compared null-safely: two nulls match, but null against a value does not.
    if (o instanceof Session) {
      Session that = (Session) o;
      return (this.isAdminUser == null ? that.isAdminUser() == null : this.isAdminUser.equals(that.isAdminUser()))
           && (this.tenancy == null ? that.tenancy() == null : this.tenancy.equals(that.tenancy()))
           && (this.userUuid == null ? that.userUuid() == null : this.userUuid.equals(that.userUuid()))
           && (this.sessionId == null ? that.sessionId() == null : this.sessionId.equals(that.sessionId()))
           && (this.sessionCookie == null ? that.sessionCookie() == null : this.sessionCookie.equals(that.sessionCookie()))
           && (this.sessionStartTimeMs == null ? that.sessionStartTimeMs() == null : this.sessionStartTimeMs.equals(that.sessionStartTimeMs()))
           && (this.appLifecycleState == null ? that.appLifecycleState() == null : this.appLifecycleState.equals(that.appLifecycleState()))
           && (this.foregroundStartTimeMs == null ? that.foregroundStartTimeMs() == null : this.foregroundStartTimeMs.equals(that.foregroundStartTimeMs()))
           && (this.coldLaunchId == null ? that.coldLaunchId() == null : this.coldLaunchId.equals(that.coldLaunchId()))
           && (this.hotLaunchId == null ? that.hotLaunchId() == null : this.hotLaunchId.equals(that.hotLaunchId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1000003, then for each field in declaration order XORs in that field's hash (0
    // for null) and multiplies by 1000003 before moving to the next field; int overflow simply
    // wraps. Example: with only tenancy set, the first XOR adds 0, so h is 1000003 times 1000003
    // (wrapped) before tenancy's hash is mixed in.
    int h = 1000003;
    h ^= (isAdminUser == null) ? 0 : this.isAdminUser.hashCode();
    h *= 1000003;
    h ^= (tenancy == null) ? 0 : this.tenancy.hashCode();
    h *= 1000003;
    h ^= (userUuid == null) ? 0 : this.userUuid.hashCode();
    h *= 1000003;
    h ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    h *= 1000003;
    h ^= (sessionCookie == null) ? 0 : this.sessionCookie.hashCode();
    h *= 1000003;
    h ^= (sessionStartTimeMs == null) ? 0 : this.sessionStartTimeMs.hashCode();
    h *= 1000003;
    h ^= (appLifecycleState == null) ? 0 : this.appLifecycleState.hashCode();
    h *= 1000003;
    h ^= (foregroundStartTimeMs == null) ? 0 : this.foregroundStartTimeMs.hashCode();
    h *= 1000003;
    h ^= (coldLaunchId == null) ? 0 : this.coldLaunchId.hashCode();
    h *= 1000003;
    h ^= (hotLaunchId == null) ? 0 : this.hotLaunchId.hashCode();
    return h;
  }

  @Override
  public Session.Builder toBuilder() {
    // Goes through the private Builder(Session) constructor, so changes made on the returned
    // Builder never reach this instance.
    return new AutoValue_Session.Builder(this);
  }

  /**
   * Mutable and unsynchronized, it holds pending values until build() copies them into a new
   * immutable instance. One Builder can produce several instances, and each one reflects the
   * setters called before its build().
   */
  static final class Builder extends Session.Builder {
    private Boolean isAdminUser;
    private String tenancy;
    private String userUuid;
    private String sessionId;
    private String sessionCookie;
    private Long sessionStartTimeMs;
    private String appLifecycleState;
    private Long foregroundStartTimeMs;
    private String coldLaunchId;
    private String hotLaunchId;
    Builder() {
    }
    /**
     * Reads the source through its accessors rather than its fields, so it can copy any Session
     * implementation.
     */
    private Builder(Session source) {
      this.isAdminUser = source.isAdminUser();
      this.tenancy = source.tenancy();
      this.userUuid = source.userUuid();
      this.sessionId = source.sessionId();
      this.sessionCookie = source.sessionCookie();
      this.sessionStartTimeMs = source.sessionStartTimeMs();
      this.appLifecycleState = source.appLifecycleState();
      this.foregroundStartTimeMs = source.foregroundStartTimeMs();
      this.coldLaunchId = source.coldLaunchId();
      this.hotLaunchId = source.hotLaunchId();
    }
    @Override
    public Session.Builder setIsAdminUser(Boolean isAdminUser) {
      this.isAdminUser = isAdminUser;
      return this;
    }
    @Override
    public Session.Builder setTenancy(String tenancy) {
      this.tenancy = tenancy;
      return this;
    }
    @Override
    public Session.Builder setUserUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public Session.Builder setSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }
    @Override
    public Session.Builder setSessionCookie(String sessionCookie) {
      this.sessionCookie = sessionCookie;
      return this;
    }
    @Override
    public Session.Builder setSessionStartTimeMs(Long sessionStartTimeMs) {
      this.sessionStartTimeMs = sessionStartTimeMs;
      return this;
    }
    @Override
    public Session.Builder setAppLifecycleState(String appLifecycleState) {
      this.appLifecycleState = appLifecycleState;
      return this;
    }
    @Override
    public Session.Builder setForegroundStartTimeMs(Long foregroundStartTimeMs) {
      this.foregroundStartTimeMs = foregroundStartTimeMs;
      return this;
    }
    @Override
    public Session.Builder setColdLaunchId(String coldLaunchId) {
      this.coldLaunchId = coldLaunchId;
      return this;
    }
    @Override
    public Session.Builder setHotLaunchId(String hotLaunchId) {
      this.hotLaunchId = hotLaunchId;
      return this;
    }
    @Override
    public Session build() {
      // No field is required here, so any field whose setter was never called stays null in the
      // result.
      return new AutoValue_Session(
          this.isAdminUser,
          this.tenancy,
          this.userUuid,
          this.sessionId,
          this.sessionCookie,
          this.sessionStartTimeMs,
          this.appLifecycleState,
          this.foregroundStartTimeMs,
          this.coldLaunchId,
          this.hotLaunchId);
    }
  }

}
