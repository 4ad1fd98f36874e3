/*
 * Gson adapter that writes an ImmutableList as a JSON array and reads a JSON array back into one,
 * handing each element to the adapter Gson supplies for the element type. FACTORY finds that
 * element type from the requested type token and wraps the adapter in nullSafe. As a result, a
 * null list is written as JSON null and JSON null reads back as a null list, while null elements
 * inside an array are rejected.
 */
package com.uber.uava.adapters.gson;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

/** {@link TypeAdapter} for {@link ImmutableList} */
public final class ImmutableListTypeAdapter<T> extends TypeAdapter<ImmutableList<T>> {

  static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
          Class<? super T> rawType = typeToken.getRawType();
          // isAssignableFrom accepts ImmutableList and its subclasses, unlike the == check in
          // ImmutableCollectionsTypeAdapterFactory.
          if (!ImmutableList.class.isAssignableFrom(rawType)) {
            return null;
          }
          // For ImmutableList<String> this yields String, and gson.getAdapter then returns Gson's
          // String adapter.
          Type elementType = $Gson$Types.getCollectionElementType(typeToken.getType(), rawType);
          TypeAdapter<?> elementAdapter =
              gson.getAdapter(TypeToken.get(elementType));
          return (TypeAdapter<T>) new ImmutableListTypeAdapter<>(elementAdapter).nullSafe();
        }
      };

  private final TypeAdapter<T> elementAdapter;

  private ImmutableListTypeAdapter(TypeAdapter<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  /**
   * Elements are written in list order; an empty list yields [].
   */
  public void writeList(JsonWriter writer, ImmutableList<T> list) throws IOException {
    writer.beginArray();
    Iterator<T> iterator = list.iterator();
    while (iterator.hasNext()) {
      T value = iterator.next();
      elementAdapter.write(writer, value);
    }
    writer.endArray();
  }

  /**
   * Null elements are rejected with JsonSyntaxException naming the JSON path, for example $.items[2], rather than
   * stored.
   */
  public ImmutableList<T> readList(JsonReader reader) throws IOException {
    ImmutableList.Builder<T> builder = new ImmutableList.Builder<>();
    reader.beginArray();
    while (reader.hasNext()) {
      JsonToken token = reader.peek();
      // The check runs before reading because ImmutableList.Builder refuses null elements. Failing
      // here gives a JSON error with a path instead of a NullPointerException from the builder.
      if (token == JsonToken.NULL) {
        throw new JsonSyntaxException("null element at path " + reader.getPath());
      }
      builder.add(elementAdapter.read(reader));
    }
    reader.endArray();
    // Example: [1, 2, 3] read with an Integer element adapter yields a list of 1, 2, 3 in that
    // order, and [] yields an empty list.
    return builder.build();
  }

  @Override
  public void write(JsonWriter out, ImmutableList<T> value) throws IOException {
    writeList(out, value);
  }

  @Override
  public ImmutableList<T> read(JsonReader in) throws IOException {
    return readList(in);
  }
}
