/*
 * Converts OnboardingField to and from JSON for Gson. Both fields go through adapters fetched
 * lazily from the Gson instance and cached in fields: the OnboardingFieldType adapter for
 * fieldType and the String adapter for defaultValue. For a non-null value write emits both keys,
 * and read fills an OnboardingField builder key by key, in any order, building once the object
 * closes.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes OnboardingField as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingField_GsonTypeAdapter extends TypeAdapter<OnboardingField> {
    private final Gson gson;
    /**
     * Fetched on first use by write or read and then shared by both, so later calls skip
     * getAdapter.
     */
    private volatile TypeAdapter<OnboardingFieldType> fieldType_adapter;
    private volatile TypeAdapter<String> defaultValue_adapter;

    public OnboardingField_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingField value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fieldType");
        // A null field becomes JSON null before any adapter is fetched, so each adapter is only
        // given non-null values.
        if (value.fieldType() == null) {
            jsonWriter.nullValue();
        } else {
            if (fieldType_adapter == null) {
                fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
            }
            fieldType_adapter.write(jsonWriter, value.fieldType());
        }
        jsonWriter.name("defaultValue");
        if (value.defaultValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (defaultValue_adapter == null) {
                defaultValue_adapter = gson.getAdapter(String.class);
            }
            defaultValue_adapter.write(jsonWriter, value.defaultValue());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingField read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingField.Builder builder = OnboardingField.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving that builder field null, so the
            // adapters never read a null token here. For
            // {"fieldType":"EMAIL_ADDRESS","defaultValue":null} only fieldType is set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fieldType":
                    if (fieldType_adapter == null) {
                        fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
                    }
                    // The OnboardingFieldType adapter from gson decides how a string outside the
                    // enum is mapped.
                    builder.fieldType(fieldType_adapter.read(jsonReader));
                    break;
                case "defaultValue":
                    if (defaultValue_adapter == null) {
                        defaultValue_adapter = gson.getAdapter(String.class);
                    }
                    builder.defaultValue(defaultValue_adapter.read(jsonReader));
                    break;
                // Unlisted keys are skipped whole, nested values included, so extra keys do not
                // break the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
