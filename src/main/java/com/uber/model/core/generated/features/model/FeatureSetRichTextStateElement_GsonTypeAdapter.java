/*
 * Converts FeatureSetRichTextStateElement to and from JSON. identifier and featureKey are written
 * and read as strings, and newValue, a single RichText, is delegated to Gson's adapter for that
 * class. The adapter is looked up on the first non-null newValue met by write or read, then reused
 * from a field both methods share. Input names may come in any order, and unknown ones are
 * ignored.
 */
package com.uber.model.core.generated.features.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes FeatureSetRichTextStateElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureSetRichTextStateElement_GsonTypeAdapter extends TypeAdapter<FeatureSetRichTextStateElement> {
    private final Gson gson;
    /**
     * Lazily filled RichText adapter, shared by write and read; volatile so a value cached on one
     * thread is visible on another.
     */
    private volatile TypeAdapter<RichText> newValue_adapter;

    public FeatureSetRichTextStateElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FeatureSetRichTextStateElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("identifier");
        jsonWriter.value(value.identifier());
        jsonWriter.name("featureKey");
        jsonWriter.value(value.featureKey());
        jsonWriter.name("newValue");
        // JSON null is written directly for a missing RichText, avoiding the adapter lookup
        // altogether.
        if (value.newValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (newValue_adapter == null) {
                // getAdapter with a Class yields an already typed TypeAdapter<RichText>, so this
                // assignment needs no cast.
                newValue_adapter = gson.getAdapter(RichText.class);
            }
            newValue_adapter.write(jsonWriter, value.newValue());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeatureSetRichTextStateElement read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed, and the method returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FeatureSetRichTextStateElement.Builder builder = FeatureSetRichTextStateElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here protects the typed reads in the switch, which would otherwise
            // throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "identifier":
                    builder.identifier(jsonReader.nextString());
                    break;
                case "featureKey":
                    builder.featureKey(jsonReader.nextString());
                    break;
                case "newValue":
                    if (newValue_adapter == null) {
                        newValue_adapter = gson.getAdapter(RichText.class);
                    }
                    // The RichText adapter consumes the full nested value before the loop asks for
                    // the next name.
                    builder.newValue(newValue_adapter.read(jsonReader));
                    break;
                default:
                    // Any other name has its value skipped in full, so new server fields can be
                    // added without failing this read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just past this object, then builds from
        // whatever setters were called.
        jsonReader.endObject();
        return builder.build();
    }
}
