/*
 * Maps ListContentCardActionUnionType constants to and from JSON strings. The constructor builds
 * two lookup tables once from the enum's constants, and read and write only consult them
 * afterwards. An unrecognized string therefore falls back to UNKNOWN.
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
public final class ListContentCardActionUnionType_GsonTypeAdapter extends TypeAdapter<ListContentCardActionUnionType> {
  /**
   * Keyed by JSON name, so a constant renamed by the annotation is found only under its new name.
   */
  private final HashMap<String, ListContentCardActionUnionType> nameToConstant;
  private final HashMap<ListContentCardActionUnionType, String> constantToName;

  public ListContentCardActionUnionType_GsonTypeAdapter() {
    int length = ListContentCardActionUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(length);
    constantToName = new HashMap<>(length);
    try {
      for (ListContentCardActionUnionType constant : ListContentCardActionUnionType.class.getEnumConstants()) {
        String name = constant.name();
        // When the constant's field carries a SerializedName annotation, its a() value replaces the Java
        // constant name as the JSON name, in both directions.
        SerializedName annotation = ListContentCardActionUnionType.class.getField(name).getAnnotation(SerializedName.class);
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
  public ListContentCardActionUnionType read(JsonReader in) throws IOException {
    String name = in.nextString();
    ListContentCardActionUnionType constant = nameToConstant.get(name);
    // For example, a string that no constant maps to yields UNKNOWN, never null.
    return constant == null ? ListContentCardActionUnionType.UNKNOWN : constant;
  }

  @Override
  public void write(JsonWriter jsonWriter, ListContentCardActionUnionType object) throws IOException {
    // A null constant is passed to value(String) as null, which writes a JSON null.
    jsonWriter.value(object == null ? null : constantToName.get(object));
  }
}
