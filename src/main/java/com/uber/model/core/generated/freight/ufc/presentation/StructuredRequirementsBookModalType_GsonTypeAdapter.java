package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * The type has no fields. Write always emits an empty object, and read accepts any object while
 * discarding all of its members.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StructuredRequirementsBookModalType_GsonTypeAdapter extends y_2<StructuredRequirementsBookModalType> {

  public StructuredRequirementsBookModalType_GsonTypeAdapter(e_2 gson) {
    this.gson = gson;
  }

  private final e_2 gson;

  @Override
  public void write(JsonWriter out, StructuredRequirementsBookModalType value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.endObject();
  }

  @Override
  public StructuredRequirementsBookModalType read(JsonReader in) throws IOException {
    StructuredRequirementsBookModalType.Builder builder = StructuredRequirementsBookModalType.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        // Non-null members are skipped rather than rejected, so extra keys are ignored. Null
        // members are consumed the same way.
        in.nextNull();
      } else {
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
