/*
 * Converts a CenteredTextCard to and from a JSON object with a single "text" string. write emits
 * the key even when the text is null. read sets the text only from a non-null value and skips any
 * other keys.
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
final class CenteredTextCard_GsonTypeAdapter extends TypeAdapter<CenteredTextCard> {
  private final Gson gson;
  public CenteredTextCard_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }
  @Override
  public void write(JsonWriter out, CenteredTextCard value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("text");
    // JsonWriter.value with a null String writes JSON null, so the output is {"text":null} when
    // the text is absent.
    out.value(value.text());
    out.endObject();
  }
  @Override
  public CenteredTextCard read(JsonReader in) throws IOException {
    CenteredTextCard.Builder builder = CenteredTextCard.builder();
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
      case "text":
        // nextString accepts a string or number token, so {"text":5} reads as the text "5".
        builder.text(in.nextString());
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
