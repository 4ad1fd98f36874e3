/*
 * Converts the home-feed request to and from JSON as an object holding a single string key,
 * "continuousToken". write always emits that key and writes JSON null when the token is null. read
 * takes the string when it is present, skips every other key and then builds the request. The Gson
 * instance is held but never used, because no delegate adapter is needed.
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
final class GetHomeFeedReq_GsonTypeAdapter extends TypeAdapter<GetHomeFeedReq> {
    private final Gson gson;

    public GetHomeFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetHomeFeedReq getHomeFeedReq) throws IOException {
        if (getHomeFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("continuousToken");
        // JsonWriter.value writes JSON null when the token is null.
        jsonWriter.value(getHomeFeedReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetHomeFeedReq read(JsonReader jsonReader) throws IOException {
        GetHomeFeedReq.Builder builder = GetHomeFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves the builder's token unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String str = "continuousToken";
                // With only one known key, a plain equals replaces the hash dispatch used by
                // larger adapters.
                if (!nextName.equals(str)) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text; an object or
                    // array here makes the reader throw.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
