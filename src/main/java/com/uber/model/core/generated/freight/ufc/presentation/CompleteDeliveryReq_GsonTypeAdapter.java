/*
 * Converts CompleteDeliveryReq values to and from JSON objects keyed jobUUID, waypointTaskUUID and
 * checkinTime. write always emits all three keys in that order and writes JSON null for missing
 * values. read takes the keys in any order, drops null values and unknown keys, and hands the rest
 * to a builder. Nested UUID and TimeInstant values go through adapters that are looked up once
 * from the shared Gson and cached in volatile fields used by both directions.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.time.TimeInstant;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CompleteDeliveryReq_GsonTypeAdapter extends TypeAdapter<CompleteDeliveryReq> {
  private final Gson gson;
  private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
  private volatile TypeAdapter<UUID> uUID_adapter;

  public CompleteDeliveryReq_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteDeliveryReq value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("jobUUID");
    if (value.jobUUID() == null) {
      writer.nullValue();
    } else {
      // The first non-null UUID fetches the adapter. The waypointTaskUUID branch repeats this
      // check because a null jobUUID skips this one.
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.jobUUID());
    }
    writer.name("waypointTaskUUID");
    if (value.waypointTaskUUID() == null) {
      writer.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.waypointTaskUUID());
    }
    writer.name("checkinTime");
    if (value.checkinTime() == null) {
      writer.nullValue();
    } else {
      if (this.timeInstant_adapter == null) {
        this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
      }
      this.timeInstant_adapter.write(writer, value.checkinTime());
    }
    writer.endObject();
  }

  @Override
  public CompleteDeliveryReq read(JsonReader reader) throws IOException {
    CompleteDeliveryReq.Builder builder = CompleteDeliveryReq.builder();
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // Starts at Character.MAX_VALUE, a value that no branch below tests, so any key that fails
        // matching is skipped.
        char c = 65535;
        // The hash comparison only narrows the candidates. equals then confirms the name, so a
        // different string whose hash collides still ends at 65535 and is skipped.
        int hashCode = name.hashCode();
        if (hashCode != -1437900552) {
          if (hashCode != 1392031898) {
            if (hashCode == 2078650849 && name.equals("waypointTaskUUID")) {
              c = 1;
            }
          } else if (name.equals("checkinTime")) {
            c = 2;
          }
        } else if (name.equals("jobUUID")) {
          c = 0;
        }
        // Example: for {"checkinTime":{...},"x":5}, checkinTime sets c to 2 and reaches the last
        // else, which reads a TimeInstant. x leaves c at 65535; it fails c==0 and c==1, c!=2 is
        // true, and the value 5 is skipped.
        if (c == 0) {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.jobUUID(this.uUID_adapter.read(reader));
        } else if (c == 1) {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.waypointTaskUUID(this.uUID_adapter.read(reader));
        } else if (c != 2) {
          reader.skipValue();
        } else {
          if (this.timeInstant_adapter == null) {
            this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
          }
          builder.checkinTime(this.timeInstant_adapter.read(reader));
        }
      }
    }
    // endObject requires every member to have been consumed. The loop ensures this by reading,
    // skipping or nulling each value.
    reader.endObject();
    return builder.build();
  }
}
