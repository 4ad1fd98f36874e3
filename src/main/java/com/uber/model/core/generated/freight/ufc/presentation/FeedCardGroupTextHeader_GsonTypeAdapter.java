/*
 * Converts FeedCardGroupTextHeader to and from a JSON object with a single string key,
 * "groupName". Writing always includes the key. Reading sets it on a builder, skipping null
 * members and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Type adapter for {@link FeedCardGroupTextHeader} */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCardGroupTextHeader_GsonTypeAdapter extends TypeAdapter<FeedCardGroupTextHeader> {

  private final Gson gson;

  public FeedCardGroupTextHeader_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupTextHeader value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("groupName");
    // The name is written straight as a JSON value, with no adapter lookup.
    out.value(value.groupName());
    out.endObject();
  }

  @Override
  public FeedCardGroupTextHeader read(JsonReader in) throws IOException {
    FeedCardGroupTextHeader.Builder builder = FeedCardGroupTextHeader.builder();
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
      switch (_name) {
        case "groupName":
          // JsonReader.nextString also accepts a number token and returns its text, so
          // {"groupName":12} yields "12". An object or array here throws IllegalStateException. A
          // JSON null never reaches this call, because it was skipped above.
          builder.groupName(in.nextString());
          break;
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return builder.build();
  }
}
