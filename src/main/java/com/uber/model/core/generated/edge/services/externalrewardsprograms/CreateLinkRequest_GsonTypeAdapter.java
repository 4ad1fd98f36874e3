/*
 * Converts a CreateLinkRequest to JSON and back for Gson. write emits programUUID and then
 * oauthResult. read collects fields into a CreateLinkRequest.Builder and calls build() once the
 * object closes. Each nested value goes through a UUID or OauthResult adapter from the Gson
 * instance, fetched on first use and kept in a field that both directions share. Gson constructs
 * this class with its own instance as the single constructor argument.
 */
package com.uber.model.core.generated.edge.services.externalrewardsprograms;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

/**
 * Reads and writes CreateLinkRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateLinkRequest_GsonTypeAdapter extends TypeAdapter<CreateLinkRequest> {
    private final Gson gson;
    /**
     * Both lookups are lazy and unlocked. volatile makes a stored adapter visible to other
     * threads, and threads that race here only repeat the getAdapter call.
     */
    private volatile TypeAdapter<UUID> programUUID_adapter;
    private volatile TypeAdapter<OauthResult> oauthResult_adapter;

    public CreateLinkRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CreateLinkRequest value) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, and read turns that
        // null back into a null result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always written in this order, even when a value is null, e.g.
        // {"programUUID":null,"oauthResult":{...}}.
        jsonWriter.name("programUUID");
        if (value.programUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (programUUID_adapter == null) {
                programUUID_adapter = gson.getAdapter(UUID.class);
            }
            programUUID_adapter.write(jsonWriter, value.programUUID());
        }
        jsonWriter.name("oauthResult");
        if (value.oauthResult() == null) {
            jsonWriter.nullValue();
        } else {
            if (oauthResult_adapter == null) {
                oauthResult_adapter = gson.getAdapter(OauthResult.class);
            }
            oauthResult_adapter.write(jsonWriter, value.oauthResult());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreateLinkRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CreateLinkRequest.Builder builder = CreateLinkRequest.builder();
        // Keys may arrive in any order. A repeated key overwrites the earlier value on the
        // builder, so the last one wins.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed here, so the builder keeps that field unset and the nested
            // adapters never see a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "programUUID":
                    if (programUUID_adapter == null) {
                        programUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.programUUID(programUUID_adapter.read(jsonReader));
                    break;
                case "oauthResult":
                    if (oauthResult_adapter == null) {
                        oauthResult_adapter = gson.getAdapter(OauthResult.class);
                    }
                    builder.oauthResult(oauthResult_adapter.read(jsonReader));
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
