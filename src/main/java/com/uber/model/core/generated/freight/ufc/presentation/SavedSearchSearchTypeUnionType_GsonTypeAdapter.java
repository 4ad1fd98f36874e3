/*
 * Maps SavedSearchSearchTypeUnionType enum constants to JSON strings and back through two lookup
 * tables, both filled once in the constructor. A constant's JSON name comes from its
 * SerializedName annotation when present, otherwise from its declared name. Any string not found
 * in the table reads as UNKNOWN_FALLBACK instead of failing.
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
public final class SavedSearchSearchTypeUnionType_GsonTypeAdapter extends TypeAdapter<SavedSearchSearchTypeUnionType> {
  private final HashMap<SavedSearchSearchTypeUnionType, String> constantToName;
  private final HashMap<String, SavedSearchSearchTypeUnionType> nameToConstant;

  public SavedSearchSearchTypeUnionType_GsonTypeAdapter() {
    int constantCount = SavedSearchSearchTypeUnionType.class.getEnumConstants().length;
    this.nameToConstant = new HashMap<>(constantCount);
    this.constantToName = new HashMap<>(constantCount);
    try {
      // getField on each constant's own name finds that constant's public enum field, so the
      // NoSuchFieldException branch is not expected and is turned into an AssertionError. E.g. a
      // constant declared A with SerializedName("a") is stored under "a" in both maps, and reading
      // "A" then falls back unless another constant uses that name.
      for (SavedSearchSearchTypeUnionType constant : (SavedSearchSearchTypeUnionType[]) SavedSearchSearchTypeUnionType.class.getEnumConstants()) {
        String name = constant.name();
        SerializedName annotation = SavedSearchSearchTypeUnionType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        this.nameToConstant.put(name, constant);
        this.constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public SavedSearchSearchTypeUnionType read(JsonReader in) throws IOException {
    SavedSearchSearchTypeUnionType result = this.nameToConstant.get(in.nextString());
    return result == null ? SavedSearchSearchTypeUnionType.UNKNOWN_FALLBACK : result;
  }

  @Override
  public void write(JsonWriter out, SavedSearchSearchTypeUnionType value) throws IOException {
    String str;
    if (value == null) {
      str = null;
    } else {
      str = this.constantToName.get(value);
    }
    // A null value, or one missing from the map, passes a null string, which JsonWriter writes as
    // JSON null.
    out.value(str);
  }
}
