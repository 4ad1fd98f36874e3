/*
 * Converts RingNativeActionType constants to and from JSON strings. It uses each constant's
 * @SerializedName value when one is present and its Java name otherwise. The constructor fills two
 * lookup maps once by reflection, and read and write then only consult those maps. Any string that
 * matches no constant reads back as UNKNOWN rather than null.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class RingNativeActionType_GsonTypeAdapter extends TypeAdapter<RingNativeActionType> {
  /**
   * Keyed by wire name and sized to the constant count. If two constants shared one wire name, the
   * later one in declaration order would overwrite the earlier here.
   */
  private final HashMap<String, RingNativeActionType> nameToConstant = new HashMap<>(((RingNativeActionType[]) RingNativeActionType.class.getEnumConstants()).length);
  private final HashMap<RingNativeActionType, String> constantToName = new HashMap<>(((RingNativeActionType[]) RingNativeActionType.class.getEnumConstants()).length);

  public RingNativeActionType_GsonTypeAdapter() {
    try {

      for (RingNativeActionType value : (RingNativeActionType[]) RingNativeActionType.class.getEnumConstants()) {
        String name = value.name();
        SerializedName annotation = RingNativeActionType.class.getField(name).getAnnotation(SerializedName.class);

        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, value);
        constantToName.put(value, name);
      }
    } catch (NoSuchFieldException e) {
      // getField is always given a constant's own name, which is a public field of the enum, so
      // reaching this branch means an impossible state.
      throw new AssertionError(e);
    }
  }

  @Override
  public RingNativeActionType read(JsonReader in) throws IOException {
    // For example, a string no constant carries finds no entry, so the next line returns UNKNOWN.
    RingNativeActionType value = this.nameToConstant.get((in.nextString()));

    return value == null ? RingNativeActionType.UNKNOWN : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingNativeActionType value) throws IOException {
    jsonWriter.value(value == null ? null : this.constantToName.get(value));
  }
}
