/*
 * Maps RingStoryStyleRequiredField constants to JSON strings and back. It prefers each constant's
 * @SerializedName value over its Java name. The constructor fills both lookup maps once by
 * reflection, and read and write only consult them. A string that matches no constant reads as
 * TITLE.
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
public final class RingStoryStyleRequiredField_GsonTypeAdapter extends TypeAdapter<RingStoryStyleRequiredField> {
  private final HashMap<String, RingStoryStyleRequiredField> nameToConstant = new HashMap<>(((RingStoryStyleRequiredField[]) RingStoryStyleRequiredField.class.getEnumConstants()).length);
  private final HashMap<RingStoryStyleRequiredField, String> constantToName = new HashMap<>(((RingStoryStyleRequiredField[]) RingStoryStyleRequiredField.class.getEnumConstants()).length);

  public RingStoryStyleRequiredField_GsonTypeAdapter() {
    try {

      for (RingStoryStyleRequiredField value : (RingStoryStyleRequiredField[]) RingStoryStyleRequiredField.class.getEnumConstants()) {
        String name = value.name();
        // getField needs the exact constant name, so the lookup uses value.name() before the
        // annotation value may replace it.
        SerializedName annotation = RingStoryStyleRequiredField.class.getField(name).getAnnotation(SerializedName.class);

        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, value);
        constantToName.put(value, name);
      }
    } catch (NoSuchFieldException e) {
      // Every name passed to getField comes from a declared constant, so this signals an
      // impossible state.
      throw new AssertionError(e);
    }
  }

  @Override
  public RingStoryStyleRequiredField read(JsonReader in) throws IOException {
    RingStoryStyleRequiredField value = this.nameToConstant.get((in.nextString()));

    // Fallback for unmatched input. For example, "CTA_LINK" finds no entry and reads as TITLE, not
    // null.
    return value == null ? RingStoryStyleRequiredField.TITLE : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, RingStoryStyleRequiredField value) throws IOException {
    // A null constant writes a JSON null. Every non-null constant has a map entry from the
    // constructor.
    jsonWriter.value(value == null ? null : this.constantToName.get(value));
  }
}
