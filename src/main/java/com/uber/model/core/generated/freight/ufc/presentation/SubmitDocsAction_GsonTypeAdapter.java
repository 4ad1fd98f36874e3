/*
 * Converts a SubmitDocsAction to and from a JSON object with the keys jobUUID,
 * submitDocsButtonText and submitdocsConfirmationModal. jobUUID and the modal go through adapters
 * fetched from the shared Gson on first use; the button text is a plain string. read fills a
 * builder, ignores null values and unknown keys, and builds at the end of the object.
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
final class SubmitDocsAction_GsonTypeAdapter extends TypeAdapter<SubmitDocsAction> {
  /**
   * Both adapters are cached lazily; volatile publishes a stored adapter to other threads.
   */
  private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
  private volatile TypeAdapter<UUID> uUID_adapter;

  public SubmitDocsAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, SubmitDocsAction value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("jobUUID");
    if (value.jobUUID() == null) {
      out.nullValue();
    } else {
      if (this.uUID_adapter == null) {
        this.uUID_adapter = this.gson.getAdapter(UUID.class);
      }
      this.uUID_adapter.write(out, value.jobUUID());
    }
    out.name("submitDocsButtonText");
    // A null button text is written as JSON null by JsonWriter.value.
    out.value(value.submitDocsButtonText());
    // The key spells "docs" with a lowercase d, and read matches it exactly. An incoming
    // "submitDocsConfirmationModal" would therefore be skipped as unknown.
    out.name("submitdocsConfirmationModal");
    if (value.submitdocsConfirmationModal() == null) {
      out.nullValue();
    } else {
      if (this.confirmationModal_adapter == null) {
        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
      }
      this.confirmationModal_adapter.write(out, value.submitdocsConfirmationModal());
    }
    out.endObject();
  }

  @Override
  public SubmitDocsAction read(JsonReader in) throws IOException {
    SubmitDocsAction.Builder builder = SubmitDocsAction.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A null value is consumed without touching the builder, so that field keeps its default.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        char c = 65535;
        // The switch on hashCode narrows the key to one candidate, and equals then rules out a
        // different string with the same hash.
        switch (_name.hashCode()) {
          case -1437900552:
            if (_name.equals("jobUUID")) {
              c = 0;
              break;
            }
            break;
          case -1286100398:
            if (_name.equals("submitDocsButtonText")) {
              c = 1;
              break;
            }
            break;
          case 1223463269:
            if (_name.equals("submitdocsConfirmationModal")) {
              c = 2;
              break;
            }
            break;
        }
        switch (c) {
          case 0:
            if (this.uUID_adapter == null) {
              this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            builder.jobUUID(this.uUID_adapter.read(in));
            break;
          case 1:
            // The button text is read directly as a string, with no adapter lookup.
            builder.submitDocsButtonText(in.nextString());
            break;
          case 2:
            if (this.confirmationModal_adapter == null) {
              this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            builder.submitdocsConfirmationModal(this.confirmationModal_adapter.read(in));
            break;
          default:
            // Keys outside the three known ones are skipped together with their whole value.
            in.skipValue();
            break;
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
