/*
 * Converts CardElements to and from a JSON object holding an images list and a type value. write
 * always emits both keys, using JSON null for missing values, and read walks the object's members
 * in any order into a CardElements.Builder. The list adapter and the enum adapter come from the
 * shared Gson on first use and are cached for both directions.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CardElements_GsonTypeAdapter extends TypeAdapter<CardElements> {
  private volatile TypeAdapter<CardElementsUnionType> cardElementsUnionType_adapter;
  /**
   * Created lazily from a parameterized TypeToken, because a plain class literal cannot carry the
   * Image element type.
   */
  private volatile TypeAdapter<ImmutableList<Image>> immutableList__image_adapter;
  private final Gson gson;

  public CardElements_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardElements cardElements) throws IOException {
    // A null CardElements becomes a JSON null instead of an object.
    if (cardElements == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("images");
    // Both keys are always present in the output; a missing value is written as null.
    if (cardElements.images() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.immutableList__image_adapter == null) {
        this.immutableList__image_adapter = (TypeAdapter<ImmutableList<Image>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Image.class));
      }
      this.immutableList__image_adapter.write(jsonWriter, cardElements.images());
    }
    jsonWriter.name("type");
    if (cardElements.type() == null) {
      jsonWriter.nullValue();
    } else {
      if (this.cardElementsUnionType_adapter == null) {
        this.cardElementsUnionType_adapter = this.gson.getAdapter(CardElementsUnionType.class);
      }
      this.cardElementsUnionType_adapter.write(jsonWriter, cardElements.type());
    }
    jsonWriter.endObject();
  }

  @Override
  public CardElements read(JsonReader jsonReader) throws IOException {
    CardElements.Builder builder = CardElements.builder();
    // A JSON null at this position yields a null CardElements.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      // A null member is consumed and nothing is set, the same as if the key were missing.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        char c = 65535;
        // The hash case only narrows the candidates, and the equals test confirms the name, so a
        // different name with an equal hash keeps c at 65535 and is skipped.
        switch (nextName.hashCode()) {
          case -1185250696:
            if (nextName.equals("images")) {
              c = 0;
              break;
            }
            break;
          case 3575610:
            if (nextName.equals("type")) {
              c = 1;
              break;
            }
            break;
        }
        if (c == 0) {
          if (this.immutableList__image_adapter == null) {
            this.immutableList__image_adapter = (TypeAdapter<ImmutableList<Image>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Image.class));
          }
          builder.images(this.immutableList__image_adapter.read(jsonReader));
        } else if (c != 1) {
          // Any key other than images or type is skipped along with its whole value.
          jsonReader.skipValue();
        } else {
          if (this.cardElementsUnionType_adapter == null) {
            this.cardElementsUnionType_adapter = this.gson.getAdapter(CardElementsUnionType.class);
          }
          CardElementsUnionType read = this.cardElementsUnionType_adapter.read(jsonReader);
          // Only a non-null result is handed on, leaving the builder's type untouched otherwise.
          if (read != null) {
            builder.type(read);
          }
        }
      }
    }
    jsonReader.endObject();
    return builder.build();
  }
}
