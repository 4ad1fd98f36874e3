/*
 * Serializes a TextProductCardSection as a JSON object holding one "richText" member, whose
 * contents are handled by the RichText adapter from the injected Gson. Read walks the object key
 * by key, passes the "richText" value to that adapter and builds the section. Write always emits
 * the key, with null when no rich text is set. The RichText adapter is fetched on first need and
 * shared between read and write through one cached field.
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

@GsonSerializable.ConstructorParameterCount(value=1)
final class TextProductCardSection_GsonTypeAdapter
extends TypeAdapter<TextProductCardSection> {
    private final Gson gson;
    /**
     * Volatile cache for Gson's RichText adapter. It stays null until the first non-null richText
     * is read or written.
     */
    private volatile TypeAdapter<RichText> richTextAdapter;

    public TextProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public TextProductCardSection read(JsonReader jsonReader) throws IOException {
        TextProductCardSection.Builder builder = TextProductCardSection.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping null values leaves richText unset, which matches the explicit null that
            // write emits for a missing value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Only "richText" maps to index 0. The equals check rejects any other name that shares
            // its hash.
            switch (name.hashCode()) {
                case -1551543255: {
                    if (!name.equals("richText")) break;
                    fieldIndex = 0;
                    break;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    // The adapter's result is passed to the builder as it is, with no null check.
                    builder.richText(this.richTextAdapter.read(jsonReader));
                    break;
                }
                default: {
                    // Values of unrecognised keys are discarded whole, so unexpected members are
                    // ignored.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, TextProductCardSection textProductCardSection) throws IOException {
        if (textProductCardSection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("richText");
        // Delegation happens only for a non-null value, so the RichText adapter never receives
        // null from this method.
        if (textProductCardSection.richText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, textProductCardSection.richText());
        }
        jsonWriter.endObject();
    }
}
