/*
 * Converts an UpdateCartInfo to and from a JSON object whose single key, updateCartInfoDetails,
 * holds an UpdateCartInfoMessageDetails. That value goes through an adapter that is fetched from
 * Gson the first time it is needed and then cached. UpdateCartInfoMessageDetails declares no
 * fields, so this class decides only whether the key is present and non-null, and leaves the
 * content to the adapter Gson returns.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.eats_order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes UpdateCartInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpdateCartInfo_GsonTypeAdapter extends TypeAdapter<UpdateCartInfo> {
    private final Gson gson;
    /**
     * Cache for the nested adapter. It is null until the getter first runs, and volatile lets
     * other threads see the stored adapter.
     */
    private volatile TypeAdapter<UpdateCartInfoMessageDetails> updateCartInfoMessageDetails_adapter;

    public UpdateCartInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpdateCartInfoMessageDetails> updateCartInfoMessageDetails_adapter() {
        TypeAdapter<UpdateCartInfoMessageDetails> adapter = this.updateCartInfoMessageDetails_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpdateCartInfoMessageDetails.class);
            this.updateCartInfoMessageDetails_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateCartInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The JSON key is updateCartInfoDetails, matching the getter rather than the nested type's
        // name, and read must match the same spelling.
        jsonWriter.name("updateCartInfoDetails");
        if (value.updateCartInfoDetails() == null) {
            jsonWriter.nullValue();
        } else {
            updateCartInfoMessageDetails_adapter().write(jsonWriter, value.updateCartInfoDetails());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateCartInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        UpdateCartInfo.Builder builder = UpdateCartInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"updateCartInfoDetails":null} and {} both
            // leave the builder's field untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "updateCartInfoDetails":
                    builder.updateCartInfoDetails(updateCartInfoMessageDetails_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so only updateCartInfoDetails reaches the
                    // nested adapter.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has confirmed the closing brace.
        return builder.build();
    }
}
