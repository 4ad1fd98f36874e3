/*
 * Converts CompleteTrailerDropRes values to and from JSON objects with confirmationModal,
 * submitDocsConfirmationModal and nextWaypointUUID. The two modal keys share one ConfirmationModal
 * adapter, and the waypoint key uses a UUID adapter. Both adapters are looked up from the shared
 * Gson when first needed and cached in volatile fields that write and read reuse. write emits the
 * keys in that fixed order with JSON null for absent values, while read accepts any order, drops
 * nulls and unknown keys, and builds the result.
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
final class CompleteTrailerDropRes_GsonTypeAdapter extends TypeAdapter<CompleteTrailerDropRes> {
  /**
   * Volatile so that an adapter cached by one thread is visible to others. If two threads race,
   * the adapter may be fetched twice and the later store is kept.
   */
  private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
  private final Gson gson;
  private volatile TypeAdapter<UUID> uUID_adapter;

  public CompleteTrailerDropRes_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteTrailerDropRes value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("confirmationModal");
    if (value.confirmationModal() == null) {
      writer.nullValue();
    } else {
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(writer, value.confirmationModal());
    }
    writer.name("submitDocsConfirmationModal");
    if (value.submitDocsConfirmationModal() == null) {
      writer.nullValue();
    } else {
      // Checked again because a null confirmationModal means the first lookup never ran.
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(writer, value.submitDocsConfirmationModal());
    }
    writer.name("nextWaypointUUID");
    if (value.nextWaypointUUID() == null) {
      writer.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(writer, value.nextWaypointUUID());
    }
    writer.endObject();
  }

  @Override
  public CompleteTrailerDropRes read(JsonReader reader) throws IOException {
    CompleteTrailerDropRes.Builder builder = CompleteTrailerDropRes.builder();
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    // A repeated key calls its setter again, so the builder holds the last occurrence in the
    // object.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // 65535 marks no match. The nested hash tests narrow the name and equals confirms it, so
        // only the three listed names set c to 0, 1 or 2.
        char c = 65535;
        int hashCode = name.hashCode();
        if (hashCode != -1244798651) {
          if (hashCode != 798102991) {
            if (hashCode == 1257953144 && name.equals("confirmationModal")) {
              c = 0;
            }
          } else if (name.equals("nextWaypointUUID")) {
            c = 2;
          }
        } else if (name.equals("submitDocsConfirmationModal")) {
          c = 1;
        }
        // Example: for {"nextWaypointUUID":...,"submitDocsConfirmationModal":null,"x":true}, the
        // first key sets c=2, fails c==0, c==1 and c!=2, and reads a UUID in the final else. The
        // null member is consumed before any matching. x keeps 65535, so its true is skipped.
        if (c == 0) {
          if (this.confirmationModal_adapter == null) {
            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
          }
          builder.confirmationModal(this.confirmationModal_adapter.read(reader));
        } else if (c == 1) {
          if (this.confirmationModal_adapter == null) {
            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
          }
          builder.submitDocsConfirmationModal(this.confirmationModal_adapter.read(reader));
        } else if (c != 2) {
          reader.skipValue();
        } else {
          if (this.uUID_adapter == null) {
            this.uUID_adapter = this.gson.getAdapter(UUID.class);
          }
          builder.nextWaypointUUID(this.uUID_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
