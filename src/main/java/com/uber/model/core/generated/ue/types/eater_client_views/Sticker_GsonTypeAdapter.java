/*
 * Converts a Sticker, an icon plus a title, to and from JSON. The icon goes through a PlatformIcon
 * adapter that is fetched from the supplied Gson on first use and cached for both write and read;
 * the title is handled as a plain string.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

/**
 * Reads and writes Sticker as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Sticker_GsonTypeAdapter extends TypeAdapter<Sticker> {
    private final Gson gson;
    /**
     * Stays null until a non-null icon is first written or read, then is reused. It is volatile,
     * so other threads see the stored reference.
     */
    private volatile TypeAdapter<PlatformIcon> icon_adapter;

    public Sticker_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Sticker value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(PlatformIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("title");
        // JsonWriter.value writes a null title as JSON null, so both keys are always present in
        // the output.
        jsonWriter.value(value.title());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sticker read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Sticker.Builder builder = Sticker.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before dispatch, so "icon": null never reaches the icon adapter
            // and leaves the builder's icon unset, just as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(PlatformIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "title":
                    // nextString turns a numeric token into its text, so "title": 3 reads as "3".
                    builder.title(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Built only after the closing brace; any member absent from the input keeps whatever
        // value the builder starts with.
        return builder.build();
    }
}
