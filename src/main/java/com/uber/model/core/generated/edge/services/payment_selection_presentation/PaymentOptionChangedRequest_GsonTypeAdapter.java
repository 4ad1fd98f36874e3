/*
 * Converts the request that reports a changed payment option to and from JSON. It has four fields:
 * an order context, a use case key, the chosen payment selection and a checkout session UUID.
 * write emits the four keys in that fixed order; read accepts them in any order, passes each
 * through its nested adapter into a builder, and builds after the object closes. Each nested
 * adapter is fetched from the shared Gson instance the first time it is needed and kept in a
 * volatile field for reuse.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.models.paymentoption.PaymentSelectionKey;
import com.uber.model.core.generated.money.generated.common.ordercontext.OrderContext;
import java.io.IOException;

/**
 * Reads and writes PaymentOptionChangedRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOptionChangedRequest_GsonTypeAdapter extends TypeAdapter<PaymentOptionChangedRequest> {
    private final Gson gson;
    private volatile TypeAdapter<OrderContext> orderContext_adapter;
    private volatile TypeAdapter<UseCaseKey> useCaseKey_adapter;
    private volatile TypeAdapter<PaymentSelectionKey> paymentSelectionKey_adapter;
    /**
     * UUID here is the schema type imported from the edge models, not java.util.UUID, so its JSON
     * form is set by whatever adapter Gson holds for that class.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public PaymentOptionChangedRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderContext> orderContext_adapter() {
        // Copying the volatile field into a local costs one volatile read on the common path. Two
        // first calls racing each other only repeat getAdapter.
        TypeAdapter<OrderContext> adapter = this.orderContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderContext.class);
            this.orderContext_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UseCaseKey> useCaseKey_adapter() {
        TypeAdapter<UseCaseKey> adapter = this.useCaseKey_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UseCaseKey.class);
            this.useCaseKey_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentSelectionKey> paymentSelectionKey_adapter() {
        TypeAdapter<PaymentSelectionKey> adapter = this.paymentSelectionKey_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentSelectionKey.class);
            this.paymentSelectionKey_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOptionChangedRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderContext");
        // If the writer does not serialize nulls, nullValue discards the pending name too. For
        // example, a request with only orderContext set then writes just {"orderContext":...}.
        if (value.orderContext() == null) {
            jsonWriter.nullValue();
        } else {
            orderContext_adapter().write(jsonWriter, value.orderContext());
        }
        jsonWriter.name("useCaseKey");
        if (value.useCaseKey() == null) {
            jsonWriter.nullValue();
        } else {
            useCaseKey_adapter().write(jsonWriter, value.useCaseKey());
        }
        // The JSON key paymentOptionSelection differs from the nested type's name: its value is a
        // PaymentSelectionKey, written through that type's adapter.
        jsonWriter.name("paymentOptionSelection");
        if (value.paymentOptionSelection() == null) {
            jsonWriter.nullValue();
        } else {
            paymentSelectionKey_adapter().write(jsonWriter, value.paymentOptionSelection());
        }
        jsonWriter.name("checkoutSessionUUID");
        if (value.checkoutSessionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.checkoutSessionUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOptionChangedRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentOptionChangedRequest.Builder builder = PaymentOptionChangedRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so no nested adapter is handed a NULL
            // token, and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key matching uses String.equals, so it is case-sensitive. A key
            // "PaymentOptionSelection" would fall to the default branch and be skipped.
            switch (name) {
                case "orderContext":
                    builder.orderContext(orderContext_adapter().read(jsonReader));
                    break;
                case "useCaseKey":
                    builder.useCaseKey(useCaseKey_adapter().read(jsonReader));
                    break;
                case "paymentOptionSelection":
                    builder.paymentOptionSelection(paymentSelectionKey_adapter().read(jsonReader));
                    break;
                case "checkoutSessionUUID":
                    builder.checkoutSessionUUID(uUID_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping an unrecognised value whole, nested objects included, leaves the
                    // reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
