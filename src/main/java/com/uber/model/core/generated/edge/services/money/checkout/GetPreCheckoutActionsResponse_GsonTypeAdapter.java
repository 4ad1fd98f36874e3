/*
 * Converts GetPreCheckoutActionsResponse to and from a JSON object whose only known field is
 * "actionParameters", handed to an adapter from the Gson instance passed to the constructor,
 * fetched on first use and then cached in a volatile field. Reading accepts other names around it,
 * and an object without the field still builds a response with no setter called.
 */
package com.uber.model.core.generated.edge.services.money.checkout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionParameters;
import java.io.IOException;

/**
 * Reads and writes GetPreCheckoutActionsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPreCheckoutActionsResponse_GsonTypeAdapter extends TypeAdapter<GetPreCheckoutActionsResponse> {
    private final Gson gson;
    private volatile TypeAdapter<SerializedCheckoutActionParameters> serializedCheckoutActionParameters_adapter;

    public GetPreCheckoutActionsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SerializedCheckoutActionParameters> serializedCheckoutActionParameters_adapter() {
        // Reading the volatile field once into a local keeps the null test and the return on the
        // same value even if another thread stores one meanwhile.
        TypeAdapter<SerializedCheckoutActionParameters> adapter = this.serializedCheckoutActionParameters_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SerializedCheckoutActionParameters.class);
            this.serializedCheckoutActionParameters_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPreCheckoutActionsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionParameters");
        // A null value never reaches the nested adapter; the writer's serializeNulls setting
        // decides whether the name and null are kept or both dropped.
        if (value.actionParameters() == null) {
            jsonWriter.nullValue();
        } else {
            serializedCheckoutActionParameters_adapter().write(jsonWriter, value.actionParameters());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPreCheckoutActionsResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty response; any other non-object
        // token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetPreCheckoutActionsResponse.Builder builder = GetPreCheckoutActionsResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for actionParameters is consumed and its setter not called, so
            // {"actionParameters":null} and {} read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "actionParameters":
                    builder.actionParameters(serializedCheckoutActionParameters_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested structure included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
