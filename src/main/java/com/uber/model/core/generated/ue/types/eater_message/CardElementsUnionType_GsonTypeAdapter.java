/*
 * Maps CardElementsUnionType constants to JSON strings and back. The constructor builds two lookup
 * tables once, by reflection, using a constant's @SerializedName value when it has one and its
 * Java name otherwise. read and write only query those tables, and any unknown string reads as
 * UNKNOWN.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CardElementsUnionType_GsonTypeAdapter extends TypeAdapter<CardElementsUnionType> {
  private final HashMap<String, CardElementsUnionType> nameToConstant;
  private final HashMap<CardElementsUnionType, String> constantToName;

  public CardElementsUnionType_GsonTypeAdapter() {
    int length = CardElementsUnionType.class.getEnumConstants().length;
    this.nameToConstant = new HashMap<>(length);
    this.constantToName = new HashMap<>(length);
    try {
      for (CardElementsUnionType value : CardElementsUnionType.class.getEnumConstants()) {
        String value2 = value.name();
        // Every enum constant is a public static field under its own name, so getField finds it
        // here and the AssertionError below cannot fire for these names.
        SerializedName serializedName = CardElementsUnionType.class.getField(value2).getAnnotation(SerializedName.class);
        if (serializedName != null) {
          value2 = serializedName.value();
        }
        // If two constants end up with the same serialized name, the one declared later owns that
        // string on read.
        this.nameToConstant.put(value2, value);
        this.constantToName.put(value, value2);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public CardElementsUnionType read(JsonReader jsonReader) throws IOException {
    CardElementsUnionType cardElementsUnionType = this.nameToConstant.get(jsonReader.nextString());
    // An unrecognised string maps to UNKNOWN instead of null, so values added on the sending side
    // still deserialize.
    return cardElementsUnionType == null ? CardElementsUnionType.UNKNOWN : cardElementsUnionType;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardElementsUnionType cardElementsUnionType) throws IOException {
    // A null constant is written as JSON null.
    jsonWriter.value(cardElementsUnionType == null ? null : this.constantToName.get(cardElementsUnionType));
  }
}
