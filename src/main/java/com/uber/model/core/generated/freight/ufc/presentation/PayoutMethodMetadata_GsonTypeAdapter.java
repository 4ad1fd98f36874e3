/*
 * Converts PayoutMethodMetadata to and from a JSON object whose only key is payoutMethod, read and
 * written as a string. read skips null values and any other key, then builds the result from a
 * builder.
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
final class PayoutMethodMetadata_GsonTypeAdapter extends TypeAdapter<PayoutMethodMetadata> {
    private final Gson gson;

    public PayoutMethodMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutMethodMetadata payoutMethodMetadata) throws IOException {
        if (payoutMethodMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("payoutMethod");
        // The value is written directly with no null check, unlike the nested adapters elsewhere.
        jsonWriter.value(payoutMethodMetadata.payoutMethod());
        jsonWriter.endObject();
    }

    @Override
    public PayoutMethodMetadata read(JsonReader jsonReader) throws IOException {
        PayoutMethodMetadata.Builder builder = PayoutMethodMetadata.builder();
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
                int i = -1;
                // The hash comparison runs before equals, and only a name that passes both sets i
                // to 0; any other name leaves i at -1.
                if (nextName.hashCode() == -2077637081) {
                    if (nextName.equals("payoutMethod")) {
                        i = 0;
                    }
                }
                if (i != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here throws.
                    builder.payoutMethod(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
