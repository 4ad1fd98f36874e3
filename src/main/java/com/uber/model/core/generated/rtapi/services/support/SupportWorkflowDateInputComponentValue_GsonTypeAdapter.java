/*
 * Converts SupportWorkflowDateInputComponentValue to and from a JSON object with a supportDate key
 * and a supportTimeOfDay key. Each key's value goes through its own adapter. Two lazy getters
 * fetch these adapters from the shared Gson instance on first use and cache them in volatile
 * fields. Writing always emits both keys, with JSON null for an absent part. Reading accepts the
 * keys in any order and leaves an absent or null part unset on the builder.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowDateInputComponentValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowDateInputComponentValue_GsonTypeAdapter extends TypeAdapter<SupportWorkflowDateInputComponentValue> {
    private final Gson gson;
    /**
     * Each cache starts null and only its own getter fills it. An instance that only ever meets
     * dates therefore never resolves the time-of-day adapter.
     */
    private volatile TypeAdapter<SupportWorkflowDate> supportWorkflowDate_adapter;
    private volatile TypeAdapter<SupportWorkflowTimeOfDay> supportWorkflowTimeOfDay_adapter;

    public SupportWorkflowDateInputComponentValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowDate> supportWorkflowDate_adapter() {
        // The local copy means a single volatile read when the adapter is already cached, and the
        // same reference for both the check and the return.
        TypeAdapter<SupportWorkflowDate> adapter = this.supportWorkflowDate_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportWorkflowDate.class);
            this.supportWorkflowDate_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SupportWorkflowTimeOfDay> supportWorkflowTimeOfDay_adapter() {
        TypeAdapter<SupportWorkflowTimeOfDay> adapter = this.supportWorkflowTimeOfDay_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SupportWorkflowTimeOfDay.class);
            this.supportWorkflowTimeOfDay_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowDateInputComponentValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("supportDate");
        // Both keys are written even when their values are null, so the output object always has
        // exactly two keys.
        if (value.supportDate() == null) {
            jsonWriter.nullValue();
        } else {
            // The date itself is written in whatever shape the resolved date adapter produces.
            // This method only supplies the key in front of it.
            supportWorkflowDate_adapter().write(jsonWriter, value.supportDate());
        }
        jsonWriter.name("supportTimeOfDay");
        if (value.supportTimeOfDay() == null) {
            jsonWriter.nullValue();
        } else {
            supportWorkflowTimeOfDay_adapter().write(jsonWriter, value.supportTimeOfDay());
        }
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowDateInputComponentValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowDateInputComponentValue.Builder builder = SupportWorkflowDateInputComponentValue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here so the nested adapters never receive a NULL token;
            // that part stays unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "supportDate":
                    // The nested adapter consumes exactly one JSON value, so the loop resumes at
                    // the next key.
                    builder.supportDate(supportWorkflowDate_adapter().read(jsonReader));
                    break;
                case "supportTimeOfDay":
                    builder.supportTimeOfDay(supportWorkflowTimeOfDay_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, nested structures included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder is built only after the closing brace, so a key that appears twice has
        // called its setter twice by then.
        return builder.build();
    }
}
