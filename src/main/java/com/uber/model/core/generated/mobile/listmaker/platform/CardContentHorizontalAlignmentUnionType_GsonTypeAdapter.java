/*
 * Maps CardContentHorizontalAlignmentUnionType constants to and from JSON strings through two
 * lookup tables built once in the constructor by reflection. read falls back to UNKNOWN for any
 * string not in the table; write looks up the constant's name in the reverse table.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class CardContentHorizontalAlignmentUnionType_GsonTypeAdapter
    extends TypeAdapter<CardContentHorizontalAlignmentUnionType> {
  /**
   * Both tables hold one entry per constant and are only read after construction.
   */
  private final HashMap<String, CardContentHorizontalAlignmentUnionType> nameToConstant;
  private final HashMap<CardContentHorizontalAlignmentUnionType, String> constantToName;

  public CardContentHorizontalAlignmentUnionType_GsonTypeAdapter() {
    int constantCount = (CardContentHorizontalAlignmentUnionType.class.getEnumConstants()).length;
    this.nameToConstant = new HashMap<>(constantCount);
    this.constantToName = new HashMap<>(constantCount);
    try {
      for (CardContentHorizontalAlignmentUnionType constant : CardContentHorizontalAlignmentUnionType.class.getEnumConstants()) {
        String name = constant.name();
        // Enum constants are public static fields named after the constant, so getField finds each
        // one.
        SerializedName annotation = CardContentHorizontalAlignmentUnionType.class.getField(name).getAnnotation(SerializedName.class);
        // A serialized name, when present, replaces the constant's own name.
        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      // The lookup cannot fail for a real constant, so a failure is treated as impossible.
      throw new AssertionError(e);
    }
  }

  @Override
  public CardContentHorizontalAlignmentUnionType read(JsonReader in) throws IOException {
    // Example: a string matching no serialized name returns UNKNOWN instead of throwing.
    CardContentHorizontalAlignmentUnionType constant = nameToConstant.get(in.nextString());
    return constant == null ? CardContentHorizontalAlignmentUnionType.UNKNOWN : constant;
  }

  @Override
  public void write(JsonWriter out, CardContentHorizontalAlignmentUnionType value) throws IOException {
    out.value(value == null ? null : constantToName.get(value));
  }
}
