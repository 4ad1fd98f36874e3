/*
 * Converts MapBindingData to and from JSON through Gson. Its four fields are ImmutableMaps keyed
 * by String, whose values are BooleanBinding, StringBinding, Action and DoubleBinding. Each map
 * type is built as a parameterized TypeToken, and its adapter is fetched from Gson on first use
 * and cached in a volatile field that write and read share. Write always emits all four keys in a
 * fixed order, with JSON null for a missing map, and read fills a builder from whichever keys
 * appear and returns its build result.
 */
package com.uber.model.core.generated.types.maps.map_view;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.Action;
import com.uber.model.core.generated.bindings.model.BooleanBinding;
import com.uber.model.core.generated.bindings.model.DoubleBinding;
import com.uber.model.core.generated.bindings.model.StringBinding;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes MapBindingData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapBindingData_GsonTypeAdapter extends TypeAdapter<MapBindingData> {
    private final Gson gson;
    /**
     * Holds the adapter for ImmutableMap<String, BooleanBinding> once it is first needed, and is
     * null before that. The other three fields follow the same pattern for their own value types.
     */
    private volatile TypeAdapter<ImmutableMap<String, BooleanBinding>> booleanBindings_adapter;
    private volatile TypeAdapter<ImmutableMap<String, StringBinding>> stringBindings_adapter;
    private volatile TypeAdapter<ImmutableMap<String, Action>> actionBindings_adapter;
    private volatile TypeAdapter<ImmutableMap<String, DoubleBinding>> doubleBindings_adapter;

    public MapBindingData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapBindingData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("booleanBindings");
        // A null map writes its key with JSON null rather than leaving the key out. An empty map
        // is not null, so it goes to the adapter.
        if (value.booleanBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (booleanBindings_adapter == null) {
                // TypeToken.getParameterized supplies the full generic type, value class included,
                // which ImmutableMap.class alone loses to erasure. getAdapter returns a
                // wildcard-typed adapter, which is why the cast is unchecked.
                booleanBindings_adapter = (TypeAdapter<ImmutableMap<String, BooleanBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, BooleanBinding.class));
            }
            booleanBindings_adapter.write(jsonWriter, value.booleanBindings());
        }
        jsonWriter.name("stringBindings");
        if (value.stringBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (stringBindings_adapter == null) {
                stringBindings_adapter = (TypeAdapter<ImmutableMap<String, StringBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, StringBinding.class));
            }
            stringBindings_adapter.write(jsonWriter, value.stringBindings());
        }
        jsonWriter.name("actionBindings");
        if (value.actionBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionBindings_adapter == null) {
                actionBindings_adapter = (TypeAdapter<ImmutableMap<String, Action>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Action.class));
            }
            actionBindings_adapter.write(jsonWriter, value.actionBindings());
        }
        jsonWriter.name("doubleBindings");
        if (value.doubleBindings() == null) {
            jsonWriter.nullValue();
        } else {
            if (doubleBindings_adapter == null) {
                doubleBindings_adapter = (TypeAdapter<ImmutableMap<String, DoubleBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, DoubleBinding.class));
            }
            doubleBindings_adapter.write(jsonWriter, value.doubleBindings());
        }
        // The keys come out in the order booleanBindings, stringBindings, actionBindings,
        // doubleBindings.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapBindingData read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object gives a null MapBindingData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapBindingData.Builder builder = MapBindingData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is JSON null is skipped here, so the map adapters never receive a
            // null token and the builder keeps its default for that map.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "booleanBindings":
                if (booleanBindings_adapter == null) {
                    // Read may be the first to need this adapter, and whichever of read or write
                    // fetches it first stores it for the other.
                    booleanBindings_adapter = (TypeAdapter<ImmutableMap<String, BooleanBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, BooleanBinding.class));
                }
                    // The map adapter consumes the whole nested JSON value for this key, which
                    // leaves the reader at the next key.
                    builder.booleanBindings(booleanBindings_adapter.read(jsonReader));
                    break;
                case "stringBindings":
                if (stringBindings_adapter == null) {
                    stringBindings_adapter = (TypeAdapter<ImmutableMap<String, StringBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, StringBinding.class));
                }
                    builder.stringBindings(stringBindings_adapter.read(jsonReader));
                    break;
                case "actionBindings":
                if (actionBindings_adapter == null) {
                    actionBindings_adapter = (TypeAdapter<ImmutableMap<String, Action>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Action.class));
                }
                    builder.actionBindings(actionBindings_adapter.read(jsonReader));
                    break;
                case "doubleBindings":
                if (doubleBindings_adapter == null) {
                    doubleBindings_adapter = (TypeAdapter<ImmutableMap<String, DoubleBinding>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, DoubleBinding.class));
                }
                    builder.doubleBindings(doubleBindings_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped along with its value, so an extra field in the
                    // input does not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after every key has been seen, so the order of keys in the input does
        // not matter.
        return builder.build();
    }
}
