/*
 * Translates ProductDetailCardUnionType constants to and from JSON strings through a pair of maps
 * filled once, by reflection, in the constructor. read maps a string to its constant, using
 * UNKNOWN for strings that match none. write maps a constant back to its string, or writes null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ProductDetailCardUnionType_GsonTypeAdapter extends TypeAdapter<ProductDetailCardUnionType> {
  /**
   * These two tables are inverses. If two constants share a SerializedName value, the constant
   * declared later takes over that string's read entry.
   */
  private final HashMap<String, ProductDetailCardUnionType> nameToConstant;
  private final HashMap<ProductDetailCardUnionType, String> constantToName;

  public ProductDetailCardUnionType_GsonTypeAdapter() {
    // The capacity is the number of constants, because each map receives one put per constant.
    int capacity = ProductDetailCardUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(capacity);
    constantToName = new HashMap<>(capacity);
    try {
      final ProductDetailCardUnionType[] enumConstants = ProductDetailCardUnionType.class.getEnumConstants();
      for (ProductDetailCardUnionType constant : enumConstants) {
        final String name = constant.name();
        // getField succeeds for every constant because enum constants are public static fields
        // named by name(). The catch below only converts the checked exception into an
        // AssertionError.
        final Field field = ProductDetailCardUnionType.class.getField(name);
        final SerializedName annotation = field.getAnnotation(SerializedName.class);
        // A SerializedName annotation's a() value overrides the constant name in both directions, and
        // unannotated constants use name().
        if (annotation != null) {
          nameToConstant.put(annotation.value(), constant);
          constantToName.put(constant, annotation.value());
        } else {
          nameToConstant.put(name, constant);
          constantToName.put(constant, name);
        }
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public ProductDetailCardUnionType read(JsonReader jsonReader) throws IOException {
    // This call throws on a JSON null token. A JSON number is returned as its text and looked up
    // like any other string.
    final String name = jsonReader.nextString();
    final ProductDetailCardUnionType value = nameToConstant.get(name);
    // Unmatched strings become UNKNOWN, so read never returns null.
    return value == null ? ProductDetailCardUnionType.UNKNOWN : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductDetailCardUnionType value) throws IOException {
    // null is written as a JSON null. Any non-null constant has an entry from the constructor.
    jsonWriter.value(value == null ? null : constantToName.get(value));
  }
}
