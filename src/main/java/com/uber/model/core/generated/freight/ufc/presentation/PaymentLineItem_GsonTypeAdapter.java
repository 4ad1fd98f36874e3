/*
 * Converts a PaymentLineItem to and from a JSON object with two string keys, paymentItemText and
 * paymentRate. write always emits both keys in that order. read walks the keys in whatever order
 * they arrive, sets the matching builder fields and ignores the rest, so the two methods agree on
 * the key names.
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
final class PaymentLineItem_GsonTypeAdapter extends TypeAdapter<PaymentLineItem> {
    private final Gson gson;

    public PaymentLineItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null paymentItemText or paymentRate is written as a JSON null for that key; both keys
     * appear in every output object.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentLineItem paymentLineItem) throws IOException {
        if (paymentLineItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentItemText");
        jsonWriter.value(paymentLineItem.paymentItemText());
        jsonWriter.name("paymentRate");
        jsonWriter.value(paymentLineItem.paymentRate());
        jsonWriter.endObject();
    }

    @Override
    public PaymentLineItem read(JsonReader jsonReader) throws IOException {
        PaymentLineItem.Builder builder = PaymentLineItem.builder();
        // A JSON null in place of the whole object gives a null result rather than a builder-built
        // item.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for a key is consumed without touching the builder, which leaves that
            // field at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays 65535 unless the hash and the exact string both match, which sends the
                // key to 0 or 1; for example, "paymentRate" gives 1.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1540456442) {
                    if (hashCode == 376349446 && nextName.equals("paymentItemText")) {
                        c = 0;
                    }
                } else if (nextName.equals("paymentRate")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.paymentItemText(jsonReader.nextString());
                } else if (c != 1) {
                    // Unrecognized keys are skipped along with their full value.
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so a payload
                    // with "paymentRate": 12.5 stores the string "12.5".
                    builder.paymentRate(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
