/*
 * Maps FeedCardGroupMetadataUnionType constants to JSON strings and back through two lookup tables
 * built once in the constructor. A constant's JSON name is its @SerializedName value when the enum
 * field carries one, otherwise its Java name.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class FeedCardGroupMetadataUnionType_GsonTypeAdapter extends TypeAdapter<FeedCardGroupMetadataUnionType> {
  private final HashMap<FeedCardGroupMetadataUnionType, String> constantToName;
  private final HashMap<String, FeedCardGroupMetadataUnionType> nameToConstant;

  public FeedCardGroupMetadataUnionType_GsonTypeAdapter() {
    int length = FeedCardGroupMetadataUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<String, FeedCardGroupMetadataUnionType>(length);
    constantToName = new HashMap<FeedCardGroupMetadataUnionType, String>(length);

    try {
      for (FeedCardGroupMetadataUnionType constant : FeedCardGroupMetadataUnionType.class.getEnumConstants()) {
        String name = constant.name();
        // Enum constants are public fields of their class, so getField finds each one by its
        // name(); the AssertionError below treats a failed lookup as impossible.
        SerializedName annotation = FeedCardGroupMetadataUnionType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public FeedCardGroupMetadataUnionType read(JsonReader in) throws IOException {
    // A string with no matching constant, for example "somethingElse", becomes UNKNOWN instead of
    // null. nextString throws on a JSON null token, so callers must handle null themselves.
    FeedCardGroupMetadataUnionType result = nameToConstant.get(in.nextString());
    return result == null ? FeedCardGroupMetadataUnionType.UNKNOWN : result;
  }

  @Override
  public void write(JsonWriter out, FeedCardGroupMetadataUnionType value) throws IOException {
    // A null value goes to JsonWriter.value(String) as null, which writes JSON null.
    out.value(value == null ? null : constantToName.get(value));
  }
}
