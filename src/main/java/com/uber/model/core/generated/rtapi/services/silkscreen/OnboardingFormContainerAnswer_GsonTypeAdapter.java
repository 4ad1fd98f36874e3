/*
 * Streams an OnboardingFormContainerAnswer to and from JSON, writing formAnswer and then
 * inAuthSessionID, and reading them in any order into a Builder. formAnswer is handed to the
 * adapter Gson supplies for OnboardingFormAnswer, so the nested object's format is decided there.
 * The session id goes through the adapter Gson supplies for String. Both adapters are fetched on
 * first use and cached in volatile fields.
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
 * Reads and writes OnboardingFormContainerAnswer as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFormContainerAnswer_GsonTypeAdapter extends TypeAdapter<OnboardingFormContainerAnswer> {
    /**
     * The Gson instance passed in. Every nested adapter comes from it, so its registrations decide
     * how nested values are encoded.
     */
    private final Gson gson;
    private volatile TypeAdapter<OnboardingFormAnswer> formAnswer_adapter;
    private volatile TypeAdapter<String> inAuthSessionID_adapter;

    public OnboardingFormContainerAnswer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFormContainerAnswer value) throws IOException {
        // A null value becomes a bare JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("formAnswer");
        if (value.formAnswer() == null) {
            jsonWriter.nullValue();
        } else {
            if (formAnswer_adapter == null) {
                formAnswer_adapter = gson.getAdapter(OnboardingFormAnswer.class);
            }
            formAnswer_adapter.write(jsonWriter, value.formAnswer());
        }
        jsonWriter.name("inAuthSessionID");
        if (value.inAuthSessionID() == null) {
            jsonWriter.nullValue();
        } else {
            if (inAuthSessionID_adapter == null) {
                inAuthSessionID_adapter = gson.getAdapter(String.class);
            }
            inAuthSessionID_adapter.write(jsonWriter, value.inAuthSessionID());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFormContainerAnswer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFormContainerAnswer.Builder builder = OnboardingFormContainerAnswer.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull is required to move past the null token. Without it, the next nextName
            // would find a value where a name is expected.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "formAnswer":
                    if (formAnswer_adapter == null) {
                        formAnswer_adapter = gson.getAdapter(OnboardingFormAnswer.class);
                    }
                    builder.formAnswer(formAnswer_adapter.read(jsonReader));
                    break;
                case "inAuthSessionID":
                    if (inAuthSessionID_adapter == null) {
                        inAuthSessionID_adapter = gson.getAdapter(String.class);
                    }
                    // With Gson's default String adapter, a number reads as its text, for example
                    // 42 as "42", while an object here throws and aborts the whole read.
                    builder.inAuthSessionID(inAuthSessionID_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
