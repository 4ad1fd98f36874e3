/*
 * Converts OnboardingFieldAnswer to and from JSON for Gson. fieldType goes through the
 * OnboardingFieldType adapter that Gson supplies, sessionVerificationCode through Gson's String
 * adapter, and value straight through JsonWriter and JsonReader. The two adapters are fetched on
 * first use and cached in fields. read fills a builder key by key, in any order, and builds once
 * the object closes.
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
 * Reads and writes OnboardingFieldAnswer as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OnboardingFieldAnswer_GsonTypeAdapter extends TypeAdapter<OnboardingFieldAnswer> {
    private final Gson gson;
    /**
     * Fetched from gson on first use by either write or read, then reused by both.
     */
    private volatile TypeAdapter<OnboardingFieldType> fieldType_adapter;
    private volatile TypeAdapter<String> sessionVerificationCode_adapter;

    public OnboardingFieldAnswer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OnboardingFieldAnswer value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fieldType");
        // A null fieldType is written as JSON null without touching the adapter, so the adapter is
        // only ever given a constant.
        if (value.fieldType() == null) {
            jsonWriter.nullValue();
        } else {
            if (fieldType_adapter == null) {
                fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
            }
            fieldType_adapter.write(jsonWriter, value.fieldType());
        }
        jsonWriter.name("sessionVerificationCode");
        if (value.sessionVerificationCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (sessionVerificationCode_adapter == null) {
                sessionVerificationCode_adapter = gson.getAdapter(String.class);
            }
            sessionVerificationCode_adapter.write(jsonWriter, value.sessionVerificationCode());
        }
        jsonWriter.name("value");
        // value skips the adapter lookup: JsonWriter writes the string itself, and read takes it
        // back with nextString.
        if (value.value() == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(value.value());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OnboardingFieldAnswer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OnboardingFieldAnswer.Builder builder = OnboardingFieldAnswer.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so that builder field stays null and neither
            // the adapters nor nextString meet a null token. For
            // {"fieldType":"PASSWORD","value":null} only fieldType is set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fieldType":
                    if (fieldType_adapter == null) {
                        fieldType_adapter = gson.getAdapter(OnboardingFieldType.class);
                    }
                    // The enum adapter from gson decides how a string outside the enum is mapped.
                    builder.fieldType(fieldType_adapter.read(jsonReader));
                    break;
                case "sessionVerificationCode":
                    if (sessionVerificationCode_adapter == null) {
                        sessionVerificationCode_adapter = gson.getAdapter(String.class);
                    }
                    builder.sessionVerificationCode(sessionVerificationCode_adapter.read(jsonReader));
                    break;
                case "value":
                    // nextString also accepts a bare number, so "value":1234 reads as the string
                    // "1234".
                    builder.value(jsonReader.nextString());
                    break;
                // Unlisted keys are skipped with their whole value, nested objects included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
