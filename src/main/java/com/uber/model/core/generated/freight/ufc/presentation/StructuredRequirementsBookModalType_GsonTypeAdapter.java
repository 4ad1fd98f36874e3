/*
 * Serializes StructuredRequirementsBookModalType as an empty JSON object. read accepts any object,
 * discards every member and returns a freshly built default value.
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
final class StructuredRequirementsBookModalType_GsonTypeAdapter extends TypeAdapter<StructuredRequirementsBookModalType> {

  public StructuredRequirementsBookModalType_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, StructuredRequirementsBookModalType value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // No fields are written, so any non-null value becomes {}.
    out.beginObject();
    out.endObject();
  }

  @Override
  public StructuredRequirementsBookModalType read(JsonReader in) throws IOException {
    StructuredRequirementsBookModalType.Builder builder = StructuredRequirementsBookModalType.builder();
    // A JSON null yields null rather than a built instance.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The switch has only a default branch, so every key's value is skipped whole, keeping the
        // reader aligned until endObject.
        switch (_name.hashCode()) {
          default:
            in.skipValue();
            break;
        }
      }
    }
    in.endObject();
    return builder.build();
  }
}
