/*
 * Converts AddPaymentFlowParams to and from a JSON object with one key, addPaymentFlowStepParams,
 * whose value it hands to the adapter Gson supplies for AddPaymentFlowStepParams. That nested
 * adapter is looked up the first time either write or read needs it. It is then kept in a field
 * that both methods share, so later calls reuse it.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes AddPaymentFlowParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddPaymentFlowParams_GsonTypeAdapter extends TypeAdapter<AddPaymentFlowParams> {
    private final Gson gson;
    /**
     * volatile lets an adapter stored by one thread be seen by others. If two threads both reach
     * the first lookup, each calls getAdapter and the field ends up holding one of the results.
     */
    private volatile TypeAdapter<AddPaymentFlowStepParams> addPaymentFlowStepParams_adapter;

    public AddPaymentFlowParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddPaymentFlowParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("addPaymentFlowStepParams");
        // A null nested value goes straight to nullValue, so no adapter lookup happens until a
        // real value is written.
        if (value.addPaymentFlowStepParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (addPaymentFlowStepParams_adapter == null) {
                addPaymentFlowStepParams_adapter = gson.getAdapter(AddPaymentFlowStepParams.class);
            }
            addPaymentFlowStepParams_adapter.write(jsonWriter, value.addPaymentFlowStepParams());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddPaymentFlowParams read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddPaymentFlowParams.Builder builder = AddPaymentFlowParams.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "addPaymentFlowStepParams":
                    if (addPaymentFlowStepParams_adapter == null) {
                        addPaymentFlowStepParams_adapter = gson.getAdapter(AddPaymentFlowStepParams.class);
                    }
                    // The nested adapter consumes the whole nested object, braces included,
                    // leaving the reader at the next name. For
                    // {"addPaymentFlowStepParams":null,"other":1}, the null is skipped above,
                    // "other" falls to the default arm and the builder stays empty.
                    builder.addPaymentFlowStepParams(addPaymentFlowStepParams_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
