/*
 * Converts BiddingDifferentiationModalType, which has a single description string, to and from
 * JSON. The output is always an object holding a description key. On read, that key is copied
 * through the builder, other keys are skipped, and nulls leave the field unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BiddingDifferentiationModalType_GsonTypeAdapter extends TypeAdapter<BiddingDifferentiationModalType> {
    private final Gson gson;

    public BiddingDifferentiationModalType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingDifferentiationModalType biddingDifferentiationModalType) throws IOException {
        // A null instance becomes JSON null instead of an object.
        if (biddingDifferentiationModalType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("description");
        jsonWriter.value(biddingDifferentiationModalType.description());
        jsonWriter.endObject();
    }

    @Override
    public BiddingDifferentiationModalType read(JsonReader jsonReader) throws IOException {
        BiddingDifferentiationModalType.Builder builder = BiddingDifferentiationModalType.builder();
        // A top-level null is consumed and read returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null value is consumed and never reaches the builder.
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // A name reaches equals only when its hash matches. equals then confirms it, so
                // only the exact key sets slot 0.
                if (nextName.hashCode() == -1724546052 && nextName.equals("description")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString rejects object and array values but returns a number as its text.
                    builder.description(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
