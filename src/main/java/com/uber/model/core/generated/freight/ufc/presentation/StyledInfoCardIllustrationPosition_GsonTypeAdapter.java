/*
 * Reads and writes StyledInfoCardIllustrationPosition as a JSON string through two maps filled
 * once by the constructor. After construction both maps are only read. If two constants end up
 * with the same wire name, the later one wins in nameToConstant.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * Translates between constants and wire names in both directions. A SerializedName annotation, where present,
 * supplies the wire name instead of name().
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StyledInfoCardIllustrationPosition_GsonTypeAdapter extends TypeAdapter<StyledInfoCardIllustrationPosition> {
  private final HashMap<StyledInfoCardIllustrationPosition, String> constantToName;
  private final HashMap<String, StyledInfoCardIllustrationPosition> nameToConstant;

  public StyledInfoCardIllustrationPosition_GsonTypeAdapter() {
    // The capacity is set to the number of constants, three here, because each constant
    // contributes one entry to each map.
    int constantCount = StyledInfoCardIllustrationPosition.class.getEnumConstants().length;
    this.nameToConstant = new HashMap(constantCount);
    this.constantToName = new HashMap(constantCount);
    try {
      for (StyledInfoCardIllustrationPosition constantName : StyledInfoCardIllustrationPosition.class.getEnumConstants()) {
        String name = constantName.name();
        SerializedName annotation = StyledInfoCardIllustrationPosition.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        this.nameToConstant.put(name, constantName);
        this.constantToName.put(constantName, name);
      }
    } catch (NoSuchFieldException e) {
      // getField looks up a constant's own public field, so this branch is expected to be
      // unreachable; it turns the checked exception into an error.
      throw new AssertionError(e);
    }
  }

  @Override
  public StyledInfoCardIllustrationPosition read(JsonReader in) throws IOException {
    // Unmapped names fall back to UNKNOWN. For example, "LEADING_INSET" reads as UNKNOWN, while
    // "TRAILING_FILL" reads as TRAILING_FILL when no annotation renames it.
    StyledInfoCardIllustrationPosition result = this.nameToConstant.get(in.nextString());
    return result == null ? StyledInfoCardIllustrationPosition.UNKNOWN : result;
  }

  @Override
  public void write(JsonWriter out, StyledInfoCardIllustrationPosition value) throws IOException {
    // Null becomes JSON null; otherwise the name stored by the constructor is emitted.
    out.value(value == null ? null : this.constantToName.get(value));
  }
}
