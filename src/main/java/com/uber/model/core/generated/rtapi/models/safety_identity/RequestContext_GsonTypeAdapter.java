/*
 * Maps RequestContext to a JSON object with keys "tripRequestContext" and "type". The type is the
 * RequestContextUnionType enum, which Gson's built-in enum adapter spells by its SerializedName
 * strings. Both nested values go through adapters from the injected Gson, which private getters
 * fetch once and cache in volatile fields. On read, each key sets its own builder property, so the
 * tag and the member are taken independently of each other.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes RequestContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RequestContext_GsonTypeAdapter extends TypeAdapter<RequestContext> {
    /**
     * This Gson supplies both nested adapters, and the lookups wait until a field actually holds a
     * value.
     */
    private final Gson gson;
    private volatile TypeAdapter<TripRequestContext> tripRequestContext_adapter;
    private volatile TypeAdapter<RequestContextUnionType> requestContextUnionType_adapter;

    public RequestContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The getter copies the volatile field into a local, fetches on null, then stores the result.
     * Racing threads may each fetch one, and the last store wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<TripRequestContext> tripRequestContext_adapter() {
        TypeAdapter<TripRequestContext> adapter = this.tripRequestContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripRequestContext.class);
            this.tripRequestContext_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The union-type enum adapter uses the same lazy fetch.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<RequestContextUnionType> requestContextUnionType_adapter() {
        TypeAdapter<RequestContextUnionType> adapter = this.requestContextUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RequestContextUnionType.class);
            this.requestContextUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tripRequestContext");
        // Each key is written even for a null field, so a non-null RequestContext always produces
        // both keys.
        if (value.tripRequestContext() == null) {
            jsonWriter.nullValue();
        } else {
            tripRequestContext_adapter().write(jsonWriter, value.tripRequestContext());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            requestContextUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequestContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RequestContext.Builder builder = RequestContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for either key is consumed and skipped, so the builder keeps its own
            // state for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tripRequestContext":
                    // Only the matching property is set, so a tag can arrive without its member,
                    // or the member without its tag.
                    builder.tripRequestContext(tripRequestContext_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(requestContextUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed here, so the caller's reader sits just after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
