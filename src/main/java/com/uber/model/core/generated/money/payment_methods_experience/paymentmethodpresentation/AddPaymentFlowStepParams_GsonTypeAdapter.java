/*
 * Converts AddPaymentFlowStepParams to and from a JSON object with two keys,
 * addPaymentEducationStepParams and type, each handled by the adapter Gson supplies for its type.
 * Both adapters are looked up the first time write or read needs them and are cached in fields the
 * two methods share. write names both keys in that fixed order, while read accepts them in any
 * order.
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
 * Reads and writes AddPaymentFlowStepParams as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddPaymentFlowStepParams_GsonTypeAdapter extends TypeAdapter<AddPaymentFlowStepParams> {
    private final Gson gson;
    /**
     * Caches for the two nested adapters. volatile lets a value stored by one thread be seen by
     * the others, and a race on first use only repeats the getAdapter call.
     */
    private volatile TypeAdapter<AddPaymentEducationStepParams> addPaymentEducationStepParams_adapter;
    private volatile TypeAdapter<AddPaymentFlowStepParamsUnionType> type_adapter;

    public AddPaymentFlowStepParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddPaymentFlowStepParams value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("addPaymentEducationStepParams");
        // A null field becomes nullValue without touching the adapter cache, so a value with both
        // fields null never triggers a lookup.
        if (value.addPaymentEducationStepParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (addPaymentEducationStepParams_adapter == null) {
                addPaymentEducationStepParams_adapter = gson.getAdapter(AddPaymentEducationStepParams.class);
            }
            addPaymentEducationStepParams_adapter.write(jsonWriter, value.addPaymentEducationStepParams());
        }
        // type goes through its own adapter instead of jsonWriter.value, so its JSON form is
        // whatever that enum adapter produces.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(AddPaymentFlowStepParamsUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddPaymentFlowStepParams read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AddPaymentFlowStepParams.Builder builder = AddPaymentFlowStepParams.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps the reader on the next name, and leaves the field
            // unset for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "addPaymentEducationStepParams":
                    if (addPaymentEducationStepParams_adapter == null) {
                        addPaymentEducationStepParams_adapter = gson.getAdapter(AddPaymentEducationStepParams.class);
                    }
                    builder.addPaymentEducationStepParams(addPaymentEducationStepParams_adapter.read(jsonReader));
                    break;
                // For {"type":null,"addPaymentEducationStepParams":{}}, the null type is skipped
                // above and the empty object is passed whole to the education-params adapter.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(AddPaymentFlowStepParamsUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys absent from the input keep the builder's defaults.
        return builder.build();
    }
}
