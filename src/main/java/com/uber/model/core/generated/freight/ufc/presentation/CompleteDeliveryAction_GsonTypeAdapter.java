/*
 * Converts CompleteDeliveryAction values to and from JSON objects with four keys: jobUUID,
 * completeDeliveryButtonText, confirmationModal and waypointTaskUUID. write emits every key in
 * that fixed order and writes JSON null for absent values. read accepts the keys in any order,
 * fills a builder, and ignores null values and unknown keys. Both methods fetch the UUID and
 * ConfirmationModal adapters from the shared Gson instance on first use and cache them in fields,
 * and one UUID adapter serves both UUID keys.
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
final class CompleteDeliveryAction_GsonTypeAdapter extends TypeAdapter<CompleteDeliveryAction> {
  /**
   * Cached on first use by either method. The field is volatile so that an adapter stored by one
   * thread is visible to other threads; if two threads race, both may call getAdapter and the
   * later store is kept.
   */
  private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
  private final Gson gson;
  private volatile TypeAdapter<UUID> uUID_adapter;

  public CompleteDeliveryAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteDeliveryAction value) throws IOException {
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
    writer.name("completeDeliveryButtonText");
    // JsonWriter.value(String) writes JSON null when the text is null, so this string key needs no
    // separate null check, unlike the object-valued keys.
    writer.value(value.completeDeliveryButtonText());
    writer.name("confirmationModal");
    if (value.confirmationModal() == null) {
      writer.nullValue();
    } else {
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(writer, value.confirmationModal());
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
    writer.endObject();
  }

  @Override
  public CompleteDeliveryAction read(JsonReader reader) throws IOException {
    CompleteDeliveryAction.Builder builder = CompleteDeliveryAction.builder();
    // A top-level JSON null yields null rather than an empty object, and nextNull consumes the
    // token so the reader stays in step for its caller.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    // A repeated key calls its setter again, so the last occurrence in the object is the one the
    // builder keeps.
    while (reader.hasNext()) {
      String name = reader.nextName();
      // A null value is consumed and its setter is not called, so {"jobUUID":null} reads the same
      // as a missing jobUUID key.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // 65535 is Character.MAX_VALUE, which no case below tests, so an unknown key falls through
        // to the skipping default.
        char c = 65535;
        switch (name) {
          case "jobUUID":
            c = 0;
            break;
          case "completeDeliveryButtonText":
            c = 1;
            break;
          case "confirmationModal":
            c = 2;
            break;
          case "waypointTaskUUID":
            c = 3;
            break;
          default:
            break;
        }
        switch (c) {
          case 0:
            if (this.uUID_adapter == null) {
              this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            builder.jobUUID(this.uUID_adapter.read(reader));
            break;
          case 1:
            // nextString also accepts a JSON number and returns its text, but an object or array
            // here throws IllegalStateException.
            builder.completeDeliveryButtonText(reader.nextString());
            break;
          case 2:
            if (this.confirmationModal_adapter == null) {
              this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            builder.confirmationModal(this.confirmationModal_adapter.read(reader));
            break;
          case 3:
            if (this.uUID_adapter == null) {
              this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            builder.waypointTaskUUID(this.uUID_adapter.read(reader));
            break;
          default:
            // An unknown key's value must be consumed, nested objects included, or the next
            // nextName call would meet a value token. For {"extra":{"a":1},"jobUUID":...}, the
            // whole extra object is skipped and then jobUUID is read.
            reader.skipValue();
            break;
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
