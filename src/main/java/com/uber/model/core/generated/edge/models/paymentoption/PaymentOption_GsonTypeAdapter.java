/*
 * Converts PaymentOption to and from JSON and hands each of its three object-valued fields to an
 * adapter taken from the shared Gson instance. write emits selectionKey, entityUUID and validity
 * in that fixed order. read accepts them in any order, sets each one on a builder and builds when
 * the object closes. Each nested adapter is looked up on first use and cached in its own volatile
 * field, so later reads and writes skip the lookup.
 */
package com.uber.model.core.generated.edge.models.paymentoption;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;

/**
 * Reads and writes PaymentOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOption_GsonTypeAdapter extends TypeAdapter<PaymentOption> {
    private final Gson gson;
    /**
     * Cached nested adapters. Each starts null and is set by its accessor the first time that
     * field type is read or written.
     */
    private volatile TypeAdapter<PaymentSelectionKey> paymentSelectionKey_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<PaymentOptionValidity> paymentOptionValidity_adapter;

    public PaymentOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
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
        // Only one volatile read is needed when the adapter is already cached. A racing thread may
        // repeat the lookup, and the last stored reference is the one that stays.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentOptionValidity> paymentOptionValidity_adapter() {
        TypeAdapter<PaymentOptionValidity> adapter = this.paymentOptionValidity_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentOptionValidity.class);
            this.paymentOptionValidity_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOption value) throws IOException {
        // A null PaymentOption is written as JSON null, not as an object with three null keys.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("selectionKey");
        if (value.selectionKey() == null) {
            jsonWriter.nullValue();
        } else {
            paymentSelectionKey_adapter().write(jsonWriter, value.selectionKey());
        }
        jsonWriter.name("entityUUID");
        // Each key is followed either by null or by the nested adapter's output. A value with only
        // validity set gives {"selectionKey":null,"entityUUID":null,"validity":{...}}.
        if (value.entityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.entityUUID());
        }
        jsonWriter.name("validity");
        if (value.validity() == null) {
            jsonWriter.nullValue();
        } else {
            paymentOptionValidity_adapter().write(jsonWriter, value.validity());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentOption.Builder builder = PaymentOption.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null and skipping the setter leaves that builder field as it was, so a
            // key that is null and a key that is missing read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "selectionKey":
                    // A duplicate key reaches its case again and calls the setter with the later
                    // value.
                    builder.selectionKey(paymentSelectionKey_adapter().read(jsonReader));
                    break;
                case "entityUUID":
                    builder.entityUUID(uUID_adapter().read(jsonReader));
                    break;
                case "validity":
                    builder.validity(paymentOptionValidity_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognized keys are consumed along with their whole value, so adding
                    // server fields does not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject, so the reader is already past this object when the
        // result is returned.
        return builder.build();
    }
}
