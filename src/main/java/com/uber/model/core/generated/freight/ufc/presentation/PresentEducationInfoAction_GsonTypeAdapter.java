/*
 * Converts PresentEducationInfoAction values to and from a JSON object with a single educationType
 * key. The value is delegated to an EducationType adapter, which is looked up from the shared Gson
 * instance on first use and then cached. write always emits the key, using JSON null when the
 * value is absent. read ignores null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PresentEducationInfoAction_GsonTypeAdapter extends TypeAdapter<PresentEducationInfoAction> {
    private volatile TypeAdapter<EducationType> educationType_adapter;
    private final Gson gson;

    public PresentEducationInfoAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PresentEducationInfoAction presentEducationInfoAction) throws IOException {
        // A null action is written as a JSON null literal, which matches read returning null for
        // JSON null input.
        if (presentEducationInfoAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("educationType");
        if (presentEducationInfoAction.educationType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationType_adapter == null) {
                this.educationType_adapter = this.gson.getAdapter(EducationType.class);
            }
            this.educationType_adapter.write(jsonWriter, presentEducationInfoAction.educationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public PresentEducationInfoAction read(JsonReader jsonReader) throws IOException {
        PresentEducationInfoAction.Builder builder = PresentEducationInfoAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1443321602 || !nextName.equals("educationType")) {
                jsonReader.skipValue();
            } else {
                if (this.educationType_adapter == null) {
                    this.educationType_adapter = this.gson.getAdapter(EducationType.class);
                }
                builder.educationType(this.educationType_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
