/*
 * Converts ProductInsightStatus to and from a JSON object that holds a string "text" and a nested
 * "icon". The icon is handled by Gson's StyledIcon adapter, which is fetched on first use and
 * cached in a volatile field. write always emits both keys, while read skips null values and
 * unknown keys and leaves the builder's defaults in place.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ProductInsightStatus_GsonTypeAdapter
extends TypeAdapter<ProductInsightStatus> {
    private final Gson gson;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;

    public ProductInsightStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductInsightStatus productInsightStatus) throws IOException {
        // A null status becomes a bare JSON null rather than an empty object.
        if (productInsightStatus == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // value(String) writes JSON null itself when text is null, so this field needs no separate
        // null branch.
        jsonWriter.value(productInsightStatus.text());
        jsonWriter.name("icon");
        // A null icon is still written as "icon":null, so both keys are always present.
        if (productInsightStatus.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, productInsightStatus.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductInsightStatus read(JsonReader jsonReader) throws IOException {
        ProductInsightStatus.Builder builder = ProductInsightStatus.builder();
        // The builder is created first, but a JSON null input returns null without using it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, so {"text":null} keeps the builder's default
            // text.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The switch on the name's hash narrows the match, and the equals check in each case
            // confirms it, so a different name with the same hash keeps fieldIndex -1 and is
            // skipped.
            switch (name.hashCode()) {
                case 3556653: {
                    if (!name.equals("text")) break;
                    fieldIndex = 0;
                    break;
                }
                case 3226745: {
                    if (!name.equals("icon")) break;
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // nextString also accepts a JSON number and returns its text, e.g. 42 reads as
                    // "42"; an object or array here throws.
                    builder.text(jsonReader.nextString());
                    continue;
                }
                case 1: {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(this.styledIcon_adapter.read(jsonReader));
                    continue;
                }
            }
            // Reached only for unmatched names; the whole value is discarded so the loop resumes
            // at the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
