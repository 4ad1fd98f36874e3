/*
 * Converts MXAddressPageData to and from a JSON object with seven fields: six read as strings and
 * a "state" value handled by an adapter from the Gson instance passed to the constructor. The
 * string fields go straight through the JsonWriter and JsonReader, so only the state field needs
 * the lazily cached adapter. Writing emits the fields in a fixed order; reading accepts them in
 * any order and builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MXAddressPageData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MXAddressPageData_GsonTypeAdapter extends TypeAdapter<MXAddressPageData> {
    private final Gson gson;
    private volatile TypeAdapter<MXState> mXState_adapter;

    public MXAddressPageData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MXState> mXState_adapter() {
        TypeAdapter<MXState> adapter = this.mXState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MXState.class);
            this.mXState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MXAddressPageData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("street");
        // For a null String, JsonWriter.value falls back to nullValue itself, so the string fields
        // need no separate null branch.
        jsonWriter.value(value.street());
        jsonWriter.name("internalNumber");
        jsonWriter.value(value.internalNumber());
        jsonWriter.name("externalNumber");
        jsonWriter.value(value.externalNumber());
        jsonWriter.name("neighbourhood");
        jsonWriter.value(value.neighbourhood());
        jsonWriter.name("municipality");
        jsonWriter.value(value.municipality());
        jsonWriter.name("state");
        // The state object goes through its adapter, so its null case is settled here before
        // delegating.
        if (value.state() == null) {
            jsonWriter.nullValue();
        } else {
            mXState_adapter().write(jsonWriter, value.state());
        }
        jsonWriter.name("zipCode");
        jsonWriter.value(value.zipCode());
        jsonWriter.endObject();
    }

    @Override
    public MXAddressPageData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty address; any other non-object
        // token makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MXAddressPageData.Builder builder = MXAddressPageData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls first matters because nextString throws on a NULL token; a JSON null
            // for street would otherwise fail the whole read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "street":
                    builder.street(jsonReader.nextString());
                    break;
                case "internalNumber":
                    builder.internalNumber(jsonReader.nextString());
                    break;
                case "externalNumber":
                    builder.externalNumber(jsonReader.nextString());
                    break;
                case "neighbourhood":
                    builder.neighbourhood(jsonReader.nextString());
                    break;
                case "municipality":
                    builder.municipality(jsonReader.nextString());
                    break;
                case "state":
                    builder.state(mXState_adapter().read(jsonReader));
                    break;
                case "zipCode":
                    // nextString also accepts a number, so a zipCode sent as 12345 is stored as
                    // the string "12345"; a boolean or object here throws.
                    builder.zipCode(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects included, so the
                    // loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
