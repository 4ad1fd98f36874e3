/*
 * Converts ListOnboardingFlowsRequest to and from a JSON object with four strings, an integer
 * countryID and a nested requestContext. write emits the six fields in a fixed order. read accepts
 * them in any order and sets each on the request builder, so for a repeated name the later value
 * is passed to its setter last. Only requestContext needs another adapter; Gson supplies it, and
 * this class caches it after first use.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ListOnboardingFlowsRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListOnboardingFlowsRequest_GsonTypeAdapter extends TypeAdapter<ListOnboardingFlowsRequest> {
    private final Gson gson;
    /**
     * Shared by write and read, and null until the first non-null requestContext is handled in
     * either direction.
     */
    private volatile TypeAdapter<OnboardingFlowsRequestContext> requestContext_adapter;

    public ListOnboardingFlowsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListOnboardingFlowsRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entityUUID");
        jsonWriter.value(value.entityUUID());
        jsonWriter.name("requestContext");
        // The null check comes before the lazy lookup, so a request without a context never asks
        // Gson for the nested adapter.
        if (value.requestContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (requestContext_adapter == null) {
                requestContext_adapter = gson.getAdapter(OnboardingFlowsRequestContext.class);
            }
            requestContext_adapter.write(jsonWriter, value.requestContext());
        }
        jsonWriter.name("clientName");
        // clientName, clientVersion and deviceOS use value(String), which writes JSON null for a
        // null string.
        jsonWriter.value(value.clientName());
        jsonWriter.name("clientVersion");
        jsonWriter.value(value.clientVersion());
        jsonWriter.name("deviceOS");
        jsonWriter.value(value.deviceOS());
        jsonWriter.name("countryID");
        jsonWriter.value(value.countryID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListOnboardingFlowsRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListOnboardingFlowsRequest.Builder builder = ListOnboardingFlowsRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and ignored, so the matching builder field is never set
            // from it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "entityUUID":
                    builder.entityUUID(jsonReader.nextString());
                    break;
                case "requestContext":
                    if (requestContext_adapter == null) {
                        requestContext_adapter = gson.getAdapter(OnboardingFlowsRequestContext.class);
                    }
                    builder.requestContext(requestContext_adapter.read(jsonReader));
                    break;
                case "clientName":
                    builder.clientName(jsonReader.nextString());
                    break;
                case "clientVersion":
                    builder.clientVersion(jsonReader.nextString());
                    break;
                case "deviceOS":
                    builder.deviceOS(jsonReader.nextString());
                    break;
                case "countryID":
                    // nextInt reads 34 or "34" as 34. A fraction such as 34.5, or a value outside
                    // int range, throws NumberFormatException and aborts the read.
                    builder.countryID(jsonReader.nextInt());
                    break;
                default:
                    // Names that the request type does not model are skipped together with their
                    // whole value.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so that an enclosing reader can continue after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
