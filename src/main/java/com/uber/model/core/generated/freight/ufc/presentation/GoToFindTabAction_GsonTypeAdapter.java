/*
 * Converts a GoToFindTabAction to and from a JSON object with one string key, primaryButtonText.
 * write always emits that key, and read fills a builder from it, skipping null values and any
 * other keys. A JSON null for the whole object reads back as null.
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
final class GoToFindTabAction_GsonTypeAdapter extends TypeAdapter<GoToFindTabAction> {

  private final Gson gson;

  public GoToFindTabAction_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(final JsonWriter jsonWriter, final GoToFindTabAction object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("primaryButtonText");
    // Gson's JsonWriter.value(String) writes a JSON null when the text is null, so the key is
    // present either way.
    jsonWriter.value(object.primaryButtonText());
    jsonWriter.endObject();
  }

  @Override
  public GoToFindTabAction read(final JsonReader jsonReader) throws IOException {
    final GoToFindTabAction.Builder builder$ = GoToFindTabAction.builder();
    // A top-level JSON null returns null instead of an empty action.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }

    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final String propertyName$ = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      int fieldIndex;
      switch (propertyName$.hashCode()) {
        case 2092812065:
          if (propertyName$.equals("primaryButtonText")) {
            fieldIndex = 0;
          } else {
            fieldIndex = -1;
          }
          break;
        default:
          fieldIndex = -1;
          break;
      }

      switch (fieldIndex) {
        case 0:
          // Null tokens were already skipped, so nextString sees either a string or a number,
          // which it returns as text. Any other token makes it throw IllegalStateException.
          builder$.primaryButtonText(jsonReader.nextString());
          break;
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }
}
