/*
 * Maps ProductCarouselCardMetadataUnionType constants to and from JSON strings using two lookup
 * tables built once, by reflection, in the constructor. read turns a string into a constant and
 * falls back to UNKNOWN for any string absent from the table. write turns a constant back into its
 * string.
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
public final class ProductCarouselCardMetadataUnionType_GsonTypeAdapter extends TypeAdapter<ProductCarouselCardMetadataUnionType> {
  /**
   * read consults this string-to-constant table. If two constants share a SerializedName value,
   * the constant declared later overwrites the earlier entry.
   */
  private final HashMap<String, ProductCarouselCardMetadataUnionType> nameToConstant;
  private final HashMap<ProductCarouselCardMetadataUnionType, String> constantToName;

  public ProductCarouselCardMetadataUnionType_GsonTypeAdapter() {
    // Both maps are sized from the constant count, since each receives exactly one put per
    // constant.
    int capacity = ProductCarouselCardMetadataUnionType.class.getEnumConstants().length;
    nameToConstant = new HashMap<>(capacity);
    constantToName = new HashMap<>(capacity);
    // If a constant's field carries SerializedName, its a() string replaces the constant name in both maps.
    // For example, a() of "x" is both read from and written as "x".
    try {
      final ProductCarouselCardMetadataUnionType[] enumConstants = ProductCarouselCardMetadataUnionType.class.getEnumConstants();
      for (ProductCarouselCardMetadataUnionType constant : enumConstants) {
        final String name = constant.name();
        // Each enum constant is a public static field with the constant's name, so getField finds
        // it. The NoSuchFieldException branch turns a failed lookup into an AssertionError instead
        // of a checked exception.
        final Field field = ProductCarouselCardMetadataUnionType.class.getField(name);
        final SerializedName annotation = field.getAnnotation(SerializedName.class);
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
  public ProductCarouselCardMetadataUnionType read(JsonReader jsonReader) throws IOException {
    // nextString also accepts a JSON number and returns its text, but it throws on a JSON null or
    // any other token. Callers that skip null values before delegating never hit that case.
    final String name = jsonReader.nextString();
    final ProductCarouselCardMetadataUnionType value = nameToConstant.get(name);
    // Any string with no mapping reads as UNKNOWN, so read never returns null.
    return value == null ? ProductCarouselCardMetadataUnionType.UNKNOWN : value;
  }

  @Override
  public void write(JsonWriter jsonWriter, ProductCarouselCardMetadataUnionType value) throws IOException {
    // A null constant is written as a JSON null. Every constant was given an entry in the
    // constructor, so a non-null value always finds its string.
    jsonWriter.value(value == null ? null : constantToName.get(value));
  }
}
