/*
 * Writes an InfoSection as a JSON object with title and listItems keys and reads one back into
 * InfoSection.Builder. title is delegated to the RichText adapter and listItems to an adapter for
 * ImmutableList of ListItem. Each adapter is taken from the injected Gson the first time it is
 * needed and cached in a volatile field. The two keys are written in the order title, listItems,
 * with null for a missing value. On read they may appear in any order, and nulls and unknown keys
 * are passed over.
 */
package com.uber.model.core.generated.amd.amdexperience;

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
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes InfoSection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InfoSection_GsonTypeAdapter extends TypeAdapter<InfoSection> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> title_adapter;
    /**
     * This is the cache for the list adapter. The element type ListItem is passed explicitly
     * because a plain Class lookup would lose it to erasure.
     */
    private volatile TypeAdapter<ImmutableList<ListItem>> listItems_adapter;

    public InfoSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InfoSection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("listItems");
        if (value.listItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (listItems_adapter == null) {
                // getAdapter with a TypeToken built by getParameterized returns a wildcard-typed
                // adapter, so the cast to the ImmutableList of ListItem adapter is unchecked.
                listItems_adapter = (TypeAdapter<ImmutableList<ListItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListItem.class));
            }
            listItems_adapter.write(jsonWriter, value.listItems());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InfoSection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        InfoSection.Builder builder = InfoSection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"title": null, "listItems": [...]} consumes the null title here and only
            // sets listItems on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "listItems":
                    if (listItems_adapter == null) {
                        listItems_adapter = (TypeAdapter<ImmutableList<ListItem>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListItem.class));
                    }
                    builder.listItems(listItems_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object before build leaves the reader positioned after this InfoSection,
        // which matters when this object is one element of an enclosing array.
        jsonReader.endObject();
        return builder.build();
    }
}
