/*
 * Converts MessageRemote.AppContext to and from a JSON object with the keys sampled_analytics,
 * app_type, debug and cold_launch_uuid. Writing emits those keys in that order, which differs from
 * the order the accessors are declared in. Reading accepts the keys in any order, skips unknown
 * keys and null values, and finishes with a single build(). One cached Boolean adapter serves both
 * flag fields, and one cached String adapter serves both text fields.
 */
package com.uber.reporter.model.internal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class MessageRemote_AppContext_GsonTypeAdapter extends TypeAdapter<MessageRemote.AppContext> {
  private final Gson gson;
  /**
   * These fields are filled on first use from the shared Gson. They are volatile so other threads
   * see the stored adapter, and a race only repeats the lookup.
   */
  private volatile TypeAdapter<Boolean> boolean__adapter;
  private volatile TypeAdapter<String> string_adapter;

  MessageRemote_AppContext_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(
      JsonWriter jsonWriter,
      MessageRemote.AppContext object) throws IOException {
    // A null context is written as JSON null, and read returns null for that same token, so the
    // two directions agree.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("sampled_analytics");
    // Boxed Boolean fields can be null, so each one is checked: null writes nullValue, and true or
    // false goes through the Boolean adapter.
    if (object.sampledAnalytics() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.sampledAnalytics());
    }
    jsonWriter.name("app_type");
    if (object.appType() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        string_adapter = gson.getAdapter(String.class);
        this.string_adapter = string_adapter;
      }
      string_adapter.write(jsonWriter, object.appType());
    }
    jsonWriter.name("debug");
    if (object.debug() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.debug());
    }
    jsonWriter.name("cold_launch_uuid");
    if (object.coldLaunchUuid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> string_adapter = this.string_adapter;
      if (string_adapter == null) {
        string_adapter = gson.getAdapter(String.class);
        this.string_adapter = string_adapter;
      }
      string_adapter.write(jsonWriter, object.coldLaunchUuid());
    }
    jsonWriter.endObject();
  }

  @Override
  public MessageRemote.AppContext read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    MessageRemote.AppContext.Builder builder$ = MessageRemote.AppContext.builder();
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // A null value is consumed without calling a setter, so {"debug": null} leaves debug exactly
      // as if the key were absent.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name$) {
        case "sampled_analytics":
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder$.sampledAnalytics(boolean__adapter.read(jsonReader));
          break;
        case "app_type":
          TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          builder$.appType(string_adapter.read(jsonReader));
          break;
        case "debug":
          // A second local name is needed because locals declared in one case stay in scope for
          // the whole switch; it still reads and fills the same boolean__adapter field.
          TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
          if (boolean__adapter1 == null) {
            boolean__adapter1 = gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter1;
          }
          builder$.debug(boolean__adapter1.read(jsonReader));
          break;
        case "cold_launch_uuid":
          TypeAdapter<String> string_adapter1 = this.string_adapter;
          if (string_adapter1 == null) {
            string_adapter1 = gson.getAdapter(String.class);
            this.string_adapter = string_adapter1;
          }
          builder$.coldLaunchUuid(string_adapter1.read(jsonReader));
          break;
        // skipValue consumes the full value of an unrecognised key, including nested arrays or
        // objects.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }

  @Override
  public String toString() {
    // The capacity 39 presizes the buffer for the 37-character result
    // TypeAdapter(MessageRemote.AppContext).
    return new StringBuilder(39)
        .append("TypeAdapter(").append("MessageRemote.AppContext").append(")").toString();
  }
}
