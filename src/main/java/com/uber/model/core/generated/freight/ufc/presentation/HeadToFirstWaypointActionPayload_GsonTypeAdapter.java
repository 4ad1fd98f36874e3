/*
 * Maps a HeadToFirstWaypointActionPayload, which has no serialized fields, to and from an empty
 * JSON object. write emits {} for any non-null payload. read accepts an object with any keys,
 * discards every value, and returns a payload built from an untouched builder, or null when the
 * input is a JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class HeadToFirstWaypointActionPayload_GsonTypeAdapter extends TypeAdapter<HeadToFirstWaypointActionPayload> {

  private final Gson gson;

  public HeadToFirstWaypointActionPayload_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final HeadToFirstWaypointActionPayload object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.endObject();
  }

  @Override
  public HeadToFirstWaypointActionPayload read(final JsonReader jsonReader) throws IOException {
    final HeadToFirstWaypointActionPayload.Builder builder$ = HeadToFirstWaypointActionPayload.builder();
    // A top-level JSON null gives null rather than an empty payload.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      // The hash switch has only a default, so every name gets -1, and the next switch skips its
      // value, nested content included.
      switch (propertyName$.hashCode()) {
        default:
          fieldIndex = -1;
          break;
      }

      switch (fieldIndex) {
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
