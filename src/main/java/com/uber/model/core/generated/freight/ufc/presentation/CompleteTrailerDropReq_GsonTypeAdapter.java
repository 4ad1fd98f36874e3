/*
 * Converts CompleteTrailerDropReq values to and from JSON objects holding two UUIDs, jobUUID and
 * waypointTaskUUID. Both keys share one UUID adapter, fetched lazily from the shared Gson and
 * cached for write and read. write emits both keys in that order with JSON null for missing
 * values. read takes either order, skips null values and unknown keys, and returns the builder's
 * result, or null for a top-level JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CompleteTrailerDropReq_GsonTypeAdapter extends TypeAdapter<CompleteTrailerDropReq> {
  private final Gson gson;
  private volatile TypeAdapter<UUID> uUID_adapter;

  public CompleteTrailerDropReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteTrailerDropReq value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("jobUUID");
    if (value.jobUUID() == null) {
      writer.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.jobUUID());
    }
    writer.name("waypointTaskUUID");
    if (value.waypointTaskUUID() == null) {
      writer.nullValue();
    } else {
      // When jobUUID is null the earlier branch never ran, so the adapter may still be unset at
      // this point.
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.waypointTaskUUID());
    }
    writer.endObject();
  }

  @Override
  public CompleteTrailerDropReq read(JsonReader reader) throws IOException {
    CompleteTrailerDropReq.Builder builder = CompleteTrailerDropReq.builder();
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Null members are consumed but not passed to the builder, so the builder keeps its default
      // for that key.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        char c = 65535;
        // A hash match only narrows the name and equals must confirm it. Any other name leaves c
        // at 65535.
        int hashCode = name.hashCode();
        if (hashCode != -1437900552) {
          if (hashCode == 2078650849 && name.equals("waypointTaskUUID")) {
            c = 1;
          }
        } else if (name.equals("jobUUID")) {
          c = 0;
        }
        if (c == 0) {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.jobUUID(this.uUID_adapter.read(reader));
        } else if (c != 1) {
          reader.skipValue();
        } else {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.waypointTaskUUID(this.uUID_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
