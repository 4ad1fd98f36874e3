/*
 * Converts a PaymentPolicyUpdateModalMetadata to and from a JSON object with a single string key,
 * modalType. Other keys are skipped when reading, and a null object maps to JSON null in both
 * directions.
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
final class PaymentPolicyUpdateModalMetadata_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModalMetadata> {
    private final Gson gson;

    public PaymentPolicyUpdateModalMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * modalType is written even when null, as a JSON null value.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModalMetadata paymentPolicyUpdateModalMetadata) throws IOException {
        if (paymentPolicyUpdateModalMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("modalType");
        jsonWriter.value(paymentPolicyUpdateModalMetadata.modalType());
        jsonWriter.endObject();
    }

    @Override
    public PaymentPolicyUpdateModalMetadata read(JsonReader jsonReader) throws IOException {
        PaymentPolicyUpdateModalMetadata.Builder builder = PaymentPolicyUpdateModalMetadata.builder();
        // A top-level JSON null reads as a null metadata object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for modalType is consumed and leaves the builder's default in
            // place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // With one known key there is no chain: only a hash match followed by an equal
                // string sets c to 0.
                if (nextName.hashCode() == -2125144185 && nextName.equals("modalType")) {
                    c = 0;
                }
                if (c != 0) {
                    // Every other key is skipped with its whole value, nested or not.
                    jsonReader.skipValue();
                } else {
                    // nextString also returns the text of a JSON number, so a numeric modalType
                    // still reads as a string.
                    builder.modalType(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
