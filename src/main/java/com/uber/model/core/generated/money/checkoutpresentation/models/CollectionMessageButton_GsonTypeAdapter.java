/*
 * Converts a CollectionMessageButton to and from a JSON object with the keys "action" and "title".
 * write emits both keys in that order on every call. read feeds each recognised key into a builder
 * and builds once the closing brace is consumed. The nested action goes through an adapter that is
 * fetched from the shared Gson on first use and cached in a field that write and read both use.
 * title is handled directly as a string.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes CollectionMessageButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionMessageButton_GsonTypeAdapter extends TypeAdapter<CollectionMessageButton> {
    private final Gson gson;
    /**
     * Starts null and is filled by whichever of write or read needs it first. It is volatile so a
     * thread sees an adapter cached by another thread; if two threads race, getAdapter simply runs
     * twice and one result is kept.
     */
    private volatile TypeAdapter<CollectionMessageAction> action_adapter;

    public CollectionMessageButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionMessageButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (action_adapter == null) {
                action_adapter = gson.getAdapter(CollectionMessageAction.class);
            }
            action_adapter.write(jsonWriter, value.action());
        }
        jsonWriter.name("title");
        // JsonWriter.value with a null String writes JSON null, so title needs no separate null
        // branch.
        jsonWriter.value(value.title());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionMessageButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionMessageButton.Builder builder = CollectionMessageButton.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null token is consumed before the switch, so no case or adapter ever sees it and
            // the builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "action":
                    if (action_adapter == null) {
                        action_adapter = gson.getAdapter(CollectionMessageAction.class);
                    }
                    // If "action" appears twice, the later value wins because the builder setter
                    // overwrites.
                    builder.action(action_adapter.read(jsonReader));
                    break;
                case "title":
                    // nextString also accepts a JSON number and returns its text, so 5 becomes
                    // "5". An object or array here throws IllegalStateException.
                    builder.title(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop lands on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
