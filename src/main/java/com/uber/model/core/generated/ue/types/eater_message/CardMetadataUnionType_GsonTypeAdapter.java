/*
 * Converts CardMetadataUnionType constants to and from JSON strings. The constructor reflects over
 * the enum once and records each constant's @SerializedName value, or its Java name when
 * unannotated, in two maps. read and write only consult those maps, and an unmatched string
 * becomes UNKNOWN.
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
public final class CardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<CardMetadataUnionType> {
  private final HashMap<String, CardMetadataUnionType> nameToConstant;
  private final HashMap<CardMetadataUnionType, String> constantToName;

  public CardMetadataUnionType_GsonTypeAdapter() {
    int length = CardMetadataUnionType.class.getEnumConstants().length;
    this.nameToConstant = new HashMap<>(length);
    this.constantToName = new HashMap<>(length);
    try {
      // Each pass adds one entry to each map, so the sizes given above match the final contents.
      for (CardMetadataUnionType value : CardMetadataUnionType.class.getEnumConstants()) {
        String value2 = value.name();
        // A constant's own name always resolves to its public field, so the AssertionError path is
        // not taken for these names.
        SerializedName serializedName = CardMetadataUnionType.class.getField(value2).getAnnotation(SerializedName.class);
        if (serializedName != null) {
          value2 = serializedName.value();
        }
        this.nameToConstant.put(value2, value);
        // If serialized names collide, the reverse map still holds every constant, but only the
        // later one is found on read.
        this.constantToName.put(value, value2);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public CardMetadataUnionType read(JsonReader jsonReader) throws IOException {
    CardMetadataUnionType cardMetadataUnionType = this.nameToConstant.get(jsonReader.nextString());
    // An unmatched string yields UNKNOWN, so unseen values degrade to it instead of raising an
    // error.
    return cardMetadataUnionType == null ? CardMetadataUnionType.UNKNOWN : cardMetadataUnionType;
  }

  @Override
  public void write(JsonWriter jsonWriter, CardMetadataUnionType cardMetadataUnionType) throws IOException {
    // A null constant becomes JSON null; any other constant writes its recorded name.
    jsonWriter.value(cardMetadataUnionType == null ? null : this.constantToName.get(cardMetadataUnionType));
  }
}
