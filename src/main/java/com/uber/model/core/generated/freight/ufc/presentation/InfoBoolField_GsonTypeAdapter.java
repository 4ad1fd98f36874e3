/*
 * Converts InfoBoolField values to and from a JSON object with the keys title, value and subtitle.
 * write emits the three keys in that fixed order. read accepts them in any order and hands each
 * one to the matching setter on InfoBoolField's builder before returning the built object. A
 * top-level JSON null maps to a Java null in both directions.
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
final class InfoBoolField_GsonTypeAdapter extends TypeAdapter<InfoBoolField> {
  private final Gson gson;

  public InfoBoolField_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoBoolField value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("title");
    jsonWriter.value(value.title());
    jsonWriter.name("value");
    jsonWriter.value(value.value());
    jsonWriter.name("subtitle");
    jsonWriter.value(value.subtitle());
    jsonWriter.endObject();
  }

  @Override
  public InfoBoolField read(JsonReader jsonReader) throws IOException {
    InfoBoolField.Builder builder = InfoBoolField.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String propertyName = jsonReader.nextName();
      // A key whose value is JSON null is consumed and skipped, so the builder keeps its own value
      // for that property instead of being handed null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      int c = -1;
      // The hash switch narrows the name to one candidate and the equals check confirms it, so a
      // different name with a colliding hash still leaves c at -1. For input such as
      // {"title":"Hours","extra":5,"value":true}, title and value are set and extra falls through
      // to skipValue.
      switch (propertyName.hashCode()) {
        case 110371416:
          if (propertyName.equals("title")) {
            c = 0;
          }
          break;
        case 111972721:
          if (propertyName.equals("value")) {
            c = 1;
          }
          break;
        case -2060497896:
          if (propertyName.equals("subtitle")) {
            c = 2;
          }
          break;
        default:
      }
      switch (c) {
        case 0:
          builder.title(jsonReader.nextString());
          break;
        case 1:
          builder.value(jsonReader.nextBoolean());
          break;
        case 2:
          builder.subtitle(jsonReader.nextString());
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
