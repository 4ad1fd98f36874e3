/*
 * Converts FeedCardGroupBidsMetadata, which has no JSON members here, to and from a JSON object.
 * write turns any non-null value into {} and null into JSON null. read accepts an object of any
 * shape, consuming and discarding each member, and returns a value built from a builder no setter
 * was called on.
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
final class FeedCardGroupBidsMetadata_GsonTypeAdapter extends TypeAdapter<FeedCardGroupBidsMetadata> {
  private final Gson gson;

  public FeedCardGroupBidsMetadata_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, FeedCardGroupBidsMetadata object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.endObject();
  }

  @Override
  public FeedCardGroupBidsMetadata read(JsonReader jsonReader) throws IOException {
    FeedCardGroupBidsMetadata.Builder builder = FeedCardGroupBidsMetadata.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // With only a default branch, every member name is skipped; for example {"a":1,"b":[2]}
      // reads the same as {}.
      switch (_name) {
      default:
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
