/*
 * Converts AutoRotateBooleanDataBindingElement to and from JSON by streaming a single
 * isAutoRotateActive member. write wraps the getter's result in an object. read fills a fresh
 * builder from the members of an object and calls build only after endObject has matched the
 * closing brace.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes AutoRotateBooleanDataBindingElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AutoRotateBooleanDataBindingElement_GsonTypeAdapter extends TypeAdapter<AutoRotateBooleanDataBindingElement> {
    private final Gson gson;


    public AutoRotateBooleanDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AutoRotateBooleanDataBindingElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isAutoRotateActive");
        jsonWriter.value(value.isAutoRotateActive());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AutoRotateBooleanDataBindingElement read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null element rather than an empty one, and consumes the
        // token so the caller's reader stays aligned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AutoRotateBooleanDataBindingElement.Builder builder = AutoRotateBooleanDataBindingElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so {"isAutoRotateActive":
            // null} builds the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "isAutoRotateActive":
                    // nextBoolean accepts only a true or false token; a quoted "true" or a number
                    // throws IllegalStateException. The name match is case-sensitive, so
                    // IsAutoRotateActive falls to default and is skipped.
                    builder.isAutoRotateActive(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
