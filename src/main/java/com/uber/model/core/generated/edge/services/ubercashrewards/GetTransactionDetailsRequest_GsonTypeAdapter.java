/*
 * Converts GetTransactionDetailsRequest to and from a JSON object with "userContext" and
 * "transactionID" members. write emits both names in that order, delegating the context to a
 * UserContext adapter and writing the ID directly as a value. read accepts the members in any
 * order, routes each by name to the matching builder setter, and builds the result. The
 * UserContext adapter is fetched lazily from the injected Gson and shared by both methods.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.common.UserContext;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetTransactionDetailsRequest_GsonTypeAdapter extends TypeAdapter<GetTransactionDetailsRequest> {
    /**
     * Cached after the first lookup by write or read; volatile so other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<UserContext> userContextAdapter;
    private final Gson gson;

    public GetTransactionDetailsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTransactionDetailsRequest getTransactionDetailsRequest) throws IOException {
        if (getTransactionDetailsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userContext");
        if (getTransactionDetailsRequest.userContext() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched only when a non-null context must be encoded.
            if (this.userContextAdapter == null) {
                this.userContextAdapter = this.gson.getAdapter(UserContext.class);
            }
            this.userContextAdapter.write(jsonWriter, getTransactionDetailsRequest.userContext());
        }
        // The ID is written through JsonWriter.value, not through an adapter, so it needs no
        // cached lookup.
        jsonWriter.name("transactionID");
        jsonWriter.value(getTransactionDetailsRequest.transactionID());
        jsonWriter.endObject();
    }

    @Override
    public GetTransactionDetailsRequest read(JsonReader jsonReader) throws IOException {
        GetTransactionDetailsRequest.Builder builder = GetTransactionDetailsRequest.builder();
        // A JSON null input returns null rather than building an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and ignored, so the builder keeps its default for
            // that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stays when no name matches; a match sets 0 for userContext or 1 for
                // transactionID.
                char c = 65535;
                // The hash picks a branch and equals confirms it; for "tag" neither hash matches,
                // c stays 65535 and the value is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != 448240761) {
                    if (hashCode == 649664356 && nextName.equals("userContext")) {
                        c = 0;
                    }
                } else if (nextName.equals("transactionID")) {
                    c = 1;
                }
                // Each occurrence of a name calls its setter again, so a repeated member is passed
                // to the builder more than once.
                if (c == 0) {
                    if (this.userContextAdapter == null) {
                        this.userContextAdapter = this.gson.getAdapter(UserContext.class);
                    }
                    builder.userContext(this.userContextAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so an ID sent as
                    // a number still reads as a string.
                    builder.transactionID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
