/*
 * Converts FeatureSetRichTextListStateElement to and from JSON. Its two string fields are written
 * and read directly, and newValue, an ImmutableList of RichText, is delegated to the adapter Gson
 * returns for that parameterized type. The list adapter is resolved on first use by either method
 * and cached for both, so the lookup happens at most once per instance apart from concurrent first
 * calls. Names are matched by string on read, so field order in the input does not matter.
 */
package com.uber.model.core.generated.features.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes FeatureSetRichTextListStateElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureSetRichTextListStateElement_GsonTypeAdapter extends TypeAdapter<FeatureSetRichTextListStateElement> {
    private final Gson gson;
    /**
     * Holds the ImmutableList<RichText> adapter once resolved; volatile so the reference published
     * by one thread is visible to others.
     */
    private volatile TypeAdapter<ImmutableList<RichText>> newValue_adapter;

    public FeatureSetRichTextListStateElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FeatureSetRichTextListStateElement value) throws IOException {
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
        // The null branch writes JSON null itself, which keeps the list adapter from ever
        // receiving a null list.
        if (value.newValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (newValue_adapter == null) {
                // The token describes ImmutableList<RichText> at runtime. Because getAdapter on a
                // TypeToken<?> returns TypeAdapter<?>, the result has to be cast to the list
                // adapter type.
                newValue_adapter = (TypeAdapter<ImmutableList<RichText>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
            }
            newValue_adapter.write(jsonWriter, value.newValue());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeatureSetRichTextListStateElement read(JsonReader jsonReader) throws IOException {
        // Returns null for a JSON null in place of the whole element, consuming the token first.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FeatureSetRichTextListStateElement.Builder builder = FeatureSetRichTextListStateElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any field is consumed and skipped before dispatch, so nextString and the
            // list adapter only ever see real values.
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
                        newValue_adapter = (TypeAdapter<ImmutableList<RichText>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
                    }
                    // The list adapter reads the whole JSON array; the element type it expects
                    // inside is RichText, decided by the token used in the lookup.
                    builder.newValue(newValue_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped with their entire value, nested structures
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Only after the closing brace is consumed does build() run, so every name in the object
        // has already been applied.
        jsonReader.endObject();
        return builder.build();
    }
}
