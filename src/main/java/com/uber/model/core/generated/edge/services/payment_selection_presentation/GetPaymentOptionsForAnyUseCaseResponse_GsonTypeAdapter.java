/*
 * Converts a response that holds a payment bar state and a payment switcher state to and from
 * JSON. write emits both keys in a fixed order; read accepts them in any order and feeds them into
 * a builder, which it builds once the object closes. Both nested adapters are fetched from the
 * shared Gson instance on first use and kept in fields.
 */
package com.uber.model.core.generated.edge.services.payment_selection_presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetPaymentOptionsForAnyUseCaseResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPaymentOptionsForAnyUseCaseResponse_GsonTypeAdapter extends TypeAdapter<GetPaymentOptionsForAnyUseCaseResponse> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled by its accessor. volatile makes a stored
     * adapter visible to other threads, so a race between two first uses only repeats the Gson
     * lookup.
     */
    private volatile TypeAdapter<PaymentBarState> paymentBarState_adapter;
    private volatile TypeAdapter<PaymentSwitcherState> paymentSwitcherState_adapter;

    public GetPaymentOptionsForAnyUseCaseResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentBarState> paymentBarState_adapter() {
        // The field is read once into a local, so the null check and the return see the same value
        // even if another thread stores one in between.
        TypeAdapter<PaymentBarState> adapter = this.paymentBarState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentBarState.class);
            this.paymentBarState_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentSwitcherState> paymentSwitcherState_adapter() {
        TypeAdapter<PaymentSwitcherState> adapter = this.paymentSwitcherState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentSwitcherState.class);
            this.paymentSwitcherState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPaymentOptionsForAnyUseCaseResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentBarState");
        // When the writer does not serialize nulls, nullValue drops the pending name as well. A
        // response with no bar state then writes only the paymentSwitcherState key.
        if (value.paymentBarState() == null) {
            jsonWriter.nullValue();
        } else {
            paymentBarState_adapter().write(jsonWriter, value.paymentBarState());
        }
        jsonWriter.name("paymentSwitcherState");
        if (value.paymentSwitcherState() == null) {
            jsonWriter.nullValue();
        } else {
            paymentSwitcherState_adapter().write(jsonWriter, value.paymentSwitcherState());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPaymentOptionsForAnyUseCaseResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetPaymentOptionsForAnyUseCaseResponse.Builder builder = GetPaymentOptionsForAnyUseCaseResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here, so a nested adapter never sees a NULL token. The
            // builder field stays unset, just as when the key is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "paymentBarState":
                    builder.paymentBarState(paymentBarState_adapter().read(jsonReader));
                    break;
                case "paymentSwitcherState":
                    builder.paymentSwitcherState(paymentSwitcherState_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
