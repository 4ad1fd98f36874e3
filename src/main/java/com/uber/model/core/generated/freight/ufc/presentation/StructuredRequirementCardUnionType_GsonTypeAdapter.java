/*
 * Converts StructuredRequirementCardUnionType constants to and from JSON strings using two lookup
 * maps filled once in the constructor. After construction the maps are only read: read looks up
 * the incoming string in nameToConstant, and write looks up the constant in constantToName.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class StructuredRequirementCardUnionType_GsonTypeAdapter extends TypeAdapter<StructuredRequirementCardUnionType> {
  private final HashMap<StructuredRequirementCardUnionType, String> constantToName;
  private final HashMap<String, StructuredRequirementCardUnionType> nameToConstant;

  public StructuredRequirementCardUnionType_GsonTypeAdapter() {
    // Both maps are sized to the number of constants, since each constant adds exactly one entry
    // to constantToName.
    int constantCount = StructuredRequirementCardUnionType.class.getEnumConstants().length;
    this.nameToConstant = new HashMap(constantCount);
    this.constantToName = new HashMap(constantCount);
    try {
      for (StructuredRequirementCardUnionType constantName : StructuredRequirementCardUnionType.class.getEnumConstants()) {
        String name = constantName.name();
        // A SerializedName annotation on the constant's field replaces name() as the wire name. If two
        // constants share a wire name, the later one wins in nameToConstant.
        SerializedName annotation = StructuredRequirementCardUnionType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        this.nameToConstant.put(name, constantName);
        this.constantToName.put(constantName, name);
      }
    } catch (NoSuchFieldException e) {
      // Every enum constant is a public field whose name is name(), so getField is expected to
      // find it; a miss is reported as an AssertionError rather than a checked exception.
      throw new AssertionError(e);
    }
  }

  @Override
  public StructuredRequirementCardUnionType read(JsonReader in) throws IOException {
    // Any string without a mapping falls back to UNKNOWN instead of failing. For example, a wire
    // value "NEW_CARD" that no constant carries reads as UNKNOWN.
    StructuredRequirementCardUnionType result = this.nameToConstant.get(in.nextString());
    return result == null ? StructuredRequirementCardUnionType.UNKNOWN : result;
  }

  @Override
  public void write(JsonWriter out, StructuredRequirementCardUnionType value) throws IOException {
    // A null constant is written as JSON null.
    out.value(value == null ? null : this.constantToName.get(value));
  }
}
