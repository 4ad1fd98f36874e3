/*
 * Converts ReviewSuccessPrompt to and from a JSON object holding three strings, using Gson's
 * streaming reader and writer. write always emits thanksHeader, thanksDescription and
 * closeButtonText in that order. read accepts them in any order, ignores null values and unknown
 * names, and passes the values to a builder whose build() produces the result.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ReviewSuccessPrompt_GsonTypeAdapter
extends TypeAdapter<ReviewSuccessPrompt> {
    private final Gson gson;

    public ReviewSuccessPrompt_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReviewSuccessPrompt reviewSuccessPrompt) throws IOException {
        // A null object becomes JSON null, the same form read turns back into null.
        if (reviewSuccessPrompt == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("thanksHeader");
        // A null string is written as JSON null, so the name appears unless the writer drops nulls
        // through its serializeNulls setting.
        jsonWriter.value(reviewSuccessPrompt.thanksHeader());
        jsonWriter.name("thanksDescription");
        jsonWriter.value(reviewSuccessPrompt.thanksDescription());
        jsonWriter.name("closeButtonText");
        jsonWriter.value(reviewSuccessPrompt.closeButtonText());
        jsonWriter.endObject();
    }

    @Override
    public ReviewSuccessPrompt read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ReviewSuccessPrompt.Builder builder = ReviewSuccessPrompt.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here keeps the builder's own value for that field instead of setting
            // it to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "thanksHeader": {
                    builder.thanksHeader(jsonReader.nextString());
                    break;
                }
                case "thanksDescription": {
                    builder.thanksDescription(jsonReader.nextString());
                    break;
                }
                case "closeButtonText": {
                    builder.closeButtonText(jsonReader.nextString());
                    break;
                }
                default: {
                    // Unknown names are consumed with their values, so newer fields do not break
                    // reading.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
