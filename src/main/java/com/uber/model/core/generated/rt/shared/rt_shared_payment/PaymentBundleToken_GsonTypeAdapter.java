/*
 * Converts PaymentBundleToken to and from JSON. data, instrumentName and network are strings
 * handled directly. id goes through an adapter for PaymentBundleTokenId, fetched from the shared
 * Gson on first use and cached in a field that write and read both reuse.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentBundleToken as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBundleToken_GsonTypeAdapter extends TypeAdapter<PaymentBundleToken> {
    private final Gson gson;
    /**
     * Null until first use; volatile so a cached adapter is visible across threads, and a race
     * only repeats the lookup.
     */
    private volatile TypeAdapter<PaymentBundleTokenId> id_adapter;

    public PaymentBundleToken_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentBundleToken value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written before values, so null fields appear as JSON null unless the writer
        // drops nulls.
        jsonWriter.name("data");
        jsonWriter.value(value.data());
        jsonWriter.name("instrumentName");
        jsonWriter.value(value.instrumentName());
        jsonWriter.name("id");
        if (value.id() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched here or in read, whichever runs first.
            if (id_adapter == null) {
                id_adapter = gson.getAdapter(PaymentBundleTokenId.class);
            }
            id_adapter.write(jsonWriter, value.id());
        }
        jsonWriter.name("network");
        jsonWriter.value(value.network());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentBundleToken read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException if the value is not a JSON object.
        jsonReader.beginObject();
        PaymentBundleToken.Builder builder = PaymentBundleToken.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so the id adapter is never handed a null token
            // and the loop stays on the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "data":
                    builder.data(jsonReader.nextString());
                    break;
                case "instrumentName":
                    builder.instrumentName(jsonReader.nextString());
                    break;
                case "id":
                    if (id_adapter == null) {
                        id_adapter = gson.getAdapter(PaymentBundleTokenId.class);
                    }
                    builder.id(id_adapter.read(jsonReader));
                    break;
                case "network":
                    builder.network(jsonReader.nextString());
                    break;
                default:
                    // Unknown names lose their whole value, nested objects included.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before the builder runs.
        jsonReader.endObject();
        return builder.build();
    }
}
