/*
 * Gson adapter that writes an ImmutableSet as a JSON array and reads a JSON array back into one,
 * handing each element to the adapter Gson supplies for the element type. FACTORY finds that
 * element type from the requested type token and wraps the adapter in nullSafe, so a null set and
 * JSON null map to each other. Null elements inside an array are rejected, and repeated elements
 * collapse into one.
 */
package com.uber.uava.adapters.gson;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;

import com.google.common.collect.ImmutableSet;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

/** {@link TypeAdapter} for {@link ImmutableSet} */
public class ImmutableSetTypeAdapter<T> extends TypeAdapter<ImmutableSet<T>> {

  static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
          Class<? super T> rawType = typeToken.getRawType();
          // isAssignableFrom accepts ImmutableSet and its subclasses, unlike the == check in
          // ImmutableCollectionsTypeAdapterFactory.
          if (!ImmutableSet.class.isAssignableFrom(rawType)) {
            return null;
          }
          Type elementType = $Gson$Types.getCollectionElementType(typeToken.getType(), rawType);
          TypeAdapter<?> elementAdapter =
              gson.getAdapter(TypeToken.get(elementType));
          return (TypeAdapter<T>) new ImmutableSetTypeAdapter<>(elementAdapter).nullSafe();
        }
      };

  private final TypeAdapter<T> elementAdapter;

  private ImmutableSetTypeAdapter(TypeAdapter<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  /**
   * Elements are written in the set's iteration order, which for ImmutableSet is insertion order;
   * an empty set yields [].
   */
  public void writeSet(JsonWriter writer, ImmutableSet<T> set) throws IOException {
    writer.beginArray();
    Iterator<T> iterator = set.iterator();
    while (iterator.hasNext()) {
      T value = iterator.next();
      elementAdapter.write(writer, value);
    }
    writer.endArray();
  }

  /**
   * Null elements are rejected with JsonSyntaxException naming the JSON path, such as $.ids[0], rather than
   * stored.
   */
  public ImmutableSet<T> readSet(JsonReader reader) throws IOException {
    ImmutableSet.Builder<T> builder = new ImmutableSet.Builder<>();
    reader.beginArray();
    while (reader.hasNext()) {
      JsonToken token = reader.peek();
      // The check runs before reading because ImmutableSet.Builder refuses null elements, so the
      // failure is a JSON error with a path rather than a NullPointerException.
      if (token == JsonToken.NULL) {
        throw new JsonSyntaxException("null element at path " + reader.getPath());
      }
      // ImmutableSet.Builder keeps the first of equal elements, so [1, 1, 2] reads as a set of 1
      // and 2 and writes back as [1,2].
      builder.add(elementAdapter.read(reader));
    }
    reader.endArray();
    return builder.build();
  }

  @Override
  public void write(JsonWriter out, ImmutableSet<T> value) throws IOException {
    writeSet(out, value);
  }

  @Override
  public ImmutableSet<T> read(JsonReader in) throws IOException {
    return readSet(in);
  }
}
