/*
 * Converts StandardHeaderItem to and from a two-key JSON object. Both values, backgroundColor and
 * image, are delegated to adapters fetched from the shared Gson on first use and cached in fields
 * that write and read share. write emits both keys in a fixed order, and read accepts them in any
 * order before calling build().
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StandardHeaderItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardHeaderItem_GsonTypeAdapter extends TypeAdapter<StandardHeaderItem> {
    private final Gson gson;
    /**
     * The slot stays null until the first non-null backgroundColor is written or read. volatile
     * publishes the filled slot to other threads.
     */
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<Image> image_adapter;

    public StandardHeaderItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StandardHeaderItem value) throws IOException {
        // A null item maps to a bare JSON null, the inverse of read's early return.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written before the null check, so the key is always present unless the
        // writer's serializeNulls setting drops name-and-null pairs.
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when a value exists, so an item without a background
            // colour never resolves the BackgroundColor adapter.
            if (backgroundColor_adapter == null) {
                backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
            }
            backgroundColor_adapter.write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("image");
        if (value.image() == null) {
            jsonWriter.nullValue();
        } else {
            if (image_adapter == null) {
                image_adapter = gson.getAdapter(Image.class);
            }
            image_adapter.write(jsonWriter, value.image());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StandardHeaderItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StandardHeaderItem.Builder builder = StandardHeaderItem.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are skipped here, neither setter ever sees null. For example,
            // {"image":null} yields the same item as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "backgroundColor":
                    if (backgroundColor_adapter == null) {
                        backgroundColor_adapter = gson.getAdapter(BackgroundColor.class);
                    }
                    builder.backgroundColor(backgroundColor_adapter.read(jsonReader));
                    break;
                case "image":
                    if (image_adapter == null) {
                        image_adapter = gson.getAdapter(Image.class);
                    }
                    builder.image(image_adapter.read(jsonReader));
                    break;
                // An unrecognised key is consumed together with its value, so the loop and
                // endObject stay aligned.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
