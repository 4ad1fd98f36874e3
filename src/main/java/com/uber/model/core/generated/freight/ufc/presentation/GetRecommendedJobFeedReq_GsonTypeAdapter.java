package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetRecommendedJobFeedReq_GsonTypeAdapter
extends TypeAdapter<GetRecommendedJobFeedReq> {
    /**
     * Stored by the constructor but not used by write or read, since neither field needs a
     * delegate adapter.
     */
    private final Gson gson;

    public GetRecommendedJobFeedReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetRecommendedJobFeedReq getRecommendedJobFeedReq) throws IOException {
        if (getRecommendedJobFeedReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pageSize");
        // Written through value with no null branch. The output therefore always has both keys in
        // the order pageSize, continuousToken.
        jsonWriter.value(getRecommendedJobFeedReq.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getRecommendedJobFeedReq.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetRecommendedJobFeedReq read(JsonReader jsonReader) throws IOException {
        GetRecommendedJobFeedReq.Builder builder = GetRecommendedJobFeedReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null under either key is consumed and ignored, so the builder field is not
            // set from it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Each case checks the hash and then confirms with equals. pageSize maps to 0 and
            // continuousToken to 1, and every other name stays at -1.
            switch (name.hashCode()) {
                case 859428656: {
                    if (!name.equals("pageSize")) break;
                    fieldIndex = 0;
                    break;
                }
                case 1969195050: {
                    if (!name.equals("continuousToken")) break;
                    fieldIndex = 1;
                    break;
                }
            }
            // Case 1 reads the token and continues the loop. Case 0 falls out of the switch to the
            // pageSize read below.
            switch (fieldIndex) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    builder.continuousToken(jsonReader.nextString());
                    continue;
                }
                case 0: 
            }
            // nextInt accepts a number or a numeric string that fits an int. For example, 20, "20"
            // and 20.0 all give 20, while 20.5 throws NumberFormatException.
            builder.pageSize(jsonReader.nextInt());
        }
        jsonReader.endObject();
        return builder.build();
    }
}
