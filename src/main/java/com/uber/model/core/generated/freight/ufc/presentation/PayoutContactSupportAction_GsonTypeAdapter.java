/*
 * Converts PayoutContactSupportAction to and from a JSON object with one member,
 * confirmationModal, whose value is delegated to the Gson adapter for PaymentConfirmationModal.
 * write always emits the name, with JSON null when the modal is absent. read fills the builder
 * only when a non-null modal appears and skips other members. The modal adapter is fetched on
 * first use and reused afterwards.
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
final class PayoutContactSupportAction_GsonTypeAdapter extends TypeAdapter<PayoutContactSupportAction> {
    /**
     * Volatile, so an adapter fetched lazily on one thread is seen by the others; concurrent first
     * calls may each fetch it.
     */
    private volatile TypeAdapter<PaymentConfirmationModal> paymentConfirmationModal_adapter;
    private final Gson gson;

    public PayoutContactSupportAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, PayoutContactSupportAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("confirmationModal");
        if (value.confirmationModal() == null) {
            out.nullValue();
        } else {
            if (paymentConfirmationModal_adapter == null) {
                paymentConfirmationModal_adapter = gson.getAdapter(PaymentConfirmationModal.class);
            }
            paymentConfirmationModal_adapter.write(out, value.confirmationModal());
        }

        out.endObject();
    }

    @Override
    public PayoutContactSupportAction read(JsonReader in) throws IOException {
        PayoutContactSupportAction.Builder builder = PayoutContactSupportAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                // Consuming the null and moving on leaves confirmationModal unset, so
                // {"confirmationModal":null} and {} read the same.
                continue;
            }
            switch (nextName) {
                case "confirmationModal":
                    if (paymentConfirmationModal_adapter == null) {
                        paymentConfirmationModal_adapter = gson.getAdapter(PaymentConfirmationModal.class);
                    }
                    // The nested adapter consumes the whole modal value, leaving the reader at the
                    // next member name.
                    builder.confirmationModal(paymentConfirmationModal_adapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();
        return builder.build();
    }
}
