/*
 * Maps each EducationType constant to a JSON string and back through two maps built once in the
 * constructor, keyed by the SerializedName value when present and the constant's name otherwise.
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
public final class EducationType_GsonTypeAdapter extends TypeAdapter<EducationType> {
  private final HashMap<String, EducationType> nameToConstant = new HashMap<>();
  private final HashMap<EducationType, String> constantToName = new HashMap<>();

  public EducationType_GsonTypeAdapter() {
    try {
      for (EducationType constant : EducationType.class.getEnumConstants()) {
        String name = constant.name();
        SerializedName annotation = EducationType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        // If two constants share one serialized name, the later constant replaces the earlier in
        // nameToConstant, so reading that name yields the later one.
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public EducationType read(JsonReader jsonReader) throws IOException {
    EducationType constant = nameToConstant.get(jsonReader.nextString());
    return constant == null ? EducationType.UNKNOWN : constant;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationType educationType) throws IOException {
    // A null constant reaches JsonWriter.value as a null string, which writes JSON null.
    jsonWriter.value(educationType == null ? null : constantToName.get(educationType));
  }
}
