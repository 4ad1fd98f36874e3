/*
 * Converts PaymentMethodInfo values to and from JSON objects holding three strings:
 * paymentMethodType, paymentMethodId and tokenType. Writing names the three keys in a fixed order.
 * Reading walks whatever keys arrive, in any order, passes the recognised ones to a
 * PaymentMethodInfo builder and discards the rest, so any field left unset is handled by build().
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class PaymentMethodInfo_GsonTypeAdapter
extends TypeAdapter<PaymentMethodInfo> {
    private final Gson gson;

    public PaymentMethodInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethodInfo paymentMethodInfo) throws IOException {
        // A null object becomes JSON null rather than an empty object, which mirrors read
        // returning null when it meets a JSON null.
        if (paymentMethodInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentMethodType");
        // When an accessor returns null, JsonWriter.value writes JSON null for that key, or drops
        // the key if the writer is set not to serialize nulls.
        jsonWriter.value(paymentMethodInfo.paymentMethodType());
        jsonWriter.name("paymentMethodId");
        jsonWriter.value(paymentMethodInfo.paymentMethodId());
        jsonWriter.name("tokenType");
        jsonWriter.value(paymentMethodInfo.tokenType());
        jsonWriter.endObject();
    }

    @Override
    public PaymentMethodInfo read(JsonReader jsonReader) throws IOException {
        PaymentMethodInfo.Builder builder = PaymentMethodInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key, known or not, is consumed here and the builder field stays
            // unset, so {"tokenType": null} reads the same as an object without tokenType.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Unknown field names keep -1 and are skipped.
            int fieldIndex = -1;
            // The integer switch narrows each key to one candidate, and the equals check confirms
            // it. A different name that shares a case value fails equals and keeps -1.
            switch (name.hashCode()) {
                case -1843643807: {
                    if (!name.equals("paymentMethodType")) break;
                    fieldIndex = 0;
                    break;
                }
                case -1244375550: {
                    if (!name.equals("paymentMethodId")) break;
                    fieldIndex = 1;
                    break;
                }
                case 141498579: {
                    if (!name.equals("tokenType")) break;
                    fieldIndex = 2;
                    break;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // nextString also accepts a JSON number and returns its text, but an object,
                    // array or boolean value here throws IllegalStateException.
                    builder.paymentMethodType(jsonReader.nextString());
                    continue;
                }
                case 1: {
                    builder.paymentMethodId(jsonReader.nextString());
                    continue;
                }
                case 2: {
                    builder.tokenType(jsonReader.nextString());
                    continue;
                }
            }
            // Only unrecognised keys reach this line. skipValue consumes the whole value, nested
            // objects included, so the loop resumes at the next key.
            jsonReader.skipValue();
        }
        // Consuming the closing brace leaves the reader positioned for whatever token follows this
        // object in an enclosing structure.
        jsonReader.endObject();
        return builder.build();
    }
}
