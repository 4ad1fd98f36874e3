/*
 * Maps PayoutSpeedChangeAction to an empty JSON object and back. write emits {} or null. read
 * discards every member of the object and builds a fresh action from an untouched builder.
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
final class PayoutSpeedChangeAction_GsonTypeAdapter extends TypeAdapter<PayoutSpeedChangeAction> {
    private final Gson gson;

    public PayoutSpeedChangeAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSpeedChangeAction payoutSpeedChangeAction) throws IOException {
        if (payoutSpeedChangeAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public PayoutSpeedChangeAction read(JsonReader jsonReader) throws IOException {
        PayoutSpeedChangeAction.Builder builder = PayoutSpeedChangeAction.builder();
        // Null input gives null, not a built action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Every name and value is consumed, so {"x":[1,2]} reads the same as {}.
        while (jsonReader.hasNext()) {
            jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
