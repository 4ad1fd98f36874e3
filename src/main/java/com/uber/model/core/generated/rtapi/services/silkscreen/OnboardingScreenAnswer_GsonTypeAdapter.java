/*
 * Converts OnboardingScreenAnswer to and from a JSON object with the keys screenType and
 * fieldAnswers. The enum value goes through the adapter Gson returns for OnboardingScreenType. The
 * list goes through the adapter for the parameterised type ImmutableList<OnboardingFieldAnswer>.
 * Both adapters are looked up once, on first need, and kept in volatile fields that write and read
 * share. read fills a Builder member by member, and its build copies the list once more into an
 * ImmutableList.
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
 * Reads and writes OnboardingScreenAnswer as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingScreenAnswer_GsonTypeAdapter extends TypeAdapter<OnboardingScreenAnswer> {
    private final Gson gson;
    private volatile TypeAdapter<OnboardingScreenType> screenType_adapter;
    /**
     * Declared with the full generic type. getAdapter for a TypeToken from getParameterized
     * returns a wildcard-typed adapter, which is why an unchecked cast, and the SuppressWarnings
     * on both methods, are needed wherever this field is assigned.
     */
    private volatile TypeAdapter<ImmutableList<OnboardingFieldAnswer>> fieldAnswers_adapter;

    public OnboardingScreenAnswer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingScreenAnswer value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenType");
        if (value.screenType() == null) {
            jsonWriter.nullValue();
        } else {
            if (screenType_adapter == null) {
                screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
            }
            screenType_adapter.write(jsonWriter, value.screenType());
        }
        jsonWriter.name("fieldAnswers");
        if (value.fieldAnswers() == null) {
            jsonWriter.nullValue();
        } else {
            if (fieldAnswers_adapter == null) {
                // The token carries the element type, so Gson is asked for an adapter for lists of
                // OnboardingFieldAnswer, not for the raw ImmutableList class.
                fieldAnswers_adapter = (TypeAdapter<ImmutableList<OnboardingFieldAnswer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingFieldAnswer.class));
            }
            fieldAnswers_adapter.write(jsonWriter, value.fieldAnswers());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingScreenAnswer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingScreenAnswer.Builder builder = OnboardingScreenAnswer.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and skipped. A null screenType therefore leaves the
            // builder's screenType null, just like a missing key, and an earlier value for the
            // same key is kept.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenType":
                    if (screenType_adapter == null) {
                        screenType_adapter = gson.getAdapter(OnboardingScreenType.class);
                    }
                    // If Gson resolves the enum to OnboardingScreenType_GsonTypeAdapter, an
                    // unrecognised string such as "FOO" arrives here as UNKNOWN rather than null.
                    builder.screenType(screenType_adapter.read(jsonReader));
                    break;
                case "fieldAnswers":
                    if (fieldAnswers_adapter == null) {
                        fieldAnswers_adapter = (TypeAdapter<ImmutableList<OnboardingFieldAnswer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnboardingFieldAnswer.class));
                    }
                    builder.fieldAnswers(fieldAnswers_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested object or array, so the
                    // reader stays on member boundaries.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject expects every member to be consumed, which the loop ensures by reading,
        // nulling or skipping each value.
        jsonReader.endObject();
        return builder.build();
    }
}
