/*
 * Turns a DismissSurveyReq into a JSON object with one surveyInstanceUUID entry, and back. The
 * UUID is written and read by an adapter from the shared Gson, fetched on first use by either
 * method and cached in a volatile field. A missing UUID is written as JSON null, and on read a
 * JSON null or an unknown key leaves the builder untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DismissSurveyReq_GsonTypeAdapter extends TypeAdapter<DismissSurveyReq> {
    private final Gson gson;
    /**
     * Assigned on first use by write or read; volatile so the assignment is visible to other
     * threads, and a race only repeats the lookup on the same Gson.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    @Override
    public void write(JsonWriter jsonWriter, DismissSurveyReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("surveyInstanceUUID");
        // A null UUID is written as JSON null without touching the UUID adapter.
        if (object.surveyInstanceUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.surveyInstanceUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DismissSurveyReq read(JsonReader jsonReader) throws IOException {
        DismissSurveyReq.Builder builder = DismissSurveyReq.builder();
        // A JSON null for the whole request is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1081806262 || !nextName.equals("surveyInstanceUUID")) {
                jsonReader.skipValue();
            } else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                // The UUID adapter consumes the value token and its result goes straight into the
                // builder.
                builder.surveyInstanceUUID(this.uUID_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DismissSurveyReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
