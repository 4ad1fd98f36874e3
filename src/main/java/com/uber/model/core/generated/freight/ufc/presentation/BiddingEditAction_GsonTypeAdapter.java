/*
 * Converts BiddingEditAction, which carries no fields, to and from JSON. write emits {} for an
 * instance and null for null. read accepts an object with any content, discards every value, and
 * returns a newly built instance.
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
final class BiddingEditAction_GsonTypeAdapter extends TypeAdapter<BiddingEditAction> {
    private final Gson gson;

    public BiddingEditAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingEditAction biddingEditAction) throws IOException {
        if (biddingEditAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Beginning and ending with nothing in between produces the empty object {}.
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public BiddingEditAction read(JsonReader jsonReader) throws IOException {
        BiddingEditAction.Builder builder = BiddingEditAction.builder();
        // A JSON null is consumed and read returns null instead of an instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed with nextNull, and all other values, including nested
            // objects, are consumed with skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The type has no fields, so every value is skipped.
                nextName.hashCode();
                jsonReader.skipValue();
            }
        }
        // The closing brace is consumed only after every name has been read and discarded.
        jsonReader.endObject();
        return builder.build();
    }
}
