/*
 * Converts a CreateLinkResponse to JSON and back for Gson. write emits screenFlowUUID and then
 * linkingStatus, and read collects fields into a CreateLinkResponse.Builder before build().
 * screenFlowUUID is handled as a plain JSON string. linkingStatus goes through a LinkingStatus
 * adapter that linkingStatus_adapter() looks up once and both directions reuse.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CreateLinkResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateLinkResponse_GsonTypeAdapter extends TypeAdapter<CreateLinkResponse> {
    private final Gson gson;
    private volatile TypeAdapter<LinkingStatus> linkingStatus_adapter;

    public CreateLinkResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LinkingStatus> linkingStatus_adapter() {
        TypeAdapter<LinkingStatus> adapter = this.linkingStatus_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LinkingStatus.class);
            this.linkingStatus_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateLinkResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenFlowUUID");
        // JsonWriter.value with a null String writes JSON null, so this key needs no explicit null
        // branch, unlike linkingStatus.
        jsonWriter.value(value.screenFlowUUID());
        jsonWriter.name("linkingStatus");
        if (value.linkingStatus() == null) {
            jsonWriter.nullValue();
        } else {
            linkingStatus_adapter().write(jsonWriter, value.linkingStatus());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateLinkResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CreateLinkResponse.Builder builder = CreateLinkResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped before the switch, so screenFlowUUID never reaches nextString as a
            // null token, which would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenFlowUUID":
                    // nextString also accepts a JSON number and returns its text. An object, array
                    // or boolean here throws IllegalStateException.
                    builder.screenFlowUUID(jsonReader.nextString());
                    break;
                case "linkingStatus":
                    builder.linkingStatus(linkingStatus_adapter().read(jsonReader));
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
