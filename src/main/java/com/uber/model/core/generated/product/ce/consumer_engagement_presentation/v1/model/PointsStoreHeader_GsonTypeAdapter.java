/*
 * Converts PointsStoreHeader to and from a JSON object holding one nested Content field, subtitle,
 * which goes to the adapter Gson supplies for Content. That adapter is looked up on first use and
 * kept for both directions.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.Content;

import java.io.IOException;

/**
 * Reads and writes PointsStoreHeader as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PointsStoreHeader_GsonTypeAdapter extends TypeAdapter<PointsStoreHeader> {
    private final Gson gson;
    /**
     * Null until the first non-null subtitle is written or read; volatile lets other threads see
     * the stored reference.
     */
    private volatile TypeAdapter<Content> subtitle_adapter;

    public PointsStoreHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PointsStoreHeader value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("subtitle");
        // The null check comes before the lookup, so a header without a subtitle is written as
        // {"subtitle": null} without resolving the Content adapter.
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(Content.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PointsStoreHeader read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PointsStoreHeader.Builder builder = PointsStoreHeader.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null subtitle in JSON is consumed and ignored, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(Content.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped with its whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader is positioned after this object.
        jsonReader.endObject();
        // Reading {} builds a header without any setter having been called.
        return builder.build();
    }
}
