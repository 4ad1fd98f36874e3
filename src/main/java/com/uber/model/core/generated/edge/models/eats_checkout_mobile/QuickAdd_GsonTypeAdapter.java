/*
 * Converts QuickAdd to and from JSON through Gson's streaming API and hands its one list field to
 * an adapter that the shared Gson instance supplies. Both write and read fill the items_adapter
 * field lazily, so whichever runs first with a non-null list does the lookup. read collects values
 * in a QuickAdd builder and builds only after the closing brace, so a repeated items key keeps the
 * last list.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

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
 * Reads and writes QuickAdd as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class QuickAdd_GsonTypeAdapter extends TypeAdapter<QuickAdd> {
    private final Gson gson;
    /**
     * Cached list adapter, null until the first non-null items value is written or read. It is
     * volatile so that a value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<QuickAddItem>> items_adapter;

    public QuickAdd_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, QuickAdd value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("items");
        if (value.items() == null) {
            jsonWriter.nullValue();
        } else {
            if (items_adapter == null) {
                // The parameterized token keeps the QuickAddItem element type, which a bare
                // ImmutableList class literal would lose to erasure. The cast from the wildcard
                // adapter is unchecked, hence the suppression.
                items_adapter = (TypeAdapter<ImmutableList<QuickAddItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, QuickAddItem.class));
            }
            items_adapter.write(jsonWriter, value.items());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public QuickAdd read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        QuickAdd.Builder builder = QuickAdd.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "items":
                    if (items_adapter == null) {
                        items_adapter = (TypeAdapter<ImmutableList<QuickAddItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, QuickAddItem.class));
                    }
                    builder.items(items_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a nested object or array whole, so an unknown entry such
                    // as "extra":[1,2] leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
