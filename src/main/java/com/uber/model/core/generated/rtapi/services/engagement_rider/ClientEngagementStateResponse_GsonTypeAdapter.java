/*
 * Maps ClientEngagementStateResponse to and from a JSON object with the single key
 * clientEngagementState, and hands that value to the adapter Gson supplies for
 * ClientEngagementState. That adapter is fetched on first use and cached in a field that write and
 * read share. Read collects keys in any order into a builder and builds only after endObject.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState;
import java.io.IOException;

/**
 * Reads and writes ClientEngagementStateResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ClientEngagementStateResponse_GsonTypeAdapter extends TypeAdapter<ClientEngagementStateResponse> {
    private final Gson gson;
    /**
     * Starts null and is filled by clientEngagementState_adapter(); volatile makes one thread's
     * write visible to the others.
     */
    private volatile TypeAdapter<ClientEngagementState> clientEngagementState_adapter;

    public ClientEngagementStateResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientEngagementState> clientEngagementState_adapter() {
        TypeAdapter<ClientEngagementState> adapter = this.clientEngagementState_adapter;
        // If two threads both see null, each calls getAdapter and stores its own result, and each
        // call uses the adapter it got.
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientEngagementState.class);
            this.clientEngagementState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ClientEngagementStateResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clientEngagementState");
        // The nested adapter is only called with a non-null value, so it never has to handle null
        // itself.
        if (value.clientEngagementState() == null) {
            jsonWriter.nullValue();
        } else {
            clientEngagementState_adapter().write(jsonWriter, value.clientEngagementState());
        }
        jsonWriter.endObject();
    }

    @Override
    public ClientEngagementStateResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ClientEngagementStateResponse.Builder builder = ClientEngagementStateResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped before the switch, so the builder keeps its
            // default for that field, as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "clientEngagementState":
                    builder.clientEngagementState(clientEngagementState_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole unknown value, nested objects and arrays
                    // included, which leaves the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
