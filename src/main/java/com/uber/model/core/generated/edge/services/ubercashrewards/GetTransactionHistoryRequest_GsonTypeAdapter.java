/*
 * Converts GetTransactionHistoryRequest to and from a JSON object with "userContext", "startTime"
 * and "tag" members. write emits all three in that order, using a UserContext adapter for the
 * context and plain values for the other two. read accepts members in any order, dispatches each
 * by name to its builder setter, skips the rest and builds the request. The UserContext adapter is
 * fetched lazily from the injected Gson and shared by both methods.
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
final class GetTransactionHistoryRequest_GsonTypeAdapter extends TypeAdapter<GetTransactionHistoryRequest> {
    /**
     * Cached after the first lookup made by write or read; volatile so the reference is visible
     * across threads.
     */
    private volatile TypeAdapter<UserContext> userContextAdapter;
    private final Gson gson;

    public GetTransactionHistoryRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetTransactionHistoryRequest getTransactionHistoryRequest) throws IOException {
        if (getTransactionHistoryRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userContext");
        if (getTransactionHistoryRequest.userContext() == null) {
            jsonWriter.nullValue();
        } else {
            // Looked up only when a non-null context must be encoded.
            if (this.userContextAdapter == null) {
                this.userContextAdapter = this.gson.getAdapter(UserContext.class);
            }
            this.userContextAdapter.write(jsonWriter, getTransactionHistoryRequest.userContext());
        }
        // startTime and tag are written directly as values; they need no adapter.
        jsonWriter.name("startTime");
        jsonWriter.value(getTransactionHistoryRequest.startTime());
        jsonWriter.name("tag");
        jsonWriter.value(getTransactionHistoryRequest.tag());
        jsonWriter.endObject();
    }

    @Override
    public GetTransactionHistoryRequest read(JsonReader jsonReader) throws IOException {
        GetTransactionHistoryRequest.Builder builder = GetTransactionHistoryRequest.builder();
        // A JSON null input yields null instead of an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and do not reach the builder, so those fields keep
            // the builder's defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Case indexes are 0 for userContext, 1 for startTime and 2 for tag; 65535 marks
                // an unknown name.
                char c = 65535;
                // Each hash picks one candidate name and equals confirms it: "tag" misses the
                // first constant, meets the second, equals("tag") holds and c becomes 2.
                int hashCode = nextName.hashCode();
                if (hashCode != -2129294769) {
                    if (hashCode != 114586) {
                        if (hashCode == 649664356 && nextName.equals("userContext")) {
                            c = 0;
                        }
                    } else if (nextName.equals("tag")) {
                        c = 2;
                    }
                } else if (nextName.equals("startTime")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.userContextAdapter == null) {
                        this.userContextAdapter = this.gson.getAdapter(UserContext.class);
                    }
                    builder.userContext(this.userContextAdapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString returns a JSON number's text too, so a numeric startTime is
                    // stored as its string form.
                    builder.startTime(jsonReader.nextString());
                } else if (c != 2) {
                    // Unknown members are skipped whole, keeping the loop aligned on the next
                    // name.
                    jsonReader.skipValue();
                } else {
                    builder.tag(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
