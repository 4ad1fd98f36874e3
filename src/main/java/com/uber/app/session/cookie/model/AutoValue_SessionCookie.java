/*
 * Final SessionCookie class plus its Gson TypeAdapter, which writes a cookie as a JSON object with
 * cookie_created_at and action keys and reads one back through SessionCookie's builder. Field
 * adapters come from the Gson instance on first use and are cached in volatile fields. A race only
 * leads to a repeat lookup.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class AutoValue_SessionCookie extends $AutoValue_SessionCookie {

  AutoValue_SessionCookie(
      Timestamp cookieCreatedAt,
      ActionType action) {
    super(cookieCreatedAt, action);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SessionCookie> {

    private final Gson gson;
    private volatile TypeAdapter<Timestamp> timestampAdapter;
    private volatile TypeAdapter<ActionType> actionTypeAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionCookie object) throws IOException {
      // A null cookie is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cookie_created_at");
      // Null fields go through nullValue, which either writes null or drops the key, depending on
      // the writer's serializeNulls setting.
      if (object.cookieCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field into a local once; the first call fetches the adapter from Gson
        // and caches it.
        TypeAdapter<Timestamp> timestampAdapter = this.timestampAdapter;
        if (timestampAdapter == null) {
          this.timestampAdapter = timestampAdapter = gson.getAdapter(Timestamp.class);
        }
        timestampAdapter.write(jsonWriter, object.cookieCreatedAt());
      }
      jsonWriter.name("action");
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ActionType> actionTypeAdapter = this.actionTypeAdapter;
        if (actionTypeAdapter == null) {
          // Gson resolves ActionType through its JsonAdapter annotation, so ACTION_TYPE_UPDATE is
          // written as 2.
          this.actionTypeAdapter = actionTypeAdapter = gson.getAdapter(ActionType.class);
        }
        actionTypeAdapter.write(jsonWriter, object.action());
      }
      jsonWriter.endObject();
    }

    @Override
    public SessionCookie read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SessionCookie.Builder builder = SessionCookie.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves that builder field unset, the same as when the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cookie_created_at": {
            TypeAdapter<Timestamp> timestampAdapter = this.timestampAdapter;
            if (timestampAdapter == null) {
              this.timestampAdapter = timestampAdapter = gson.getAdapter(Timestamp.class);
            }
            builder.cookieCreatedAt((Timestamp) timestampAdapter.read(jsonReader));
            break;
          }
          case "action": {
            TypeAdapter<ActionType> actionTypeAdapter = this.actionTypeAdapter;
            if (actionTypeAdapter == null) {
              this.actionTypeAdapter = actionTypeAdapter = gson.getAdapter(ActionType.class);
            }
            builder.action((ActionType) actionTypeAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped, so extra fields don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build does no checks, so {} yields a cookie with both fields null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SessionCookie" + ")";
    }
  }
}
