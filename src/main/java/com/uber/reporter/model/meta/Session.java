/*
 * Abstract value type for session metadata: an admin flag, tenancy, user and session ids, a
 * cookie, start times, lifecycle state and launch ids, all nullable. Instances come from builder()
 * or toBuilder(), both implemented by AutoValue_Session, and typeAdapter hands Gson a
 * Session_GsonTypeAdapter. The SerializedName annotations on the accessors give each JSON key and,
 * for most fields, an alternate camelCase key.
 */
package com.uber.reporter.model.meta;

import com.ryanharter.auto.value.gson.GenerateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GenerateTypeAdapter
public abstract class Session {

  public static TypeAdapter<Session> typeAdapter(Gson gson) {
    return new Session_GsonTypeAdapter(gson);
  }

  /**
   * Builds with no setter called, so every field is null.
   */
  public static Session create() {
    return builder().build();
  }

  public static Builder builder() {
    return new AutoValue_Session.Builder();
  }

  /**
   * Changing a value or an alternate here changes the JSON keys. AutoValue_Session repeats the
   * same annotations, so the two must be kept in step.
   */
  @SerializedName(value = "is_admin_user", alternate = {"isAdminUser"})
  public abstract Boolean isAdminUser();

  @SerializedName(value = "tenancy")
  public abstract String tenancy();

  @SerializedName(value = "user_uuid", alternate = {"userUuid"})
  public abstract String userUuid();

  @SerializedName(value = "session_id", alternate = {"sessionId"})
  public abstract String sessionId();

  @SerializedName(value = "session_cookie", alternate = {"sessionCookie"})
  public abstract String sessionCookie();

  @SerializedName(value = "session_start_time_ms", alternate = {"sessionStartTimeMs"})
  public abstract Long sessionStartTimeMs();

  @SerializedName(value = "app_lifecycle_state", alternate = {"appLifecycleState"})
  public abstract String appLifecycleState();

  @SerializedName(value = "foreground_start_time_ms", alternate = {"foregroundStartTimeMs"})
  public abstract Long foregroundStartTimeMs();

  @SerializedName(value = "cold_launch_id")
  public abstract String coldLaunchId();

  @SerializedName(value = "hot_launch_id")
  public abstract String hotLaunchId();

  /**
   * Returns a Builder prefilled with this instance's values, for making a modified copy while the
   * original stays unchanged.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder setIsAdminUser(Boolean isAdminUser);

    public abstract Builder setTenancy(String tenancy);

    public abstract Builder setUserUuid(String userUuid);

    public abstract Builder setSessionId(String sessionId);

    public abstract Builder setSessionCookie(String sessionCookie);

    public abstract Builder setSessionStartTimeMs(Long sessionStartTimeMs);

    public abstract Builder setAppLifecycleState(String appLifecycleState);

    public abstract Builder setForegroundStartTimeMs(Long foregroundStartTimeMs);

    public abstract Builder setColdLaunchId(String coldLaunchId);

    public abstract Builder setHotLaunchId(String hotLaunchId);

    public abstract Session build();
  }
}
