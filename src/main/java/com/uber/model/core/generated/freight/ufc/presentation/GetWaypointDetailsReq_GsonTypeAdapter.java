/*
 * Converts a GetWaypointDetailsReq to and from a JSON object carrying one key, waypointUUID, whose
 * value is read and written by Gson's adapter for the UUID type. write emits the key even when it
 * is null. read maps a JSON null to null, drops null values and unknown keys, and returns the
 * built request. The UUID adapter is fetched on first need and cached in a field shared by both
 * methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetWaypointDetailsReq_GsonTypeAdapter extends TypeAdapter<GetWaypointDetailsReq> {

  private final Gson gson;
  /**
   * Volatile, so once any thread caches the adapter the others see it. Concurrent first calls may
   * each perform the lookup, which is harmless apart from the repeated work.
   */
  private volatile TypeAdapter<UUID> uuidAdapter;

  public GetWaypointDetailsReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GetWaypointDetailsReq object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("waypointUUID");
    if (object.waypointUUID() == null) {
      jsonWriter.nullValue();
    } else {
      // Copying the field to a local means the check and the write use one reference even while
      // other threads update the field.
      TypeAdapter<UUID> uUIDTypeAdapter$ = this.uuidAdapter;
      if (uUIDTypeAdapter$ == null) {
        uUIDTypeAdapter$ = this.gson.getAdapter(UUID.class);
        this.uuidAdapter = uUIDTypeAdapter$;
      }
      uUIDTypeAdapter$.write(jsonWriter, object.waypointUUID());
    }
    jsonWriter.endObject();
  }

  @Override
  public GetWaypointDetailsReq read(final JsonReader jsonReader) throws IOException {
    final GetWaypointDetailsReq.Builder builder$ = GetWaypointDetailsReq.builder();
    // The whole request being JSON null gives null, not an empty request.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      // A null value is consumed and skipped, so a written null waypointUUID reads back unset.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      // The hash picks the case and equals confirms the exact name. Any other name, including one
      // with a colliding hash, gets -1.
      switch (propertyName$.hashCode()) {
        case -768406724:
          if (propertyName$.equals("waypointUUID")) {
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
          TypeAdapter<UUID> uUIDTypeAdapter$ = this.uuidAdapter;
          if (uUIDTypeAdapter$ == null) {
            uUIDTypeAdapter$ = this.gson.getAdapter(UUID.class);
            this.uuidAdapter = uUIDTypeAdapter$;
          }
          // The delegate's result goes to the setter as is.
          builder$.waypointUUID(uUIDTypeAdapter$.read(jsonReader));
          break;
        default:
          // Skipping the full value of an unknown key keeps parsing in step.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
