/*
 * Converts OnboardingPrepareFieldResponse to and from JSON with Gson's streaming reader and
 * writer. write emits the key success and then formContainer, and hands each non-null value to an
 * adapter taken from the shared Gson instance. read collects the recognised members into a Builder
 * from OnboardingPrepareFieldResponse.builder() and returns build(). write and read share the two
 * adapter fields: whichever runs first fills them, and the other reuses them.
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
 * Reads and writes OnboardingPrepareFieldResponse as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingPrepareFieldResponse_GsonTypeAdapter extends TypeAdapter<OnboardingPrepareFieldResponse> {
    private final Gson gson;
    /**
     * Null until the first non-null success is written or read. volatile makes an assignment from
     * one thread visible to others, and if two threads race, both fetch from Gson and the later
     * assignment stays.
     */
    private volatile TypeAdapter<Boolean> success_adapter;
    private volatile TypeAdapter<OnboardingFormContainer> formContainer_adapter;

    public OnboardingPrepareFieldResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingPrepareFieldResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("success");
        if (value.success() == null) {
            // When the writer's serializeNulls setting is off, JsonWriter drops the pending name
            // together with this null, so the key is left out of the output instead of appearing
            // with a null value.
            jsonWriter.nullValue();
        } else {
            if (success_adapter == null) {
                success_adapter = gson.getAdapter(Boolean.class);
            }
            success_adapter.write(jsonWriter, value.success());
        }
        jsonWriter.name("formContainer");
        if (value.formContainer() == null) {
            jsonWriter.nullValue();
        } else {
            if (formContainer_adapter == null) {
                formContainer_adapter = gson.getAdapter(OnboardingFormContainer.class);
            }
            formContainer_adapter.write(jsonWriter, value.formContainer());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingPrepareFieldResponse read(JsonReader jsonReader) throws IOException {
        // If the whole value is JSON null, the result is null, not an empty response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingPrepareFieldResponse.Builder builder = OnboardingPrepareFieldResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Members are applied in order, so a repeated key overwrites the earlier one.
            // {"success":true,"success":false} gives false, while {"success":true,"success":null}
            // keeps true because the null member is consumed and ignored.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "success":
                    if (success_adapter == null) {
                        success_adapter = gson.getAdapter(Boolean.class);
                    }
                    builder.success(success_adapter.read(jsonReader));
                    break;
                case "formContainer":
                    if (formContainer_adapter == null) {
                        formContainer_adapter = gson.getAdapter(OnboardingFormContainer.class);
                    }
                    builder.formContainer(formContainer_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next nextName call lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
