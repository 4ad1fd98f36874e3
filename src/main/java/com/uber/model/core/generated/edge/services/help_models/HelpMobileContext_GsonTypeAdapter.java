/*
 * Converts a HelpMobileContext to and from a JSON object with the keys contextID, helpHomeFilter
 * and screenID. contextID and screenID both go through one UUID adapter, fetched from Gson on
 * first use and cached, while helpHomeFilter is written directly as a scalar and read with
 * nextString. write always emits all three keys, and read takes them in any order, drops nulls and
 * unknown keys, and hands the rest to the builder.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpMobileContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpMobileContext_GsonTypeAdapter extends TypeAdapter<HelpMobileContext> {
    private final Gson gson;
    /**
     * Shared by contextID and screenID; null until uUID_adapter() first runs.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public HelpMobileContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpMobileContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contextID");
        if (value.contextID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.contextID());
        }
        jsonWriter.name("helpHomeFilter");
        // JsonWriter.value writes this field itself as a JSON scalar, with no nested adapter
        // involved.
        jsonWriter.value(value.helpHomeFilter());
        jsonWriter.name("screenID");
        if (value.screenID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.screenID());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpMobileContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpMobileContext.Builder builder = HelpMobileContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here keeps a JSON null from reaching nextString or the UUID
            // adapter, so no setter receives it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "contextID":
                    builder.contextID(uUID_adapter().read(jsonReader));
                    break;
                case "helpHomeFilter":
                    // nextString also accepts a JSON number and returns its text, so
                    // {"helpHomeFilter": 5} sets the string "5"; an object or array here makes
                    // nextString throw.
                    builder.helpHomeFilter(jsonReader.nextString());
                    break;
                case "screenID":
                    builder.screenID(uUID_adapter().read(jsonReader));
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
