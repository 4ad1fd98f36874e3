/*
 * Converts GetPastJobFeedReq to and from a JSON object with a numeric pageSize and a
 * continuousToken string, using only JsonWriter and JsonReader primitives. read takes the keys in
 * any order, ignores null values and unknown keys, and builds the request after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPastJobFeedReq_GsonTypeAdapter extends TypeAdapter<GetPastJobFeedReq> {
    private final Gson gson;

    public GetPastJobFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPastJobFeedReq getPastJobFeedReq) throws IOException {
        if (getPastJobFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pageSize");
        jsonWriter.value(getPastJobFeedReq.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getPastJobFeedReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetPastJobFeedReq read(JsonReader jsonReader) throws IOException {
        GetPastJobFeedReq.Builder builder = GetPastJobFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and dropped, so the builder keeps its default for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char index = 65535;
                int hashCode = nextName.hashCode();
                // Hash narrowing followed by equals: pageSize maps to 0, continuousToken to 1, and
                // any other name keeps the sentinel and is skipped.
                if (hashCode != 859428656) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        index = 1;
                    }
                } else if (nextName.equals("pageSize")) {
                    index = 0;
                }
                if (index == 0) {
                    // nextInt accepts an integer number or a quoted one such as "20"; a fraction
                    // like 2.5 or a value outside int range throws NumberFormatException.
                    builder.pageSize(jsonReader.nextInt());
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    // A numeric token is read as its text, so a token sent as 123 arrives as
                    // "123".
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
