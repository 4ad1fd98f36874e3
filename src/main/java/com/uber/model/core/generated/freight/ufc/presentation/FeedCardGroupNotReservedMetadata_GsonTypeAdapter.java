/*
 * Converts FeedCardGroupNotReservedMetadata, a type this adapter treats as having no fields, to
 * and from JSON. It always writes an empty object, and when reading it consumes and discards every
 * member.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Type adapter for {@link FeedCardGroupNotReservedMetadata} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupNotReservedMetadata_GsonTypeAdapter
    extends TypeAdapter<FeedCardGroupNotReservedMetadata> {

  private final Gson gson;

  public FeedCardGroupNotReservedMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupNotReservedMetadata value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // A non-null value always becomes {}.
    out.beginObject();
    out.endObject();
  }

  @Override
  public FeedCardGroupNotReservedMetadata read(JsonReader in) throws IOException {
    FeedCardGroupNotReservedMetadata.Builder builder = FeedCardGroupNotReservedMetadata.builder();
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // With no named cases, every non-null member falls to the default and is skipped. So
      // {"a":1,"b":null} reads the same as {}.
      switch (_name) {
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }
}
