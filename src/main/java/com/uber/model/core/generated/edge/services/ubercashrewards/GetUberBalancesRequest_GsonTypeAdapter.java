/*
 * Converts GetUberBalancesRequest to and from a JSON object whose only member is "userContext".
 * write always emits that member, as null when the context is absent, and delegates non-null
 * values to a UserContext adapter. read gathers the member into a builder, ignores anything else
 * and builds the request. A single UserContext adapter, fetched lazily from the injected Gson,
 * serves both directions.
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
final class GetUberBalancesRequest_GsonTypeAdapter extends TypeAdapter<GetUberBalancesRequest> {
    /**
     * Filled by the first write or read that needs it and reused after; volatile so other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<UserContext> userContextAdapter;
    private final Gson gson;

    public GetUberBalancesRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUberBalancesRequest getUberBalancesRequest) throws IOException {
        if (getUberBalancesRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // read matches this exact, case-sensitive name; changing one side alone would make read
        // drop the context.
        jsonWriter.name("userContext");
        if (getUberBalancesRequest.userContext() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup deferred until a non-null context is actually written.
            if (this.userContextAdapter == null) {
                this.userContextAdapter = this.gson.getAdapter(UserContext.class);
            }
            this.userContextAdapter.write(jsonWriter, getUberBalancesRequest.userContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUberBalancesRequest read(JsonReader jsonReader) throws IOException {
        GetUberBalancesRequest.Builder builder = GetUberBalancesRequest.builder();
        // A JSON null in place of the object returns null rather than an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null context value is consumed and ignored, leaving the builder's default in
            // place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stays when the name is not "userContext"; a match sets 0.
                char c = 65535;
                if (nextName.hashCode() == 649664356 && nextName.equals("userContext")) {
                    c = 0;
                }
                if (c != 0) {
                    // Unknown members are skipped whole so parsing continues at the next name.
                    jsonReader.skipValue();
                } else {
                    if (this.userContextAdapter == null) {
                        this.userContextAdapter = this.gson.getAdapter(UserContext.class);
                    }
                    builder.userContext(this.userContextAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
