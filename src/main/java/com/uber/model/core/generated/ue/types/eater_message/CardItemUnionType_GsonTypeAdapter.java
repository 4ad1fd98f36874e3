/*
 * Translates CardItemUnionType constants to and from JSON strings through two lookup tables that
 * the constructor fills once. A constant's key is its @SerializedName value if annotated and its
 * Java name otherwise. Reading a string not in the table gives UNKNOWN rather than failing.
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
public final class CardItemUnionType_GsonTypeAdapter extends TypeAdapter<CardItemUnionType> {
  private final HashMap<String, CardItemUnionType> nameToConstant;
  private final HashMap<CardItemUnionType, String> constantToName;

  public CardItemUnionType_GsonTypeAdapter() {
    // Both maps are presized to the number of constants, since each constant adds exactly one
    // entry to each.
    int length = CardItemUnionType.class.getEnumConstants().length;
    this.nameToConstant = new HashMap<>(length);
    this.constantToName = new HashMap<>(length);
    try {
      for (CardItemUnionType value : CardItemUnionType.class.getEnumConstants()) {
        String value2 = value.name();
        // An enum constant is always backed by a public field of the same name, so this lookup
        // succeeds for every constant and the catch below is not reached for them.
        SerializedName serializedName = CardItemUnionType.class.getField(value2).getAnnotation(SerializedName.class);
        if (serializedName != null) {
          value2 = serializedName.value();
        }
        // When two constants share a serialized name, the one declared later wins in
        // nameToConstant.
        this.nameToConstant.put(value2, value);
        this.constantToName.put(value, value2);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public CardItemUnionType read(JsonReader jsonReader) throws IOException {
    CardItemUnionType cardItemUnionType = this.nameToConstant.get(jsonReader.nextString());
    // Unknown strings fall back to UNKNOWN, so callers never receive null from this method.
    return cardItemUnionType == null ? CardItemUnionType.UNKNOWN : cardItemUnionType;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardItemUnionType cardItemUnionType) throws IOException {
    // A null constant writes JSON null.
    jsonWriter.value(cardItemUnionType == null ? null : this.constantToName.get(cardItemUnionType));
  }
}
