/*
 * Serializes HelpContext, whose five identifier fields share one cached UUID adapter while
 * platformContext uses its own. write emits all six keys, writing null for absent ones and
 * delegating present ones. read builds through HelpContext.Builder, ignoring null values and
 * unknown keys.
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
 * Reads and writes HelpContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpContext_GsonTypeAdapter extends TypeAdapter<HelpContext> {
    private final Gson gson;
    /**
     * One adapter instance serves contactID, jobID, nodeID, driverID and screenID, so it is looked
     * up from Gson at most once per race-free first use, however many of those fields are present.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<HelpPlatformContext> helpPlatformContext_adapter;

    public HelpContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Lazy cached lookup, same pattern as the other adapter getters: read the volatile field once,
     * fill it from Gson on null, return the local.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpPlatformContext> helpPlatformContext_adapter() {
        TypeAdapter<HelpPlatformContext> adapter = this.helpPlatformContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpPlatformContext.class);
            this.helpPlatformContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in this fixed order, with platformContext between nodeID and driverID;
        // read accepts them in any order.
        jsonWriter.beginObject();
        jsonWriter.name("contactID");
        if (value.contactID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.contactID());
        }
        jsonWriter.name("jobID");
        if (value.jobID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.jobID());
        }
        jsonWriter.name("nodeID");
        if (value.nodeID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.nodeID());
        }
        jsonWriter.name("platformContext");
        if (value.platformContext() == null) {
            jsonWriter.nullValue();
        } else {
            helpPlatformContext_adapter().write(jsonWriter, value.platformContext());
        }
        // driverID and screenID reuse the UUID adapter, so a change to how that adapter writes
        // affects all five identifier keys at once.
        jsonWriter.name("driverID");
        if (value.driverID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.driverID());
        }
        jsonWriter.name("screenID");
        if (value.screenID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.screenID());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpContext read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpContext.Builder builder = HelpContext.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"jobID": null, "extra": 1} consumes the null and continues, then
            // skipValue drops extra. build is called with no setter invoked.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // Each identifier case reads through the same UUID adapter but sends the result to
                // its own setter, so the key name alone decides which field is filled.
                case "contactID":
                    builder.contactID(uUID_adapter().read(jsonReader));
                    break;
                case "jobID":
                    builder.jobID(uUID_adapter().read(jsonReader));
                    break;
                case "nodeID":
                    builder.nodeID(uUID_adapter().read(jsonReader));
                    break;
                case "platformContext":
                    builder.platformContext(helpPlatformContext_adapter().read(jsonReader));
                    break;
                case "driverID":
                    builder.driverID(uUID_adapter().read(jsonReader));
                    break;
                case "screenID":
                    builder.screenID(uUID_adapter().read(jsonReader));
                    break;
                // skipValue consumes an unrecognized value whatever its shape, so keys added on
                // the server side do not break parsing here.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // hasNext returned false, so only the closing brace remains for endObject to consume.
        jsonReader.endObject();
        return builder.build();
    }
}
