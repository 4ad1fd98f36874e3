/*
 * Converts PaymentSwitcherToggleInstrumentAction to and from JSON as an object with
 * toggleInstrumentKey and toggleInstrumentState keys. Each value is delegated to the adapter that
 * the shared Gson instance supplies for its type. Both adapters are looked up lazily and cached in
 * volatile fields. read fills a builder from keys in any order, and write always emits both keys
 * in the same order.
 */
package com.uber.model.core.generated.edge.models.paymentselectionaction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.paymentoption.ToggleInstrumentKey;
import com.uber.model.core.generated.edge.models.paymentoption.ToggleInstrumentState;
import java.io.IOException;

/**
 * Reads and writes PaymentSwitcherToggleInstrumentAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentSwitcherToggleInstrumentAction_GsonTypeAdapter extends TypeAdapter<PaymentSwitcherToggleInstrumentAction> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is set at most once per thread race by its accessor
     * below.
     */
    private volatile TypeAdapter<ToggleInstrumentKey> toggleInstrumentKey_adapter;
    private volatile TypeAdapter<ToggleInstrumentState> toggleInstrumentState_adapter;

    public PaymentSwitcherToggleInstrumentAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ToggleInstrumentKey> toggleInstrumentKey_adapter() {
        // Reading the volatile field once keeps the fast path to a single read. If two threads
        // miss together, both fetch from Gson and the later store remains.
        TypeAdapter<ToggleInstrumentKey> adapter = this.toggleInstrumentKey_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ToggleInstrumentKey.class);
            this.toggleInstrumentKey_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ToggleInstrumentState> toggleInstrumentState_adapter() {
        TypeAdapter<ToggleInstrumentState> adapter = this.toggleInstrumentState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ToggleInstrumentState.class);
            this.toggleInstrumentState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentSwitcherToggleInstrumentAction value) throws IOException {
        // A null action is written as a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("toggleInstrumentKey");
        // Both keys are always written; an action with only a state gives
        // {"toggleInstrumentKey":null,"toggleInstrumentState":{...}}.
        if (value.toggleInstrumentKey() == null) {
            jsonWriter.nullValue();
        } else {
            toggleInstrumentKey_adapter().write(jsonWriter, value.toggleInstrumentKey());
        }
        jsonWriter.name("toggleInstrumentState");
        if (value.toggleInstrumentState() == null) {
            jsonWriter.nullValue();
        } else {
            toggleInstrumentState_adapter().write(jsonWriter, value.toggleInstrumentState());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentSwitcherToggleInstrumentAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PaymentSwitcherToggleInstrumentAction.Builder builder = PaymentSwitcherToggleInstrumentAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed so the next name can be read, and the field is left as the
            // builder already had it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "toggleInstrumentKey":
                    // The key adapter reads its entire value, leaving the reader on the next name
                    // of this object.
                    builder.toggleInstrumentKey(toggleInstrumentKey_adapter().read(jsonReader));
                    break;
                case "toggleInstrumentState":
                    builder.toggleInstrumentState(toggleInstrumentState_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped along with any nested content so reading stays
                    // aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Once the closing brace is consumed, the builder produces the action from whichever
        // fields were seen.
        return builder.build();
    }
}
