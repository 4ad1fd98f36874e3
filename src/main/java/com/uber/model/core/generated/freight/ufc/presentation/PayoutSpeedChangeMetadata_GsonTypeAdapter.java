/*
 * Serializes PayoutSpeedChangeMetadata as a JSON object that holds one string, payoutSpeedID, and
 * reads it back into a builder. Any other member is skipped and a null member is ignored, so only
 * a non-null payoutSpeedID reaches the builder.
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
final class PayoutSpeedChangeMetadata_GsonTypeAdapter extends TypeAdapter<PayoutSpeedChangeMetadata> {
    private final Gson gson;

    public PayoutSpeedChangeMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSpeedChangeMetadata payoutSpeedChangeMetadata) throws IOException {
        if (payoutSpeedChangeMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("payoutSpeedID");
        // value with a null String writes JSON null, so an absent ID goes out as null under the
        // same key.
        jsonWriter.value(payoutSpeedChangeMetadata.payoutSpeedID());
        jsonWriter.endObject();
    }

    @Override
    public PayoutSpeedChangeMetadata read(JsonReader jsonReader) throws IOException {
        PayoutSpeedChangeMetadata.Builder builder = PayoutSpeedChangeMetadata.builder();
        // A JSON null in place of the object returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test is a quick filter and equals confirms the name. Any other key
                // leaves c at 65535, and its value is skipped.
                if (nextName.hashCode() == 1348781852 && nextName.equals("payoutSpeedID")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so
                    // {"payoutSpeedID":12} sets the ID to "12".
                    builder.payoutSpeedID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
