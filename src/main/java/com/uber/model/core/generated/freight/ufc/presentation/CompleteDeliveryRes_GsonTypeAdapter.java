/*
 * Converts CompleteDeliveryRes values to and from JSON objects with two keys, confirmationModal
 * and submitDocsConfirmationModal, both holding ConfirmationModal values. A single
 * ConfirmationModal adapter, fetched lazily from the shared Gson, handles both keys in write and
 * read. write emits both keys in that order with JSON null for missing values. read accepts either
 * order, skips nulls and unknown keys, and builds the result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CompleteDeliveryRes_GsonTypeAdapter extends TypeAdapter<CompleteDeliveryRes> {
  private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
  private final Gson gson;

  public CompleteDeliveryRes_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter writer, CompleteDeliveryRes value) throws IOException {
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
      // Checked again because a null confirmationModal skips the first lookup, which leaves the
      // adapter unset when this key is the first non-null one.
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(writer, value.submitDocsConfirmationModal());
    }
    writer.endObject();
  }

  @Override
  public CompleteDeliveryRes read(JsonReader reader) throws IOException {
    CompleteDeliveryRes.Builder builder = CompleteDeliveryRes.builder();
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Null members leave the builder untouched, so an explicit null and a missing key produce
      // the same builder state.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // 65535 is the no-match marker. Only the two known names change it, and each is confirmed
        // by equals after the hash test.
        char c = 65535;
        int hashCode = name.hashCode();
        if (hashCode != -1244798651) {
          if (hashCode == 1257953144 && name.equals("confirmationModal")) {
            c = 0;
          }
        } else if (name.equals("submitDocsConfirmationModal")) {
          c = 1;
        }
        if (c == 0) {
          if (this.confirmationModal_adapter == null) {
            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
          }
          builder.confirmationModal(this.confirmationModal_adapter.read(reader));
        } else if (c != 1) {
          reader.skipValue();
        } else {
          if (this.confirmationModal_adapter == null) {
            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
          }
          builder.submitDocsConfirmationModal(this.confirmationModal_adapter.read(reader));
        }
      }
    }
    reader.endObject();
    return builder.build();
  }
}
