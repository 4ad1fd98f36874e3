/*
 * Maps StructuredRequirementsConfirmModalType to an empty JSON object on write. On read it
 * consumes any object while ignoring all of its members, then returns the builder's default
 * instance.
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
final class StructuredRequirementsConfirmModalType_GsonTypeAdapter extends TypeAdapter<StructuredRequirementsConfirmModalType> {

  public StructuredRequirementsConfirmModalType_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  private final Gson gson;

  @Override
  public void write(JsonWriter out, StructuredRequirementsConfirmModalType value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Nothing is written between the braces, so every non-null value serializes as {}.
    out.beginObject();
    out.endObject();
  }

  @Override
  public StructuredRequirementsConfirmModalType read(JsonReader in) throws IOException {
    StructuredRequirementsConfirmModalType.Builder builder = StructuredRequirementsConfirmModalType.builder();
    // JSON null is consumed and returned as null, so the builder is never used.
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
        // No key is recognized, so each value is passed to skipValue, which also steps over nested
        // objects or arrays.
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
