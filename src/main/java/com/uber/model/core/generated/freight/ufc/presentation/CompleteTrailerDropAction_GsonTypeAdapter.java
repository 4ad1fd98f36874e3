/*
 * Converts CompleteTrailerDropAction values to and from JSON objects with jobUUID,
 * waypointTaskUUID, completeTrailerDropButtonText and confirmationModal. write emits all four keys
 * in that fixed order and writes null for absent values. read rebuilds the value through its
 * builder from keys in any order. UUID and ConfirmationModal values go through adapters that
 * either method fetches from the shared Gson when first needed and caches in volatile fields; the
 * button text is a plain JSON string.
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
final class CompleteTrailerDropAction_GsonTypeAdapter extends TypeAdapter<CompleteTrailerDropAction> {
  private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
  private final Gson gson;
  /**
   * Shared by both UUID keys. Whichever non-null UUID comes first, in write or in read, triggers
   * the lookup.
   */
  private volatile TypeAdapter<UUID> uUID_adapter;

  public CompleteTrailerDropAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteTrailerDropAction value) throws IOException {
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
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.waypointTaskUUID());
    }
    writer.name("completeTrailerDropButtonText");
    // A null text becomes JSON null through JsonWriter.value(String), so this key stays present
    // like the others.
    writer.value(value.completeTrailerDropButtonText());
    writer.name("confirmationModal");
    if (value.confirmationModal() == null) {
      writer.nullValue();
    } else {
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(writer, value.confirmationModal());
    }
    writer.endObject();
  }

  @Override
  public CompleteTrailerDropAction read(JsonReader reader) throws IOException {
    CompleteTrailerDropAction.Builder builder = CompleteTrailerDropAction.builder();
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
        char c = 65535;
        // The order of the cases does not matter, because the number each case assigns, not its
        // position, chooses the branch below. For example, "confirmationModal" maps to 3 and
        // reaches the final else.
        switch (name) {
          case "completeTrailerDropButtonText":
            c = 2;
            break;
          case "jobUUID":
            c = 0;
            break;
          case "confirmationModal":
            c = 3;
            break;
          case "waypointTaskUUID":
            c = 1;
            break;
          default:
            break;
        }
        // Example: for {"waypointTaskUUID":...,"completeTrailerDropButtonText":"Done"}, the first
        // key gives c=1 and reads a UUID, and the second gives c=2 and reads "Done" with
        // nextString. Any other key keeps 65535, fails c==0 through c==2, passes c!=3 and is
        // skipped.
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
        } else if (c == 2) {
          // nextString also returns a JSON number as text, but it throws IllegalStateException for
          // an object or array.
          builder.completeTrailerDropButtonText(reader.nextString());
        } else if (c != 3) {
          reader.skipValue();
        } else {
          if (this.confirmationModal_adapter == null) {
            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
          }
          builder.confirmationModal(this.confirmationModal_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
