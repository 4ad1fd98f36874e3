/*
 * Maps each EducationPageUnionType constant to a JSON string and back, using the constant's
 * SerializedName value when it has one and its Java name otherwise. The constructor fills both
 * maps once; read and write only look values up.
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
public final class EducationPageUnionType_GsonTypeAdapter extends TypeAdapter<EducationPageUnionType> {
  private final HashMap<String, EducationPageUnionType> nameToConstant = new HashMap<>();
  private final HashMap<EducationPageUnionType, String> constantToName = new HashMap<>();

  public EducationPageUnionType_GsonTypeAdapter() {
    try {
      for (EducationPageUnionType constant : EducationPageUnionType.class.getEnumConstants()) {
        String name = constant.name();
        SerializedName annotation = EducationPageUnionType.class.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      // Every enum constant is a public field of the same name, so getField cannot miss and this
      // branch does not run.
      throw new AssertionError(e);
    }
  }

  @Override
  public EducationPageUnionType read(JsonReader jsonReader) throws IOException {
    EducationPageUnionType constant = nameToConstant.get(jsonReader.nextString());
    // A string matching no known name, such as one for a constant this enum lacks, reads as
    // UNKNOWN rather than null.
    return constant == null ? EducationPageUnionType.UNKNOWN : constant;
  }

  @Override
  public void write(JsonWriter jsonWriter, EducationPageUnionType educationPageUnionType) throws IOException {
    jsonWriter.value(educationPageUnionType == null ? null : constantToName.get(educationPageUnionType));
  }
}
