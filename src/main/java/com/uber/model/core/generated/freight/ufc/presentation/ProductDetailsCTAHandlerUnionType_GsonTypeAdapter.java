/*
 * Maps ProductDetailsCTAHandlerUnionType constants to and from JSON strings using two tables
 * filled once, by reflection, in the constructor, one table for each direction. read falls back to
 * UNKNOWN for any string with no entry. write emits the mapped string, or null.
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
public final class ProductDetailsCTAHandlerUnionType_GsonTypeAdapter extends TypeAdapter<ProductDetailsCTAHandlerUnionType> {
  /**
   * Each constant gets one entry in each map. If two constants share a SerializedName value, the
   * later one holds that string in this map.
   */
  private final HashMap<String, ProductDetailsCTAHandlerUnionType> nameToConstant;
  private final HashMap<ProductDetailsCTAHandlerUnionType, String> constantToName;

  public ProductDetailsCTAHandlerUnionType_GsonTypeAdapter() {
    // The capacity is the constant count, matching one put per constant into each map.
    int capacity = ProductDetailsCTAHandlerUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(capacity);
    constantToName = new HashMap<>(capacity);
    try {
      final ProductDetailsCTAHandlerUnionType[] enumConstants = ProductDetailsCTAHandlerUnionType.class.getEnumConstants();
      for (ProductDetailsCTAHandlerUnionType constant : enumConstants) {
        final String name = constant.name();
        // Enum constants are public static fields named by name(), so getField finds each one. The
        // AssertionError only wraps the checked exception.
        final Field field = ProductDetailsCTAHandlerUnionType.class.getField(name);
        final SerializedName annotation = field.getAnnotation(SerializedName.class);
        // When SerializedName is present, its a() string is the JSON form in both maps instead of name().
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
  public ProductDetailsCTAHandlerUnionType read(JsonReader jsonReader) throws IOException {
    // This call throws on a JSON null token. A JSON number comes back as its text and is looked up
    // like any string.
    final String name = jsonReader.nextString();
    final ProductDetailsCTAHandlerUnionType value = nameToConstant.get(name);
    // Any unmatched string becomes UNKNOWN, so the result is never null.
    return value == null ? ProductDetailsCTAHandlerUnionType.UNKNOWN : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductDetailsCTAHandlerUnionType value) throws IOException {
    // A null constant writes a JSON null, and every non-null constant has an entry from the
    // constructor.
    jsonWriter.value(value == null ? null : constantToName.get(value));
  }
}
