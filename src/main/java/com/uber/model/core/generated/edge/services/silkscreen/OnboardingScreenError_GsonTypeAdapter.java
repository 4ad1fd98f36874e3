/*
 * Converts OnboardingScreenError to and from a JSON object with the keys screenType, supportForm
 * and errors, written in that order. Each key has its own adapter field, filled from the
 * constructor's Gson the first time that key is written or read with a value, so an instance that
 * only sees screen errors without a support form never asks Gson for the SupportForm adapter. read
 * fills a builder key by key and builds when the object ends.
 */
package com.uber.model.core.generated.edge.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableMap;
import java.io.IOException;

/**
 * Reads and writes OnboardingScreenError as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingScreenError_GsonTypeAdapter extends TypeAdapter<OnboardingScreenError> {
    private final Gson gson;
    /**
     * The three fields fill independently, so one may be set while the others are still null.
     */
    private volatile TypeAdapter<OnboardingScreenType> screenType_adapter;
    private volatile TypeAdapter<SupportForm> supportForm_adapter;
    private volatile TypeAdapter<ImmutableMap<OnboardingFieldType, OnboardingFieldError>> errors_adapter;

    public OnboardingScreenError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingScreenError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenType");
        // All three keys are written even when null, so each written object names all three.
        if (value.screenType() == null) {
            jsonWriter.nullValue();
        } else {
            if (screenType_adapter == null) {
                screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
            }
            screenType_adapter.write(jsonWriter, value.screenType());
        }
        jsonWriter.name("supportForm");
        if (value.supportForm() == null) {
            jsonWriter.nullValue();
        } else {
            if (supportForm_adapter == null) {
                supportForm_adapter = gson.getAdapter(SupportForm.class);
            }
            supportForm_adapter.write(jsonWriter, value.supportForm());
        }
        jsonWriter.name("errors");
        if (value.errors() == null) {
            jsonWriter.nullValue();
        } else {
            if (errors_adapter == null) {
                // The map type is built at runtime so that Gson sees both the key type and the
                // value type; getAdapter returns a wildcard-typed adapter, which is why the cast
                // is unchecked. How an OnboardingFieldType key becomes a JSON name rests on the
                // map adapter that Gson returns.
                errors_adapter = (TypeAdapter<ImmutableMap<OnboardingFieldType, OnboardingFieldError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OnboardingFieldType.class, OnboardingFieldError.class));
            }
            errors_adapter.write(jsonWriter, value.errors());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingScreenError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingScreenError.Builder builder = OnboardingScreenError.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any key leaves that builder field null, so an object written with nulls
            // reads back with the same nulls.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenType":
                    if (screenType_adapter == null) {
                        screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
                    }
                    builder.screenType(screenType_adapter.read(jsonReader));
                    break;
                case "supportForm":
                    if (supportForm_adapter == null) {
                        supportForm_adapter = gson.getAdapter(SupportForm.class);
                    }
                    builder.supportForm(supportForm_adapter.read(jsonReader));
                    break;
                case "errors":
                    if (errors_adapter == null) {
                        errors_adapter = (TypeAdapter<ImmutableMap<OnboardingFieldType, OnboardingFieldError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OnboardingFieldType.class, OnboardingFieldError.class));
                    }
                    // The map read here goes to the builder unchanged, and build copies it with
                    // ImmutableMap.copyOf.
                    builder.errors(errors_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped whole, nested objects included, so extra keys in
                    // the JSON do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"screenType":null,"errors":null}, both values are skipped and the result has all
        // three fields null.
        return builder.build();
    }
}
