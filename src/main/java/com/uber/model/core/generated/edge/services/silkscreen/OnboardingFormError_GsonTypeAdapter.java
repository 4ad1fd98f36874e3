/*
 * Converts OnboardingFormError to and from a JSON object with one known key, screenErrors, which
 * holds an array. The list adapter is requested from the constructor's Gson for
 * ImmutableList<OnboardingScreenError> on first non-null use and then cached, so how each element
 * is read or written rests on the adapters that Gson returns.
 */
package com.uber.model.core.generated.edge.services.silkscreen;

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
 * Reads and writes OnboardingFormError as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFormError_GsonTypeAdapter extends TypeAdapter<OnboardingFormError> {
    private final Gson gson;
    /**
     * Null until the first non-null screenErrors is written or read; write and read share it.
     */
    private volatile TypeAdapter<ImmutableList<OnboardingScreenError>> screenErrors_adapter;

    public OnboardingFormError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFormError value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenErrors");
        if (value.screenErrors() == null) {
            jsonWriter.nullValue();
        } else {
            if (screenErrors_adapter == null) {
                // TypeToken.getParameterized builds the generic type at runtime so that the
                // element type reaches Gson; getAdapter returns a wildcard-typed adapter, which is
                // why the cast is unchecked.
                screenErrors_adapter = (TypeAdapter<ImmutableList<OnboardingScreenError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingScreenError.class));
            }
            screenErrors_adapter.write(jsonWriter, value.screenErrors());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFormError read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFormError.Builder builder = OnboardingFormError.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null screenErrors is skipped, so it reads back as a null list, while [] goes to
            // the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenErrors":
                    if (screenErrors_adapter == null) {
                        screenErrors_adapter = (TypeAdapter<ImmutableList<OnboardingScreenError>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingScreenError.class));
                    }
                    // The list read here goes to the builder, and build copies it into an
                    // ImmutableList once more.
                    builder.screenErrors(screenErrors_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {} the result has null screenErrors.
        return builder.build();
    }
}
