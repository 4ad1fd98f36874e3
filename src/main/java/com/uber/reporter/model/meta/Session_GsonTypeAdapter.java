/*
 * Converts a Session to and from a JSON object for Gson. Writing goes through the private write
 * helper in a fixed key order, handing each non-null value to the Gson adapter for its boxed type.
 * Reading walks the object's keys, passes each non-null value to the matching Session.Builder
 * setter, and builds once the object closes.
 */
package com.uber.reporter.model.meta;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the ten fields under their snake_case keys; reads those keys and the camelCase
 * alternates that Session declares, in any order, skipping unknown keys and nulls.
 */
final class Session_GsonTypeAdapter extends TypeAdapter<Session> {

  /**
   * Supplies the per-type adapters for String, Boolean and Long in both directions.
   */
  private final Gson gson;

  Session_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, Session object) throws IOException {
    // A null Session becomes a JSON null, the same token that read turns back into null.
    if (object == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    write(out, "is_admin_user", object.isAdminUser(), Boolean.class);
    write(out, "tenancy", object.tenancy(), String.class);
    write(out, "user_uuid", object.userUuid(), String.class);
    write(out, "session_id", object.sessionId(), String.class);
    write(out, "session_cookie", object.sessionCookie(), String.class);
    write(out, "session_start_time_ms", object.sessionStartTimeMs(), Long.class);
    write(out, "app_lifecycle_state", object.appLifecycleState(), String.class);
    write(out, "foreground_start_time_ms", object.foregroundStartTimeMs(), Long.class);
    write(out, "cold_launch_id", object.coldLaunchId(), String.class);
    write(out, "hot_launch_id", object.hotLaunchId(), String.class);
    out.endObject();
  }

  private <T> void write(JsonWriter out, String name, T value, Class<T> type) throws IOException {
    out.name(name);
    // Null fields go to nullValue(), so Gson's adapters are only ever asked to write non-null
    // values.
    if (value == null) {
      out.nullValue();
    } else {
      gson.getAdapter(type).write(out, value);
    }
  }

  @Override
  public Session read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    Session.Builder builder_ = Session.builder();
    while (in.hasNext()) {
      String jsonName_ = in.nextName();
      // A null value is consumed here and its setter is not called, so {"tenancy": null} reads the
      // same as a missing tenancy key.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // Both spellings of a key call the same setter in the order they appear, so
      // {"session_id":"a","sessionId":"b"} calls setSessionId("a") and then setSessionId("b").
      switch (jsonName_) {
        case "is_admin_user": case "isAdminUser":
          builder_.setIsAdminUser(gson.getAdapter(Boolean.class).read(in));
          break;
        case "tenancy":
          builder_.setTenancy(gson.getAdapter(String.class).read(in));
          break;
        case "user_uuid": case "userUuid":
          builder_.setUserUuid(gson.getAdapter(String.class).read(in));
          break;
        case "session_id": case "sessionId":
          builder_.setSessionId(gson.getAdapter(String.class).read(in));
          break;
        case "session_cookie": case "sessionCookie":
          builder_.setSessionCookie(gson.getAdapter(String.class).read(in));
          break;
        case "session_start_time_ms": case "sessionStartTimeMs":
          builder_.setSessionStartTimeMs(gson.getAdapter(Long.class).read(in));
          break;
        case "app_lifecycle_state": case "appLifecycleState":
          builder_.setAppLifecycleState(gson.getAdapter(String.class).read(in));
          break;
        case "foreground_start_time_ms": case "foregroundStartTimeMs":
          builder_.setForegroundStartTimeMs(gson.getAdapter(Long.class).read(in));
          break;
        // These two keys and tenancy have only one spelling, so a coldLaunchId key falls through
        // to default and is skipped.
        case "cold_launch_id":
          builder_.setColdLaunchId(gson.getAdapter(String.class).read(in));
          break;
        case "hot_launch_id":
          builder_.setHotLaunchId(gson.getAdapter(String.class).read(in));
          break;
        default:
          // skipValue consumes the whole value, nested objects and arrays included, which keeps
          // the reader positioned on the next key.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder_.build();
  }

  @Override
  public String toString() {
    return "TypeAdapter(Session)";
  }
}
