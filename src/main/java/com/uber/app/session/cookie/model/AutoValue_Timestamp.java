/*
 * Final Timestamp class and its Gson TypeAdapter, which wrap a nullable Long in a JSON object with
 * a single value key, e.g. {"value":42}. Reads go through Timestamp's builder, and the Long
 * adapter is fetched from Gson once and cached.
 */
package com.uber.app.session.cookie.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class AutoValue_Timestamp extends $AutoValue_Timestamp {

  AutoValue_Timestamp(
      Long value) {
    super(value);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Timestamp> {

    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Timestamp object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The value is written as an object rather than a bare number, so a bare number on the read
      // side fails at beginObject.
      jsonWriter.beginObject();
      jsonWriter.name("value");
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          // Lazy volatile cache; a concurrent first call may fetch twice, and both writes store an
          // adapter for Long.
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    public Timestamp read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Timestamp.Builder builder = Timestamp.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"value":null} and {} both leave the builder's value unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.value((Long) longAdapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than value are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Timestamp" + ")";
    }
  }
}
