/*
 * Converts a breakdown payload to and from a JSON object with a headerPayload and a bodyPayload
 * key. Each nested object is passed to the adapter that Gson resolves for its type. Both nested
 * adapters are looked up lazily and cached in volatile fields, so only the first read or write of
 * each type pays for the lookup. Reading fills a builder in whatever key order the JSON uses,
 * skips unknown keys, and leaves a field unset when its value is a JSON null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOrderEligibilityBreakdownPayload_GsonTypeAdapter extends TypeAdapter<PaymentOrderEligibilityBreakdownPayload> {
    private final Gson gson;
    /**
     * Each nested type has its own cache. A payload that has only a header therefore never looks
     * up the body adapter.
     */
    private volatile TypeAdapter<PaymentOrderEligibilityBreakdownBodyPayload> paymentOrderEligibilityBreakdownBodyPayloadAdapter;
    private volatile TypeAdapter<PaymentOrderEligibilityBreakdownHeaderPayload> paymentOrderEligibilityBreakdownHeaderPayloadAdapter;

    public PaymentOrderEligibilityBreakdownPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOrderEligibilityBreakdownPayload paymentOrderEligibilityBreakdownPayload) throws IOException {
        if (paymentOrderEligibilityBreakdownPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerPayload");
        // A missing nested payload is written as an explicit null, so both keys always appear in
        // the output.
        if (paymentOrderEligibilityBreakdownPayload.headerPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter == null) {
                this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter = this.gson.getAdapter(PaymentOrderEligibilityBreakdownHeaderPayload.class);
            }
            this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownPayload.headerPayload());
        }
        jsonWriter.name("bodyPayload");
        if (paymentOrderEligibilityBreakdownPayload.bodyPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentOrderEligibilityBreakdownBodyPayloadAdapter == null) {
                this.paymentOrderEligibilityBreakdownBodyPayloadAdapter = this.gson.getAdapter(PaymentOrderEligibilityBreakdownBodyPayload.class);
            }
            this.paymentOrderEligibilityBreakdownBodyPayloadAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownPayload.bodyPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOrderEligibilityBreakdownPayload read(JsonReader jsonReader) throws IOException {
        PaymentOrderEligibilityBreakdownPayload.Builder builder = PaymentOrderEligibilityBreakdownPayload.builder();
        // The JSON null is consumed before returning, which leaves an enclosing reader positioned
        // on its next token.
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
                // The name is matched first by its hash code and then confirmed with equals,
                // because different strings can share a hash. Any other name leaves c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -1153233343) {
                    if (hashCode == 602047884 && nextName.equals("bodyPayload")) {
                        c = 1;
                    }
                } else if (nextName.equals("headerPayload")) {
                    c = 0;
                }
                // The nested adapter consumes the entire nested object, so the loop resumes at the
                // next key.
                if (c == 0) {
                    if (this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter == null) {
                        this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter = this.gson.getAdapter(PaymentOrderEligibilityBreakdownHeaderPayload.class);
                    }
                    builder.headerPayload(this.paymentOrderEligibilityBreakdownHeaderPayloadAdapter.read(jsonReader));
                } else if (c != 1) {
                    // skipValue consumes a value of any shape. An unknown key such as "footer"
                    // with an object value therefore does not throw the loop out of step.
                    jsonReader.skipValue();
                } else {
                    if (this.paymentOrderEligibilityBreakdownBodyPayloadAdapter == null) {
                        this.paymentOrderEligibilityBreakdownBodyPayloadAdapter = this.gson.getAdapter(PaymentOrderEligibilityBreakdownBodyPayload.class);
                    }
                    builder.bodyPayload(this.paymentOrderEligibilityBreakdownBodyPayloadAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
