/*
 * Converts a ChangeFleetCard to and from a JSON object with three text fields, writing through the
 * value's accessors and reading into its builder. A null card maps to JSON null in both
 * directions. On read, keys with a null value and unknown keys are skipped, so only keys that are
 * present with a value reach the builder.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ChangeFleetCard_GsonTypeAdapter extends TypeAdapter<ChangeFleetCard> {
  private final Gson gson;
  public ChangeFleetCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, ChangeFleetCard value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    // All three keys are written every time, in this order.
    jsonWriter.beginObject();
    jsonWriter.name("titleText");
    jsonWriter.value(value.titleText());
    jsonWriter.name("detailText");
    jsonWriter.value(value.detailText());
    jsonWriter.name("primaryButtonText");
    jsonWriter.value(value.primaryButtonText());
    jsonWriter.endObject();
  }

  @Override
  public ChangeFleetCard read(JsonReader jsonReader) throws IOException {
    ChangeFleetCard.Builder builder = ChangeFleetCard.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null-valued key is skipped and leaves the builder's default in place; {"titleText":
      // null} reads the same as {}.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "titleText":
          // nextString also accepts a JSON number and returns its text, so {"titleText": 5} sets
          // "5" rather than failing.
          builder.titleText(jsonReader.nextString());
          break;
        case "detailText":
          builder.detailText(jsonReader.nextString());
          break;
        case "primaryButtonText":
          builder.primaryButtonText(jsonReader.nextString());
          break;
        default:
          // An unknown key is skipped along with its entire value, nested objects included.
          jsonReader.skipValue();
          break;
      }
    }
    // The closing brace is consumed before build, which leaves the reader after this object.
    jsonReader.endObject();
    return builder.build();
  }
}
