/*
 * Turns a GetPaymentPolicyUpdateRes into a JSON object with a single modal property and parses
 * such an object back through the type's builder. The modal value itself is serialized by the
 * adapter that the shared Gson instance returns for PaymentPolicyUpdateModal. That adapter is
 * fetched once, on demand, and kept in one field used by both directions.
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
final class GetPaymentPolicyUpdateRes_GsonTypeAdapter extends TypeAdapter<GetPaymentPolicyUpdateRes> {
    private final Gson gson;
    /**
     * This delegate is lazily filled by whichever of write or read needs it first. Because the
     * field is volatile, other threads see the stored adapter; a race only repeats the getAdapter
     * call.
     */
    private volatile TypeAdapter<PaymentPolicyUpdateModal> paymentPolicyUpdateModalAdapter;

    public GetPaymentPolicyUpdateRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPaymentPolicyUpdateRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("modal");
        // A missing modal becomes an explicit "modal": null rather than an omitted key.
        if (value.modal() == null) {
            out.nullValue();
        } else {
            if (this.paymentPolicyUpdateModalAdapter == null) {
                this.paymentPolicyUpdateModalAdapter = this.gson.getAdapter(PaymentPolicyUpdateModal.class);
            }
            this.paymentPolicyUpdateModalAdapter.write(out, value.modal());
        }
        out.endObject();
    }

    @Override
    public GetPaymentPolicyUpdateRes read(JsonReader in) throws IOException {
        GetPaymentPolicyUpdateRes.Builder builder = GetPaymentPolicyUpdateRes.builder();
        // A top-level JSON null maps to a null result, and no builder output is produced.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null-valued properties are swallowed here, so "modal": null parses the same as an
            // object with no modal key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // The object recognises only the exact key "modal". The hash check screens names
            // quickly and equals settles the match, while every other key falls through with i at
            // -1.
            if (_name.hashCode() == 104069805 && _name.equals("modal")) {
                i = 0;
            }
            // Unrecognised keys have their whole value skipped, nested objects included, so extra
            // fields from a newer payload do not break parsing.
            if (i != 0) {
                in.skipValue();
            } else {
                if (this.paymentPolicyUpdateModalAdapter == null) {
                    this.paymentPolicyUpdateModalAdapter = this.gson.getAdapter(PaymentPolicyUpdateModal.class);
                }
                builder.modal(this.paymentPolicyUpdateModalAdapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
