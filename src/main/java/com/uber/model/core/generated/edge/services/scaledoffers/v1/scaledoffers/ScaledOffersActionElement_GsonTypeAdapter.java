/*
 * Converts a ScaledOffersActionElement, a nested action data object plus a sendActionResponse
 * flag, to and from a JSON object. The action data goes through the adapter Gson supplies for
 * ScaledOffersActionData, fetched on first use and cached in a volatile field. The flag is a JSON
 * boolean. read gathers the recognized keys on a builder and returns build().
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ScaledOffersActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOffersActionElement_GsonTypeAdapter extends TypeAdapter<ScaledOffersActionElement> {
    private final Gson gson;
    /**
     * Null until the accessor first runs; concurrent first calls may each fetch and store an
     * adapter.
     */
    private volatile TypeAdapter<ScaledOffersActionData> scaledOffersActionData_adapter;

    public ScaledOffersActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOffersActionData> scaledOffersActionData_adapter() {
        TypeAdapter<ScaledOffersActionData> adapter = this.scaledOffersActionData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaledOffersActionData.class);
            this.scaledOffersActionData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOffersActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actionData");
        if (value.actionData() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOffersActionData_adapter().write(jsonWriter, value.actionData());
        }
        jsonWriter.name("sendActionResponse");
        // If sendActionResponse() returns a Boolean, value(Boolean) writes JSON null for null; a
        // primitive boolean is written as true or false.
        jsonWriter.value(value.sendActionResponse());
        jsonWriter.endObject();
    }

    @Override
    public ScaledOffersActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOffersActionElement.Builder builder = ScaledOffersActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This also guards nextBoolean, which throws IllegalStateException on a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "actionData":
                    builder.actionData(scaledOffersActionData_adapter().read(jsonReader));
                    break;
                case "sendActionResponse":
                    // Only a JSON boolean token is accepted here; the string "true" or the number
                    // 1 throws IllegalStateException.
                    builder.sendActionResponse(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
