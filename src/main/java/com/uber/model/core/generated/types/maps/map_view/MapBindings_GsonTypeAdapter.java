/*
 * Converts MapBindings to and from JSON. Its one field maps String keys to MapBindingData. The
 * adapter for the parameterized ImmutableMap<String, MapBindingData> type is fetched from Gson on
 * first use and cached for both directions. Write always emits the single bindingData key, null or
 * not, and read hands the value to a builder and returns its build result.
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
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes MapBindings as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MapBindings_GsonTypeAdapter extends TypeAdapter<MapBindings> {
    private final Gson gson;
    /**
     * Filled on first use, by write or by read, with the adapter Gson returns for the
     * parameterized map type, and then reused.
     */
    private volatile TypeAdapter<ImmutableMap<String, MapBindingData>> bindingData_adapter;

    public MapBindings_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MapBindings value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bindingData");
        if (value.bindingData() == null) {
            jsonWriter.nullValue();
        } else {
            if (bindingData_adapter == null) {
                // The TypeToken keeps both type arguments, so Gson can choose an adapter for
                // String keys and MapBindingData values. The cast is unchecked because getAdapter
                // returns a wildcard type.
                bindingData_adapter = (TypeAdapter<ImmutableMap<String, MapBindingData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, MapBindingData.class));
            }
            bindingData_adapter.write(jsonWriter, value.bindingData());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MapBindings read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object gives null rather than an empty MapBindings.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MapBindings.Builder builder = MapBindings.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null bindingData is skipped before it reaches the map adapter, which leaves the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bindingData":
                if (bindingData_adapter == null) {
                    bindingData_adapter = (TypeAdapter<ImmutableMap<String, MapBindingData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, MapBindingData.class));
                }
                    builder.bindingData(bindingData_adapter.read(jsonReader));
                    break;
                default:
                    // Keys other than bindingData are skipped together with their whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
