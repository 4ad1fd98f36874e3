/*
 * Final SessionSwapModel class and its Gson TypeAdapter, which map sessionId, deviceId and
 * headerValue to JSON keys of the same names in both directions. Reads are assembled through the
 * $AutoValue_SessionSwapModel builder. The String and Boolean adapters are fetched from Gson
 * lazily and cached in volatile fields. One String adapter serves both id fields.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class AutoValue_SessionSwapModel extends $AutoValue_SessionSwapModel {

  AutoValue_SessionSwapModel(
      String sessionId,
      String deviceId,
      boolean headerValue) {
    super(sessionId, deviceId, headerValue);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SessionSwapModel> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SessionSwapModel object) throws IOException {
      // A null model is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sessionId");
      // A null id goes through nullValue, so whether the key appears depends on the writer's
      // serializeNulls setting.
      if (object.sessionId() == null) {
        jsonWriter.nullValue();
      } else {
        // Both string fields share one cached stringAdapter, so whichever is written first
        // triggers the lookup.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.sessionId());
      }
      jsonWriter.name("deviceId");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("headerValue");
      // headerValue is a primitive boolean, so it has no null branch; it is boxed to Boolean for
      // the adapter.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.headerValue());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public SessionSwapModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Uses the base class's nested Builder directly to collect the fields as they are read.
      $AutoValue_SessionSwapModel.Builder builder = new $AutoValue_SessionSwapModel.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves that builder property unset, exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sessionId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setSessionId((String) stringAdapter.read(jsonReader));
            break;
          }
          case "deviceId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setDeviceId((String) stringAdapter.read(jsonReader));
            break;
          }
          case "headerValue": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Gson's Boolean adapter also accepts a quoted string: "true" reads as true and any
            // other string, such as "yes", as false.
            builder.setHeaderValue((Boolean) booleanAdapter.read(jsonReader));
            break;
          }
          // Unrecognized keys are skipped, so extra fields and key order do not affect the result.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace before the model is built, leaving the reader at the
      // next token for the caller.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SessionSwapModel" + ")";
    }
  }
}
