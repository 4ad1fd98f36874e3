/*
 * Maps CarrierStatusType constants to and from JSON strings using two lookup tables built once in
 * the constructor. Each table is keyed by a constant's @SerializedName value when present,
 * otherwise by name(). read falls back to UNKNOWN for any string not in the table, and write turns
 * a null constant into JSON null.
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
public final class CarrierStatusType_GsonTypeAdapter extends TypeAdapter<CarrierStatusType> {
  private final HashMap<String, CarrierStatusType> nameToConstant = new HashMap<>(((CarrierStatusType[]) CarrierStatusType.class.getEnumConstants()).length);
  private final HashMap<CarrierStatusType, String> constantToName = new HashMap<>(((CarrierStatusType[]) CarrierStatusType.class.getEnumConstants()).length);
  public CarrierStatusType_GsonTypeAdapter() {
    try {
      for (CarrierStatusType constant : (CarrierStatusType[]) CarrierStatusType.class.getEnumConstants()) {
        String name = constant.name();
        // Every enum constant is backed by a public static field of the same name, which is where
        // the annotation sits. Because that field always exists, the AssertionError below marks a
        // state that should not occur.
        SerializedName annotation = CarrierStatusType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        // For a constant X without the annotation, "X" maps to X and X maps back to "X", so names
        // written out are read back the same way.
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }
  @Override
  public CarrierStatusType read(JsonReader in) throws IOException {
    // Expects a string or number token, since nextString throws on null. The card adapters in this
    // package consume JSON null before calling here. Any string with no matching entry reads as
    // UNKNOWN rather than failing.
    CarrierStatusType value = nameToConstant.get(in.nextString());
    return value == null ? CarrierStatusType.UNKNOWN : value;
  }
  @Override
  public void write(JsonWriter out, CarrierStatusType value) throws IOException {
    out.value(value == null ? null : constantToName.get(value));
  }
}
