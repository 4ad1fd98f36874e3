/*
 * Converts AccessoryContent to and from a JSON object with an imageURLs string list and an icon.
 * write always emits both names in that order and passes non-null values to adapters that Gson
 * supplies. read accepts the names in any order, routes each to the matching builder setter and
 * returns builder.build(). Both directions share two lazily filled adapter fields, so whichever
 * runs first does the lookup.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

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
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

/**
 * Reads and writes AccessoryContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AccessoryContent_GsonTypeAdapter extends TypeAdapter<AccessoryContent> {
    private final Gson gson;
    /**
     * Volatile cache of the list adapter; null means not yet fetched, and if two threads fetch at
     * once the later store replaces the reference.
     */
    private volatile TypeAdapter<ImmutableList<String>> imageURLs_adapter;
    private volatile TypeAdapter<PlatformIcon> icon_adapter;

    public AccessoryContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AccessoryContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageURLs");
        if (value.imageURLs() == null) {
            jsonWriter.nullValue();
        } else {
            if (imageURLs_adapter == null) {
                // ImmutableList<String> loses its element type at runtime, so
                // TypeToken.getParameterized rebuilds it for the lookup and the result is cast
                // back unchecked.
                imageURLs_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            imageURLs_adapter.write(jsonWriter, value.imageURLs());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AccessoryContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AccessoryContent.Builder builder = AccessoryContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping the null here keeps it from reaching the list or icon adapter; a repeated
            // name calls the setter again, so with {"icon": a, "icon": b} the builder receives b
            // last.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "imageURLs":
                    if (imageURLs_adapter == null) {
                        imageURLs_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.imageURLs(imageURLs_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                // An unknown name has its whole value skipped, nested objects and arrays included,
                // so the reader is left on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
