/*
 * Converts SurveyCardEnabledDataBindingElement objects to and from a JSON object whose only key is
 * index, skipping JSON nulls and unknown keys on read.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter for {@link SurveyCardEnabledDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SurveyCardEnabledDataBindingElement_GsonTypeAdapter extends TypeAdapter<SurveyCardEnabledDataBindingElement> {
    private final Gson gson;

    public SurveyCardEnabledDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, SurveyCardEnabledDataBindingElement surveyCardEnabledDataBindingElement) throws IOException {
        // A null element is written as a JSON null rather than an empty object.
        if (surveyCardEnabledDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("index");
        jsonWriter.value(surveyCardEnabledDataBindingElement.index());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public SurveyCardEnabledDataBindingElement read(JsonReader jsonReader) throws IOException {
        SurveyCardEnabledDataBindingElement.Builder builder = SurveyCardEnabledDataBindingElement.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // "index": null is consumed and leaves the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // index is recognized only when both the hash test and equals agree. Any other
                // name leaves c at 65535 and its value is skipped.
                if (nextName.hashCode() == 100346066 && nextName.equals("index")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt turns "2" or 2.0 into 2 but throws NumberFormatException for 2.5 or
                    // for a value beyond int range.
                    builder.index(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        // If index never appeared, build() gets a builder with no index set.
        return builder.build();
    }
}
