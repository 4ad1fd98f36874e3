/*
 * Converts NavigationConfigSupport, whose one field supportedTabs is a list of strings, to and
 * from JSON for Gson. Both directions go through a single adapter for ImmutableList<String>. That
 * adapter is looked up lazily from the Gson instance and cached in a volatile field.
 */
package com.uber.model.core.generated.edge.models.feature_support_types;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes NavigationConfigSupport as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class NavigationConfigSupport_GsonTypeAdapter extends TypeAdapter<NavigationConfigSupport> {
    private final Gson gson;
    /**
     * Null until the first read or write that has a supportedTabs value; only the accessor below
     * should read it.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public NavigationConfigSupport_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized builds the ImmutableList<String> type at runtime, because
            // a class literal cannot carry the String argument. getAdapter then returns
            // TypeAdapter<?>, so the unchecked cast, covered by the annotation, restores the
            // element type. The adapter used is whatever the Gson instance provides for that
            // parameterized type.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, NavigationConfigSupport value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("supportedTabs");
        // A null list is written as JSON null rather than passed to the list adapter. An empty
        // list is not null, so it still goes through the adapter.
        if (value.supportedTabs() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.supportedTabs());
        }
        jsonWriter.endObject();
    }

    @Override
    public NavigationConfigSupport read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        NavigationConfigSupport.Builder builder = NavigationConfigSupport.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // {"supportedTabs":null} is consumed and skipped here, so the builder keeps its
            // default. {"supportedTabs":["a","b"]} goes to the list adapter, which reads the whole
            // array.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "supportedTabs":
                    builder.supportedTabs(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key, with its full nested value, is skipped so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
