/*
 * Converts RingStyle constants to and from JSON strings. It uses a constant's @SerializedName
 * value when it has one and its Java name otherwise. Both lookup maps are filled once in the
 * constructor by reflection. read maps any unrecognized string to UNKNOWN.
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
public final class RingStyle_GsonTypeAdapter extends TypeAdapter<RingStyle> {
  /**
   * Sized from the constant count, which is six for RingStyle.
   */
  private final HashMap<String, RingStyle> nameToConstant = new HashMap<>(((RingStyle[]) RingStyle.class.getEnumConstants()).length);
  private final HashMap<RingStyle, String> constantToName = new HashMap<>(((RingStyle[]) RingStyle.class.getEnumConstants()).length);

  public RingStyle_GsonTypeAdapter() {
    try {

      for (RingStyle value : (RingStyle[]) RingStyle.class.getEnumConstants()) {
        String name = value.name();
        SerializedName annotation = RingStyle.class.getField(name).getAnnotation(SerializedName.class);

        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, value);
        constantToName.put(value, name);
      }
    } catch (NoSuchFieldException e) {
      // Unreachable, because each name passed to getField is that of a declared constant.
      throw new AssertionError(e);
    }
  }

  @Override
  public RingStyle read(JsonReader in) throws IOException {
    RingStyle value = this.nameToConstant.get((in.nextString()));

    // For example, "SMALL" reads as SMALL, while "HUGE" matches nothing and reads as UNKNOWN.
    return value == null ? RingStyle.UNKNOWN : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingStyle value) throws IOException {
    // A null constant writes a JSON null.
    jsonWriter.value(value == null ? null : this.constantToName.get(value));
  }
}
