/*
 * Turns a single recovery action into JSON and back with three keys: a title string, a priority
 * and a payload. The priority and payload go through adapters fetched lazily from the shared Gson,
 * and the payload adapter in turn reads or writes the action's member objects. One call here
 * therefore covers the action's whole subtree. write always emits the keys in the order title,
 * priority, payload, while read takes them in any order.
 */
package com.uber.model.core.generated.rtapi.services.payments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PaymentProfileLifecycleRecoveryAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentProfileLifecycleRecoveryAction_GsonTypeAdapter extends TypeAdapter<PaymentProfileLifecycleRecoveryAction> {
    /**
     * Both adapter fields start null and are filled on first use by the getters below; volatile
     * lets other threads using this instance see a stored adapter.
     */
    private final Gson gson;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionPriority> paymentProfileLifecycleRecoveryActionPriority_adapter;
    private volatile TypeAdapter<PaymentProfileLifecycleRecoveryActionPayload> paymentProfileLifecycleRecoveryActionPayload_adapter;

    public PaymentProfileLifecycleRecoveryAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionPriority> paymentProfileLifecycleRecoveryActionPriority_adapter() {
        // Reads the field once into a local so one value is checked and returned; a concurrent
        // first call may repeat the getAdapter lookup and store again.
        TypeAdapter<PaymentProfileLifecycleRecoveryActionPriority> adapter = this.paymentProfileLifecycleRecoveryActionPriority_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionPriority.class);
            this.paymentProfileLifecycleRecoveryActionPriority_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentProfileLifecycleRecoveryActionPayload> paymentProfileLifecycleRecoveryActionPayload_adapter() {
        TypeAdapter<PaymentProfileLifecycleRecoveryActionPayload> adapter = this.paymentProfileLifecycleRecoveryActionPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentProfileLifecycleRecoveryActionPayload.class);
            this.paymentProfileLifecycleRecoveryActionPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentProfileLifecycleRecoveryAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // title goes straight to value(String), which writes JSON null for a null title, with no
        // nested adapter involved.
        jsonWriter.value(value.title());
        jsonWriter.name("priority");
        // Priority and payload are null-checked here rather than in their adapters, so those
        // adapters are only handed real values.
        if (value.priority() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionPriority_adapter().write(jsonWriter, value.priority());
        }
        jsonWriter.name("payload");
        if (value.payload() == null) {
            jsonWriter.nullValue();
        } else {
            paymentProfileLifecycleRecoveryActionPayload_adapter().write(jsonWriter, value.payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentProfileLifecycleRecoveryAction read(JsonReader jsonReader) throws IOException {
        // nextNull consumes a JSON null so the reader is left after it; the method then returns
        // null without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentProfileLifecycleRecoveryAction.Builder builder = PaymentProfileLifecycleRecoveryAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key with a null value is consumed and left unset; for example
            // {"title":"Retry","priority":null} sets only the title.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(jsonReader.nextString());
                    break;
                case "priority":
                    builder.priority(paymentProfileLifecycleRecoveryActionPriority_adapter().read(jsonReader));
                    break;
                case "payload":
                    // The payload adapter reads the entire nested object, including all its
                    // members, before control returns to this loop.
                    builder.payload(paymentProfileLifecycleRecoveryActionPayload_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole so later keys still line up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
