/*
 * Converts FeatureSetIntegerStateElement to and from JSON with Gson's streaming reader and writer.
 * write emits three names in a fixed order: identifier and featureKey as strings, then newValue as
 * a number. read accepts those names in any order, passing each value to a builder. The element is
 * built only after the closing brace has been consumed.
 */
package com.uber.model.core.generated.features.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes FeatureSetIntegerStateElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeatureSetIntegerStateElement_GsonTypeAdapter extends TypeAdapter<FeatureSetIntegerStateElement> {
    private final Gson gson;


    public FeatureSetIntegerStateElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FeatureSetIntegerStateElement value) throws IOException {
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
        jsonWriter.value(value.newValue());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeatureSetIntegerStateElement read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as a null element, so a surrounding
        // reader such as a list adapter stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FeatureSetIntegerStateElement.Builder builder = FeatureSetIntegerStateElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before the switch, so the typed reads below never see it;
            // nextString or nextInt on a null token would throw IllegalStateException.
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
                    // nextInt accepts only values that fit an int exactly: 2.5 or 3000000000
                    // throws NumberFormatException rather than being truncated.
                    builder.newValue(jsonReader.nextInt());
                    break;
                default:
                    // skipValue consumes a whole nested value, so {"extra":{"a":[1,2]}} is passed
                    // over and the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader sits just past this object; a name
        // repeated in the input simply calls its builder setter again before build().
        jsonReader.endObject();
        return builder.build();
    }
}
