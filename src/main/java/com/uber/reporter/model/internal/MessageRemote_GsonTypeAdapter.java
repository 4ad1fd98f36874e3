/*
 * Converts MessageRemote to and from a JSON object with the keys schema_id, data, high_priority,
 * meta and tags. Writing emits them in that fixed order, fetching each field's adapter from the
 * shared Gson on first use and caching it in a volatile field. Reading takes the keys in any
 * order, skips nulls and unknown keys, and fills a MessageRemote.builder() before a single
 * build(). The data payload goes through Gson's JsonElement adapter, so it is written and read as
 * a raw JSON tree rather than a typed object.
 */
package com.uber.reporter.model.internal;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class MessageRemote_GsonTypeAdapter extends TypeAdapter<MessageRemote> {
  private final Gson gson;
  private volatile TypeAdapter<Boolean> boolean__adapter;
  private volatile TypeAdapter<Integer> integer_adapter;
  private volatile TypeAdapter<JsonElement> jsonElement_adapter;
  private volatile TypeAdapter<MetaTime.MetaPojo> metaPojo_adapter;
  /**
   * Set<String> has no Class literal, so this adapter comes from a parameterized TypeToken, which
   * is why both methods suppress the unchecked cast.
   */
  private volatile TypeAdapter<Set<String>> set__string_adapter;

  MessageRemote_GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(
      JsonWriter jsonWriter,
      MessageRemote object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("schema_id");
    if (object.getSchemaId() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integer_adapter = this.integer_adapter;
      if (integer_adapter == null) {
        integer_adapter = gson.getAdapter(Integer.class);
        this.integer_adapter = integer_adapter;
      }
      integer_adapter.write(jsonWriter, object.getSchemaId());
    }
    jsonWriter.name("data");
    if (object.getSealedData() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<JsonElement> jsonElement_adapter = this.jsonElement_adapter;
      if (jsonElement_adapter == null) {
        jsonElement_adapter = gson.getAdapter(JsonElement.class);
        this.jsonElement_adapter = jsonElement_adapter;
      }
      jsonElement_adapter.write(jsonWriter, object.getSealedData());
    }
    jsonWriter.name("high_priority");
    // high_priority is a primitive boolean, so it has no null branch and is always written,
    // autoboxed into the Boolean adapter.
    TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
    if (boolean__adapter == null) {
      boolean__adapter = gson.getAdapter(Boolean.class);
      this.boolean__adapter = boolean__adapter;
    }
    boolean__adapter.write(jsonWriter, object.isHighPriority());
    jsonWriter.name("meta");
    if (object.getMeta() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<MetaTime.MetaPojo> metaPojo_adapter = this.metaPojo_adapter;
      if (metaPojo_adapter == null) {
        metaPojo_adapter = gson.getAdapter(MetaTime.MetaPojo.class);
        this.metaPojo_adapter = metaPojo_adapter;
      }
      metaPojo_adapter.write(jsonWriter, object.getMeta());
    }
    jsonWriter.name("tags");
    // A null tag set writes nullValue rather than an empty array, and reading that null back skips
    // setTags.
    if (object.getTags() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Set<String>> set__string_adapter = this.set__string_adapter;
      if (set__string_adapter == null) {
        set__string_adapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
        this.set__string_adapter = set__string_adapter;
      }
      set__string_adapter.write(jsonWriter, object.getTags());
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public MessageRemote read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // This is the no-argument builder, so the presets of builder(Set) are not applied: JSON
    // without schema_id or high_priority leaves those properties unset before build().
    MessageRemote.Builder builder$ = MessageRemote.builder();
    while (jsonReader.hasNext()) {
      String name$ = jsonReader.nextName();
      // Skipping null tokens here also protects setHighPriority, whose primitive boolean parameter
      // would throw on unboxing a null Boolean from the adapter.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name$) {
        case "schema_id":
          TypeAdapter<Integer> integer_adapter = this.integer_adapter;
          if (integer_adapter == null) {
            integer_adapter = gson.getAdapter(Integer.class);
            this.integer_adapter = integer_adapter;
          }
          builder$.setSchemaId(integer_adapter.read(jsonReader));
          break;
        case "data":
          TypeAdapter<JsonElement> jsonElement_adapter = this.jsonElement_adapter;
          if (jsonElement_adapter == null) {
            jsonElement_adapter = gson.getAdapter(JsonElement.class);
            this.jsonElement_adapter = jsonElement_adapter;
          }
          builder$.setSealedData(jsonElement_adapter.read(jsonReader));
          break;
        case "high_priority":
          TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
          if (boolean__adapter == null) {
            boolean__adapter = gson.getAdapter(Boolean.class);
            this.boolean__adapter = boolean__adapter;
          }
          builder$.setHighPriority(boolean__adapter.read(jsonReader));
          break;
        case "meta":
          TypeAdapter<MetaTime.MetaPojo> metaPojo_adapter = this.metaPojo_adapter;
          if (metaPojo_adapter == null) {
            metaPojo_adapter = gson.getAdapter(MetaTime.MetaPojo.class);
            this.metaPojo_adapter = metaPojo_adapter;
          }
          builder$.setMeta(metaPojo_adapter.read(jsonReader));
          break;
        case "tags":
          TypeAdapter<Set<String>> set__string_adapter = this.set__string_adapter;
          if (set__string_adapter == null) {
            // This is the same parameterized lookup as in write, and both methods store into the
            // one set__string_adapter field.
            set__string_adapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
            this.set__string_adapter = set__string_adapter;
          }
          builder$.setTags(set__string_adapter.read(jsonReader));
          break;
        default:
          // An unknown key's value is consumed whole, so the reader is left at the next name.
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return builder$.build();
  }

  @Override
  public String toString() {
    // The capacity 27 presizes the buffer for the 26-character result TypeAdapter(MessageRemote).
    return new StringBuilder(27)
        .append("TypeAdapter(").append("MessageRemote").append(")").toString();
  }
}
