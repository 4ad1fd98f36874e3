/*
 * Streams GetUberCashHubDetailsPageRequest through Gson. It writes userContext with the adapter
 * the injected Gson returns for UserContext and writes pageID as a plain string, and it reads both
 * back into a Builder. The UserContext adapter is looked up on first need by either write or read
 * and kept in a volatile field, so later calls reuse it. If two threads race, both may fetch it
 * and the last store stays.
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

/**
 * Reads and writes GetUberCashHubDetailsPageRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetUberCashHubDetailsPageRequest_GsonTypeAdapter extends TypeAdapter<GetUberCashHubDetailsPageRequest> {
    private final Gson gson;
    /**
     * Marked volatile so an adapter stored by one thread is seen by others without locking.
     */
    private volatile TypeAdapter<UserContext> userContext_adapter;

    public GetUberCashHubDetailsPageRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetUberCashHubDetailsPageRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userContext");
        if (value.userContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (userContext_adapter == null) {
                userContext_adapter = gson.getAdapter(UserContext.class);
            }
            userContext_adapter.write(jsonWriter, value.userContext());
        }
        jsonWriter.name("pageID");
        // value(String) with a null pageID() writes JSON null rather than throwing.
        jsonWriter.value(value.pageID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetUberCashHubDetailsPageRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetUberCashHubDetailsPageRequest.Builder builder = GetUberCashHubDetailsPageRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader aligned on the next name, so the setters never
            // receive null from JSON.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "userContext":
                    if (userContext_adapter == null) {
                        userContext_adapter = gson.getAdapter(UserContext.class);
                    }
                    builder.userContext(userContext_adapter.read(jsonReader));
                    break;
                case "pageID":
                    // nextString turns a JSON number into its text, so "pageID": 42 is stored as
                    // "42". An object or array here throws.
                    builder.pageID(jsonReader.nextString());
                    break;
                default:
                    // skipValue drops the whole value, nested objects and arrays included, so an
                    // unknown key cannot leave the reader mid-value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
