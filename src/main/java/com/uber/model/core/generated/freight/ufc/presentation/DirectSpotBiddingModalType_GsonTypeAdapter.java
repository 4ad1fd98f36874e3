/*
 * Reads and writes a DirectSpotBiddingModalType as a JSON object with a single integer version
 * key, building the value through its builder and skipping any other key.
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
final class DirectSpotBiddingModalType_GsonTypeAdapter extends TypeAdapter<DirectSpotBiddingModalType> {
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, DirectSpotBiddingModalType object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("version");
        jsonWriter.value(object.version());
        jsonWriter.endObject();
    }

    @Override
    public DirectSpotBiddingModalType read(JsonReader jsonReader) throws IOException {
        DirectSpotBiddingModalType.Builder builder = DirectSpotBiddingModalType.builder();
        // A JSON null for the whole value is consumed and returned as null, and the builder made
        // above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null version is consumed and ignored, so the builder's version is not
            // set from it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 351608024 || !nextName.equals("version")) {
                jsonReader.skipValue();
            } else {
                // nextInt accepts a JSON number or a numeric string and throws
                // NumberFormatException when the value is not a whole number that fits in an int,
                // e.g. 1.5 or 3000000000.
                builder.version(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DirectSpotBiddingModalType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
