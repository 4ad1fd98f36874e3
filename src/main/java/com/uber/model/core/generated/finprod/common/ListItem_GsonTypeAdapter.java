/*
 * Converts a ListItem to and from a JSON object with three nested values: listContent, a
 * ListContentViewModel from the ui_component package; metadata; and actionRouting. Each value is
 * handed to the adapter the shared Gson instance holds for its class. Those adapters are fetched
 * lazily and cached in fields that write and read share. Output keys always appear in the order
 * listContent, metadata, actionRouting. On read, the switch matches each key by name, so input
 * keys may come in any order. Reading fills a ListItem.Builder and builds after the closing brace.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;

/**
 * Reads and writes ListItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListItem_GsonTypeAdapter extends TypeAdapter<ListItem> {
    private final Gson gson;
    /**
     * Each of these three fields starts null and is set the first time write or read needs it.
     * After that, every call reuses it. Being volatile, a value stored by one thread is visible to
     * the others.
     */
    private volatile TypeAdapter<ListContentViewModel> listContent_adapter;
    private volatile TypeAdapter<ListItemMetadata> metadata_adapter;
    private volatile TypeAdapter<ActionRouting> actionRouting_adapter;

    public ListItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written even when every field is null, giving
        // {"listContent":null,"metadata":null,"actionRouting":null}.
        jsonWriter.beginObject();
        jsonWriter.name("listContent");
        if (value.listContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (listContent_adapter == null) {
                listContent_adapter = gson.getAdapter(ListContentViewModel.class);
            }
            listContent_adapter.write(jsonWriter, value.listContent());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                // The nested metadata is written as its own object by whatever adapter Gson
                // returns for ListItemMetadata.
                metadata_adapter = gson.getAdapter(ListItemMetadata.class);
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.name("actionRouting");
        if (value.actionRouting() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionRouting_adapter == null) {
                actionRouting_adapter = gson.getAdapter(ActionRouting.class);
            }
            actionRouting_adapter.write(jsonWriter, value.actionRouting());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException if the value is not an object, for example a
        // bare string.
        jsonReader.beginObject();
        ListItem.Builder builder = ListItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped here, before dispatch, so the per-field adapters are only
            // ever given a real value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listContent":
                    if (listContent_adapter == null) {
                        listContent_adapter = gson.getAdapter(ListContentViewModel.class);
                    }
                    builder.listContent(listContent_adapter.read(jsonReader));
                    break;
                case "metadata":
                    if (metadata_adapter == null) {
                        metadata_adapter = gson.getAdapter(ListItemMetadata.class);
                    }
                    builder.metadata(metadata_adapter.read(jsonReader));
                    break;
                case "actionRouting":
                    if (actionRouting_adapter == null) {
                        actionRouting_adapter = gson.getAdapter(ActionRouting.class);
                    }
                    // If a key repeats, its setter is called again with the later value. What the
                    // builder keeps is up to it.
                    builder.actionRouting(actionRouting_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped whole, nested arrays and objects included,
                    // and the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
