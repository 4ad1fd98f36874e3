/*
 * Converts OnTripText to and from a JSON object with a title and a subtitle, both handled by one
 * RichText adapter that is fetched lazily from gson and cached. write emits both keys every time,
 * using JSON null for a missing one. read accepts either order, skips null values and unrecognized
 * keys, and builds the result through OnTripText's builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OnTripText_GsonTypeAdapter extends TypeAdapter<OnTripText> {
    private final Gson gson;
    /**
     * Shared by both fields and by both directions. It is null until the first title or subtitle
     * is written or read.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;

    public OnTripText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OnTripText onTripText) throws IOException {
        // A null OnTripText is written as JSON null, matching read's handling of a null token.
        if (onTripText == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (onTripText.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, onTripText.title());
        }
        jsonWriter.name("subtitle");
        if (onTripText.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, onTripText.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public OnTripText read(JsonReader jsonReader) throws IOException {
        OnTripText.Builder builder = OnTripText.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, so the builder keeps its current title or
            // subtitle.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Dispatch compares the hash first and then confirms with equals, so a different
                // key that happens to share a hash code is not mistaken for title or subtitle.
                int hashCode = nextName.hashCode();
                // When the hash differs from the constant paired with "subtitle", only "title"
                // remains a candidate. A name matching neither leaves c at 65535.
                if (hashCode != -2060497896) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("subtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richTextAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richTextAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build receives only the fields that arrived with non-null values.
        return builder.build();
    }
}
