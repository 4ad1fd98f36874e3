/*
 * Converts a GetWaypointDetailsRes to and from a JSON object with a single key, waypointDetails,
 * whose nested value is handled by Gson's adapter for WaypointDetails. write emits the key and
 * writes null when the value is absent. read gives null for a JSON null, skips null values and
 * unknown keys, and assembles the result through a builder. The nested adapter is resolved on
 * first use and kept in a field shared by both write and read.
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
final class GetWaypointDetailsRes_GsonTypeAdapter extends TypeAdapter<GetWaypointDetailsRes> {

  private final Gson gson;
  /**
   * Volatile so a cached adapter is visible across threads. If two threads both find it null, each
   * looks it up and the last assignment stays.
   */
  private volatile TypeAdapter<WaypointDetails> waypointDetailsAdapter;

  public GetWaypointDetailsRes_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetWaypointDetailsRes object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("waypointDetails");
    if (object.waypointDetails() == null) {
      jsonWriter.nullValue();
    } else {
      // Reading the field into a local once keeps the null check and the call on the same instance
      // if another thread writes the field concurrently.
      TypeAdapter<WaypointDetails> waypointDetailsTypeAdapter$ = this.waypointDetailsAdapter;
      if (waypointDetailsTypeAdapter$ == null) {
        waypointDetailsTypeAdapter$ = this.gson.getAdapter(WaypointDetails.class);
        this.waypointDetailsAdapter = waypointDetailsTypeAdapter$;
      }
      waypointDetailsTypeAdapter$.write(jsonWriter, object.waypointDetails());
    }
    jsonWriter.endObject();
  }

  @Override
  public GetWaypointDetailsRes read(final JsonReader jsonReader) throws IOException {
    final GetWaypointDetailsRes.Builder builder$ = GetWaypointDetailsRes.builder();
    // A JSON null for the whole response yields null rather than an empty response.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      // Null values are consumed and ignored, so the delegate never sees a NULL token and the
      // builder field is left untouched.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      // The hashCode switch narrows to a candidate name and equals confirms it, so only the exact
      // key maps to 0 and everything else maps to -1.
      switch (propertyName$.hashCode()) {
        case -1132941567:
          if (propertyName$.equals("waypointDetails")) {
            fieldIndex = 0;
          } else {
            fieldIndex = -1;
          }
          break;
        default:
          fieldIndex = -1;
          break;
      }

      switch (fieldIndex) {
        case 0:
          TypeAdapter<WaypointDetails> waypointDetailsTypeAdapter$ = this.waypointDetailsAdapter;
          if (waypointDetailsTypeAdapter$ == null) {
            waypointDetailsTypeAdapter$ = this.gson.getAdapter(WaypointDetails.class);
            this.waypointDetailsAdapter = waypointDetailsTypeAdapter$;
          }
          // Whatever the delegate returns is handed to the setter without a null check.
          builder$.waypointDetails(waypointDetailsTypeAdapter$.read(jsonReader));
          break;
        default:
          // An unrecognised key has its full value, including nested content, consumed by
          // skipValue.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
