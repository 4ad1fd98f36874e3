/*
 * Converts SDMSafetyAction to and from JSON with a single flowOption member, which holds a
 * FlowOption from the safety package. Both directions use one FlowOption adapter, taken from the
 * shared Gson the first time either direction needs it. read consumes the whole object, sets
 * flowOption on a builder when it is present and non-null, and returns the builder's result. write
 * always emits the flowOption key.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.generated.common.checkout.safety.FlowOption;

import java.io.IOException;

/**
 * Reads and writes SDMSafetyAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SDMSafetyAction_GsonTypeAdapter extends TypeAdapter<SDMSafetyAction> {
    private final Gson gson;
    /**
     * Cached after the first getAdapter call. volatile makes the stored adapter visible to other
     * threads, and a race can only repeat the lookup.
     */
    private volatile TypeAdapter<FlowOption> flowOption_adapter;

    public SDMSafetyAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SDMSafetyAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("flowOption");
        // A null flowOption writes JSON null without touching the adapter, so writing an action
        // that lacks one never fetches the adapter.
        if (value.flowOption() == null) {
            jsonWriter.nullValue();
        } else {
            if (flowOption_adapter == null) {
                flowOption_adapter = gson.getAdapter(FlowOption.class);
            }
            flowOption_adapter.write(jsonWriter, value.flowOption());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SDMSafetyAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SDMSafetyAction.Builder builder = SDMSafetyAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are skipped here, {"flowOption":null} and {} read back the same way,
            // with flowOption left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "flowOption":
                    if (flowOption_adapter == null) {
                        flowOption_adapter = gson.getAdapter(FlowOption.class);
                    }
                    builder.flowOption(flowOption_adapter.read(jsonReader));
                    break;
                default:
                    // Any other name, including a case variant such as "flowoption", is consumed
                    // and ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
