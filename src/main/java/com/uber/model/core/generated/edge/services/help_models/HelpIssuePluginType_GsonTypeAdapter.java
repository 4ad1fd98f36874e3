/*
 * Serializes HelpIssuePluginType. Its five scalar fields go straight through JsonWriter and
 * JsonReader, and only navigationMethod is delegated to a lazily cached adapter from the shared
 * Gson. read fills HelpIssuePluginType.Builder key by key, ignoring JSON nulls and unknown keys.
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
 * Reads and writes HelpIssuePluginType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpIssuePluginType_GsonTypeAdapter extends TypeAdapter<HelpIssuePluginType> {
    private final Gson gson;
    private volatile TypeAdapter<HelpNavigationMethod> helpNavigationMethod_adapter;

    public HelpIssuePluginType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpNavigationMethod> helpNavigationMethod_adapter() {
        TypeAdapter<HelpNavigationMethod> adapter = this.helpNavigationMethod_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpNavigationMethod.class);
            this.helpNavigationMethod_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpIssuePluginType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The scalar fields skip the explicit null branch used for navigationMethod.
        // JsonWriter.value given a null String or Boolean already writes a JSON null.
        jsonWriter.name("nodeId");
        jsonWriter.value(value.nodeId());
        jsonWriter.name("jobId");
        jsonWriter.value(value.jobId());
        jsonWriter.name("skipOverride");
        jsonWriter.value(value.skipOverride());
        jsonWriter.name("nodeAnalyticsMetadata");
        jsonWriter.value(value.nodeAnalyticsMetadata());
        jsonWriter.name("sourceMetadata");
        jsonWriter.value(value.sourceMetadata());
        // Only this field needs the null check, because a nested adapter is called with the value
        // rather than JsonWriter writing it directly.
        jsonWriter.name("navigationMethod");
        if (value.navigationMethod() == null) {
            jsonWriter.nullValue();
        } else {
            helpNavigationMethod_adapter().write(jsonWriter, value.navigationMethod());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpIssuePluginType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpIssuePluginType.Builder builder = HelpIssuePluginType.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checking for null first keeps nextString and nextBoolean below from throwing
            // IllegalStateException on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // nextString also accepts a JSON number and returns its text, so {"nodeId": 42}
                // sets nodeId to "42".
                case "nodeId":
                    builder.nodeId(jsonReader.nextString());
                    break;
                case "jobId":
                    builder.jobId(jsonReader.nextString());
                    break;
                // nextBoolean accepts only a JSON true or false. A quoted "true" throws
                // IllegalStateException and aborts the whole read.
                case "skipOverride":
                    builder.skipOverride(jsonReader.nextBoolean());
                    break;
                case "nodeAnalyticsMetadata":
                    builder.nodeAnalyticsMetadata(jsonReader.nextString());
                    break;
                case "sourceMetadata":
                    builder.sourceMetadata(jsonReader.nextString());
                    break;
                case "navigationMethod":
                    builder.navigationMethod(helpNavigationMethod_adapter().read(jsonReader));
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
