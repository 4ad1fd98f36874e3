/*
 * Converts a PaymentPolicyUpdateModal to and from a JSON object with two keys:
 * paymentPolicyUpdateSimpleModal and type. The nested modal object and the type enum are each
 * converted by an adapter fetched from the shared Gson on first use and cached in a field. write
 * emits both keys every time; read takes them in any order, skips unknown keys and passes results
 * to the modal's builder.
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
final class PaymentPolicyUpdateModal_GsonTypeAdapter extends TypeAdapter<PaymentPolicyUpdateModal> {
    /**
     * Both caches start null and are filled by whichever method first needs them. volatile makes a
     * stored adapter visible to other threads, and concurrent first calls just fetch twice.
     */
    private volatile TypeAdapter<PaymentPolicyUpdateModalUnionType> paymentPolicyUpdateModalUnionType_adapter;
    private volatile TypeAdapter<PaymentPolicyUpdateSimpleModal> paymentPolicyUpdateSimpleModal_adapter;
    private final Gson gson;

    public PaymentPolicyUpdateModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The simple modal is written before type; either one, when null, appears as a JSON null under
     * its key.
     */
    @Override
    public void write(JsonWriter jsonWriter, PaymentPolicyUpdateModal paymentPolicyUpdateModal) throws IOException {
        if (paymentPolicyUpdateModal == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentPolicyUpdateSimpleModal");
        if (paymentPolicyUpdateModal.paymentPolicyUpdateSimpleModal() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only for a non-null value, so null fields never cause a Gson
            // lookup.
            if (this.paymentPolicyUpdateSimpleModal_adapter == null) {
                this.paymentPolicyUpdateSimpleModal_adapter = this.gson.getAdapter(PaymentPolicyUpdateSimpleModal.class);
            }
            this.paymentPolicyUpdateSimpleModal_adapter.write(jsonWriter, paymentPolicyUpdateModal.paymentPolicyUpdateSimpleModal());
        }
        jsonWriter.name("type");
        if (paymentPolicyUpdateModal.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentPolicyUpdateModalUnionType_adapter == null) {
                this.paymentPolicyUpdateModalUnionType_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalUnionType.class);
            }
            this.paymentPolicyUpdateModalUnionType_adapter.write(jsonWriter, paymentPolicyUpdateModal.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentPolicyUpdateModal read(JsonReader jsonReader) throws IOException {
        PaymentPolicyUpdateModal.Builder builder = PaymentPolicyUpdateModal.builder();
        // A JSON null for the whole modal reads as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for a key is consumed here and the builder field keeps its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // "paymentPolicyUpdateSimpleModal" maps to 0 and "type" to 1, each only after
                // equals confirms the hash match; any other key stays at the 65535 sentinel and is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 2111079322 && nextName.equals("paymentPolicyUpdateSimpleModal")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.paymentPolicyUpdateSimpleModal_adapter == null) {
                        this.paymentPolicyUpdateSimpleModal_adapter = this.gson.getAdapter(PaymentPolicyUpdateSimpleModal.class);
                    }
                    // The nested adapter consumes the entire simple-modal object before the loop
                    // moves on.
                    builder.paymentPolicyUpdateSimpleModal(this.paymentPolicyUpdateSimpleModal_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.paymentPolicyUpdateModalUnionType_adapter == null) {
                        this.paymentPolicyUpdateModalUnionType_adapter = this.gson.getAdapter(PaymentPolicyUpdateModalUnionType.class);
                    }
                    PaymentPolicyUpdateModalUnionType paymentPolicyUpdateModalUnionType = this.paymentPolicyUpdateModalUnionType_adapter.read(jsonReader);
                    // type is set only when the read result is non-null; an adapter mapping
                    // unknown names to UNKNOWN, like the enum adapter in this package, makes an
                    // unrecognized name set UNKNOWN.
                    if (paymentPolicyUpdateModalUnionType != null) {
                        builder.type(paymentPolicyUpdateModalUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
