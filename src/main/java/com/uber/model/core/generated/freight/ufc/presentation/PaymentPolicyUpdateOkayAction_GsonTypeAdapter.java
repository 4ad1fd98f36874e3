/*
 * Converts PaymentPolicyUpdateOkayAction to and from JSON as an object with no members. write
 * emits {} for any non-null value and JSON null for null. read returns null for a JSON null, and
 * otherwise consumes the whole object and builds an empty instance from the builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Records that the constructor takes one argument, the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentPolicyUpdateOkayAction_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateOkayAction> {
    private final Gson gson;

    public PaymentPolicyUpdateOkayAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PaymentPolicyUpdateOkayAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.endObject();
    }

    @Override
    public PaymentPolicyUpdateOkayAction read(JsonReader in) throws IOException {
        PaymentPolicyUpdateOkayAction.Builder builder = PaymentPolicyUpdateOkayAction.builder();
        // A JSON null yields null; the builder created above is simply discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // beginObject throws if the next token does not start an object, such as a string or an
        // array.
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            // This type has no fields, so every value is skipped.
            switch (nextName) {
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
