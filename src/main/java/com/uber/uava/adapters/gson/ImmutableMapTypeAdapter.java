/*
 * Gson adapter that writes an ImmutableMap as a JSON object and reads one back, using separate
 * adapters Gson supplies for the key and value types. On write, each key becomes a property name
 * through its JSON tree. On read, each property name is handed to the key adapter as if it were a
 * value, so keys such as numbers can be parsed from names. FACTORY wraps the adapter in nullSafe,
 * so a null map is written as JSON null and JSON null reads back as null.
 */
package com.uber.uava.adapters.gson;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;

import com.google.gson.reflect.TypeToken;

/** {@link TypeAdapter} for {@link ImmutableMap} */
public final class ImmutableMapTypeAdapter<K, V> extends TypeAdapter<ImmutableMap<K, V>> {

  static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
          Class<? super T> rawType = typeToken.getRawType();
          if (!ImmutableMap.class.isAssignableFrom(rawType)) {
            return null;
          }
          Type type = typeToken.getType();
          // types[0] is the key type and types[1] the value type; for ImmutableMap<Integer,
          // String> these are Integer and String.
          Type[] types = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
          TypeAdapter<?> keyAdapter =
              gson.getAdapter(TypeToken.get(types[0]));
          TypeAdapter<?> valueAdapter =
              gson.getAdapter(TypeToken.get(types[1]));
          return (TypeAdapter<T>) new ImmutableMapTypeAdapter<>(keyAdapter, valueAdapter).nullSafe();
        }
      };

  private final TypeAdapter<K> keyAdapter;
  private final TypeAdapter<V> valueAdapter;

  private ImmutableMapTypeAdapter(TypeAdapter<K> keyAdapter, TypeAdapter<V> valueAdapter) {
    this.keyAdapter = keyAdapter;
    this.valueAdapter = valueAdapter;
  }

  public void writeMap(JsonWriter writer, ImmutableMap<K, V> map) throws IOException {
    writer.beginObject();
    Iterator<Map.Entry<K, V>> iter = map.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry<K, V> entry = iter.next();
      // JSON names must be strings: when the key's tree is a JSON primitive, its string form is the
      // name; otherwise String.valueOf(key) is used.
      JsonElement keyElement = keyAdapter.toJsonTree(entry.getKey());
      final String nameString;
      // Example: an Integer key 7 becomes the primitive 7 and then the name "7".
      if (keyElement.isJsonPrimitive()) {
        nameString = keyElement.getAsString();
      } else {
          nameString = String.valueOf(entry.getKey());
      }
      // JsonWriter needs the name before its value, so the name is written first.
      writer.name(nameString);
      valueAdapter.write(writer, entry.getValue());
    }
    writer.endObject();
  }

  public ImmutableMap<K, V> readMap(JsonReader reader) throws IOException {
    ImmutableMap.Builder<K, V> builder = new ImmutableMap.Builder<>();
    reader.beginObject();
    while (reader.hasNext()) {
      // Turns the pending property name into a value token so keyAdapter.read can parse it.
      // Example: the name "42" read by an Integer key adapter gives 42.
      JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
      K name = keyAdapter.read(reader);
      // Null values are rejected with JsonSyntaxException naming the JSON path instead of entering the map.
      JsonToken token = reader.peek();
      if (token == JsonToken.NULL) {
        throw new JsonSyntaxException("null value at path " + reader.getPath());
      }
      V value = valueAdapter.read(reader);
      // ImmutableMap.Builder.build rejects duplicate keys with IllegalArgumentException, so
      // {"a":1,"a":2} fails when the map is built, not at this put.
      builder.put(name, value);
    }
    reader.endObject();
    // Entries keep the order of the JSON object, and {} yields an empty map.
    return builder.build();
  }

  @Override
  public void write(JsonWriter out, ImmutableMap<K, V> value) throws IOException {
    writeMap(out, value);
  }

  @Override
  public ImmutableMap<K, V> read(JsonReader in) throws IOException {
    return readMap(in);
  }
}
