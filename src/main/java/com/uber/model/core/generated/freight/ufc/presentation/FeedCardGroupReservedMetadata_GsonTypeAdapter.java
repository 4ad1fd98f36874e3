/*
 * Maps FeedCardGroupReservedMetadata, which carries no fields here, to and from JSON. Output is
 * always an empty object or null. On input, members are read past and ignored, and a fresh built
 * value is returned.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Type adapter for {@link FeedCardGroupReservedMetadata} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupReservedMetadata_GsonTypeAdapter
    extends TypeAdapter<FeedCardGroupReservedMetadata> {

  private final Gson gson;

  public FeedCardGroupReservedMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupReservedMetadata value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Nothing is written between begin and end, so a non-null value serializes as {}.
    out.beginObject();
    out.endObject();
  }

  @Override
  public FeedCardGroupReservedMetadata read(JsonReader in) throws IOException {
    FeedCardGroupReservedMetadata.Builder builder = FeedCardGroupReservedMetadata.builder();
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
      // No key is recognized, so each non-null member is skipped whole. For instance, {"x":[1,2]}
      // still yields a value built from an untouched builder.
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
