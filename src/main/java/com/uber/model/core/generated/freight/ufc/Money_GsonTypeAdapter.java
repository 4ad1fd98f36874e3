/*
 * Serializes Money as a JSON object with cents and currencyCode, and reads it back into a
 * Money.Builder. read ignores unknown keys and keys whose value is null. A bare JSON null reads as
 * null.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Money_GsonTypeAdapter extends TypeAdapter<Money> {
  private final Gson gson;

  public Money_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, Money object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("cents");
    jsonWriter.value(object.cents());
    jsonWriter.name("currencyCode");
    jsonWriter.value(object.currencyCode());
    jsonWriter.endObject();
  }

  @Override
  public Money read(JsonReader jsonReader) throws IOException {
    Money.Builder builder = Money.builder();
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
      switch (_name) {
        case "cents":
          // cents is read with nextInt, so the value must fit in an int and have no fraction. For
          // example, 1250 and a quoted "1250" both read as 1250, while 12.5 or 3000000000 throws
          // NumberFormatException.
          builder.cents(jsonReader.nextInt());
          break;
        case "currencyCode":
          builder.currencyCode(jsonReader.nextString());
          break;
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
