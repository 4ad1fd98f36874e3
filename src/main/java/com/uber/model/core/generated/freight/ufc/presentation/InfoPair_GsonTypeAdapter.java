/*
 * Converts InfoPair values, two strings named first and second, to and from a JSON object. write
 * emits both keys in that order, with JSON null for a null string. read fills InfoPair's builder
 * from keys in any order, ignoring nulls and unknown names.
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
final class InfoPair_GsonTypeAdapter extends TypeAdapter<InfoPair> {
  private final Gson gson;

  public InfoPair_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, InfoPair value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("first");
    jsonWriter.value(value.first());
    jsonWriter.name("second");
    jsonWriter.value(value.second());
    jsonWriter.endObject();
  }

  @Override
  public InfoPair read(JsonReader jsonReader) throws IOException {
    InfoPair.Builder builder = InfoPair.builder();
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String propertyName = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      int c = -1;
      // second is listed before first here, but only the c values matter: first gives 0 and second
      // gives 1. For {"second":"B","first":"A"}, both setters run.
      switch (propertyName.hashCode()) {
        case -906279820:
          if (propertyName.equals("second")) {
            c = 1;
          }
          break;
        case 97440432:
          if (propertyName.equals("first")) {
            c = 0;
          }
          break;
        default:
      }
      switch (c) {
        case 0:
          // A numeric value such as 42 arrives as the string "42", while a boolean or nested value
          // throws IllegalStateException.
          builder.first(jsonReader.nextString());
          break;
        case 1:
          builder.second(jsonReader.nextString());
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
