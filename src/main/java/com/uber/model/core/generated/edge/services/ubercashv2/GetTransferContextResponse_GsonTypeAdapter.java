/*
 * Maps GetTransferContextResponse to a one-key JSON object and back. The nested TransferContext
 * goes to an adapter that the accessor fetches from Gson once and caches. Write and read both use
 * that accessor, so whichever runs first triggers the lookup.
 */
package com.uber.model.core.generated.edge.services.ubercashv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercash.TransferContext;
import java.io.IOException;

/**
 * Reads and writes GetTransferContextResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetTransferContextResponse_GsonTypeAdapter extends TypeAdapter<GetTransferContextResponse> {
    private final Gson gson;
    private volatile TypeAdapter<TransferContext> transferContext_adapter;

    public GetTransferContextResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TransferContext> transferContext_adapter() {
        // The volatile field is read once into a local, so the null check and the returned value
        // are the same reference even if another thread stores one in between.
        TypeAdapter<TransferContext> adapter = this.transferContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TransferContext.class);
            this.transferContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTransferContextResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when transferContext is null, giving {"transferContext":null}
        // rather than an empty object.
        jsonWriter.name("transferContext");
        if (value.transferContext() == null) {
            jsonWriter.nullValue();
        } else {
            transferContext_adapter().write(jsonWriter, value.transferContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetTransferContextResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetTransferContextResponse.Builder builder = GetTransferContextResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so the builder's transferContext stays unset,
            // just as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "transferContext":
                    builder.transferContext(transferContext_adapter().read(jsonReader));
                    break;
                default:
                    // The whole value of any other key is skipped, so
                    // {"transferContext":{...},"other":[1,2]} yields only transferContext.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
