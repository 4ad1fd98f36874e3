/*
 * Serializes PayoutSpeedOptionChangeAction as a JSON object with a single string member,
 * paymentPolicyID, and rebuilds it from such an object through the builder. Null values, and keys
 * other than paymentPolicyID, are consumed without touching the builder.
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
final class PayoutSpeedOptionChangeAction_GsonTypeAdapter extends TypeAdapter<PayoutSpeedOptionChangeAction> {
    private final Gson gson;

    public PayoutSpeedOptionChangeAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSpeedOptionChangeAction payoutSpeedOptionChangeAction) throws IOException {
        if (payoutSpeedOptionChangeAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentPolicyID");
        // A null ID is written as JSON null under the same key.
        jsonWriter.value(payoutSpeedOptionChangeAction.paymentPolicyID());
        jsonWriter.endObject();
    }

    @Override
    public PayoutSpeedOptionChangeAction read(JsonReader jsonReader) throws IOException {
        PayoutSpeedOptionChangeAction.Builder builder = PayoutSpeedOptionChangeAction.builder();
        // A JSON null where the object should start yields null.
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
                // Only a key whose hash and text both match sets c to 0. For
                // {"other":"a","paymentPolicyID":"p"}, the first value is skipped and "p" reaches
                // the builder.
                if (nextName.hashCode() == -254256653 && nextName.equals("paymentPolicyID")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // A repeated key calls the setter again with the later value.
                    builder.paymentPolicyID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
