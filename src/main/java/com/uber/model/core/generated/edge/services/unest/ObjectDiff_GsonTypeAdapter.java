/*
 * Converts ObjectDiff to and from a JSON object with three collection-valued keys: deletions as a
 * list of strings, insertions as a string-to-string map, and updates as a map from string to
 * AnyDiffValue. Each collection type gets its own adapter, requested from Gson by a parameterized
 * TypeToken on first use and cached in a volatile field. write emits the keys in a fixed order;
 * read takes them in any order and builds once the object ends.
 */
package com.uber.model.core.generated.edge.services.unest;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ObjectDiff as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ObjectDiff_GsonTypeAdapter extends TypeAdapter<ObjectDiff> {
    private final Gson gson;
    /**
     * The three cached adapters start null and are filled only by the accessor methods below,
     * never by the constructor, so creating this adapter asks Gson for nothing.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;
    private volatile TypeAdapter<ImmutableMap<String, AnyDiffValue>> immutableMap__string_anyDiffValue_adapter;

    public ObjectDiff_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // getParameterized returns a wildcard TypeToken, so the adapter comes back untyped and
            // needs this unchecked cast. The token describes ImmutableList<String>, so the cast
            // matches what Gson looks up.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, AnyDiffValue>> immutableMap__string_anyDiffValue_adapter() {
        TypeAdapter<ImmutableMap<String, AnyDiffValue>> adapter = this.immutableMap__string_anyDiffValue_adapter;
        if (adapter == null) {
            // The map adapters are resolved the same way. Whether Gson can produce an ImmutableMap
            // depends on the factories registered with this Gson instance.
            adapter = (TypeAdapter<ImmutableMap<String, AnyDiffValue>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, AnyDiffValue.class));
            this.immutableMap__string_anyDiffValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ObjectDiff value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deletions");
        // Each collection is null-checked before its adapter is called. An empty list still goes
        // to the adapter, so deletions is written as [] rather than null.
        if (value.deletions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.deletions());
        }
        jsonWriter.name("insertions");
        if (value.insertions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.insertions());
        }
        jsonWriter.name("updates");
        if (value.updates() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_anyDiffValue_adapter().write(jsonWriter, value.updates());
        }
        jsonWriter.endObject();
    }

    @Override
    public ObjectDiff read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ObjectDiff.Builder builder = ObjectDiff.builder();
        jsonReader.beginObject();
        // Example: {"deletions":["a"],"updates":null,"extra":1} sets deletions to the list holding
        // "a", drops updates at the null check, skips extra and leaves insertions unset.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deletions":
                    builder.deletions(immutableList__string_adapter().read(jsonReader));
                    break;
                case "insertions":
                    builder.insertions(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                case "updates":
                    builder.updates(immutableMap__string_anyDiffValue_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, which keeps the reader
                    // positioned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
