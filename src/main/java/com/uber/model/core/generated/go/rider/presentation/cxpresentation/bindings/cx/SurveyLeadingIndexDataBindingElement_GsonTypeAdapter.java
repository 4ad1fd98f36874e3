/*
 * Converts SurveyLeadingIndexDataBindingElement objects to and from a JSON object holding only
 * cardCount, ignoring null values and unknown keys when reading.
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
 * Adapter for {@link SurveyLeadingIndexDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SurveyLeadingIndexDataBindingElement_GsonTypeAdapter extends TypeAdapter<SurveyLeadingIndexDataBindingElement> {
    private final Gson gson;

    public SurveyLeadingIndexDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, SurveyLeadingIndexDataBindingElement surveyLeadingIndexDataBindingElement) throws IOException {
        // A null element becomes a JSON null.
        if (surveyLeadingIndexDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cardCount");
        jsonWriter.value(surveyLeadingIndexDataBindingElement.cardCount());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public SurveyLeadingIndexDataBindingElement read(JsonReader jsonReader) throws IOException {
        SurveyLeadingIndexDataBindingElement.Builder builder = SurveyLeadingIndexDataBindingElement.builder();
        // A JSON null in place of the object returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null cardCount is read past, so the builder keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // Both the hash test and equals must match. Any other key keeps the 65535 marker
                // and is skipped whole, nested objects included.
                if (nextName.hashCode() == -271036449 && nextName.equals("cardCount")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextInt reads 4, 4.0 and "4" alike as 4. A fractional or out-of-range number
                    // throws NumberFormatException instead.
                    builder.cardCount(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        // For {} or an object with only unknown keys, build() runs with cardCount unset.
        return builder.build();
    }
}
