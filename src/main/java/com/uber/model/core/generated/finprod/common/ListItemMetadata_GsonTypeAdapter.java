/*
 * Converts ListItemMetadata to and from a JSON object holding listItemTags, a list of strings, and
 * listItemID. The tag list goes through the adapter Gson supplies for ImmutableList<String>,
 * fetched on first use and cached in a field shared by write and read. The ID is written and read
 * as a plain JSON value. Reading collects keys into a ListItemMetadata.Builder in whatever order
 * they arrive and builds once the object closes.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ListItemMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListItemMetadata_GsonTypeAdapter extends TypeAdapter<ListItemMetadata> {
    private final Gson gson;
    /**
     * Holds the adapter for the full parameterized type, not a raw list, so each element is read
     * as a String.
     */
    private volatile TypeAdapter<ImmutableList<String>> listItemTags_adapter;

    public ListItemMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListItemMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listItemTags");
        if (value.listItemTags() == null) {
            jsonWriter.nullValue();
        } else {
            if (listItemTags_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<String> type at runtime;
                // getAdapter then returns an adapter typed only by a wildcard, which is why the
                // unchecked cast is needed to store it.
                listItemTags_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            listItemTags_adapter.write(jsonWriter, value.listItemTags());
        }
        // Written on every call with no null branch of its own, after listItemTags, so the output
        // key order is fixed.
        jsonWriter.name("listItemID");
        jsonWriter.value(value.listItemID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListItemMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListItemMetadata.Builder builder = ListItemMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a null before the switch, so neither case has to handle a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listItemTags":
                    if (listItemTags_adapter == null) {
                        listItemTags_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.listItemTags(listItemTags_adapter.read(jsonReader));
                    break;
                case "listItemID":
                    // nextString also accepts a JSON number and returns its text, so
                    // {"listItemID": 42} sets the ID to "42".
                    builder.listItemID(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested value, so an unknown key holding an array
                    // or object is passed over entirely.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
