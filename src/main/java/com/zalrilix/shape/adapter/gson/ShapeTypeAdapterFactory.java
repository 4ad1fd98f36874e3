/*
 * Gson asks this factory about each type, and only @Shape classes get an adapter: Gson's own
 * adapter for the generated class, found by its name.
 */
package com.zalrilix.shape.adapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.zalrilix.shape.Shape;

/**
 * Reads and writes {@link Shape} classes through their generated {@code Shape_<Name>} subclass.
 */
public final class ShapeTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    if (!rawType.isAnnotationPresent(Shape.class)) {
      // Null tells Gson to try its other factories for this type.
      return null;
    }
    return (TypeAdapter<T>) gson.getAdapter(shapeClass(rawType));
  }

  private static Class<?> shapeClass(Class<?> rawType) {
    // The loop prefixes each enclosing class, innermost first, so com.example.Order.Item resolves
    // to com.example.Shape_Order_Item; a class that cannot be found becomes an
    // IllegalArgumentException.
    String name = rawType.getSimpleName();
    for (Class<?> outer = rawType.getEnclosingClass(); outer != null;
        outer = outer.getEnclosingClass()) {
      name = outer.getSimpleName() + "_" + name;
    }
    Package pkg = rawType.getPackage();
    String prefix = pkg == null || pkg.getName().isEmpty() ? "" : pkg.getName() + ".";
    try {
      return Class.forName(prefix + "Shape_" + name, true, rawType.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("No Shape_ class for " + rawType.getName(), e);
    }
  }
}
