package com.uber.app.session.cookie.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

final class AutoValue_SessionSwapModel extends $AutoValue_SessionSwapModel {

  AutoValue_SessionSwapModel(
      String sessionId,
      String deviceId,
      boolean headerValue) {
    super(sessionId, deviceId, headerValue);
  }

  static final class GsonTypeAdapter extends y_2<SessionSwapModel> {

    private final e_2 gson;
    /**
     * sessionId and deviceId share this one cached String adapter.
     */
    private volatile y_2<String> stringAdapter;
    private volatile y_2<Boolean> booleanAdapter;

    GsonTypeAdapter(e_2 gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, SessionSwapModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Key order on output is sessionId, deviceId, headerValue. Null strings are written as JSON
      // null.
      jsonWriter.beginObject();
      jsonWriter.name("sessionId");
      if (object.sessionId() == null) {
        jsonWriter.nullValue();
      } else {
        y_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.a(String.class);
        }
        stringAdapter.write(jsonWriter, object.sessionId());
      }
      jsonWriter.name("deviceId");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        y_2<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.a(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.name("headerValue");
      // headerValue has no null branch: the primitive is boxed and always written.
      y_2<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.a(Boolean.class);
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
      $AutoValue_SessionSwapModel.Builder builder = new $AutoValue_SessionSwapModel.Builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so headerValue stays unset in the builder, like an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sessionId": {
            y_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.a(String.class);
            }
            builder.setSessionId((String) stringAdapter.read(jsonReader));
            break;
          }
          case "deviceId": {
            y_2<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.a(String.class);
            }
            builder.setDeviceId((String) stringAdapter.read(jsonReader));
            break;
          }
          case "headerValue": {
            y_2<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.a(Boolean.class);
            }
            builder.setHeaderValue((Boolean) booleanAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are consumed and ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SessionSwapModel" + ")";
    }
  }
}
