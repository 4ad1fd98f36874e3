/*
 * Maps SetUserPreferenceRequest to a JSON object with autonomousServiceType, optOut and
 * avPreference. The two enum-like members go through adapters looked up lazily from the
 * constructor's Gson instance and cached in volatile fields shared by write and read, while optOut
 * is handled directly as a JSON boolean. write emits the three names in a fixed order; read
 * accepts any order and leaves absent or null members unset.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes SetUserPreferenceRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SetUserPreferenceRequest_GsonTypeAdapter extends TypeAdapter<SetUserPreferenceRequest> {
    private final Gson gson;
    /**
     * Resolved on first use by either direction; volatile so the stored adapter is visible across
     * threads, and a racing second lookup only replaces it.
     */
    private volatile TypeAdapter<AutonomousServiceType> autonomousServiceType_adapter;
    private volatile TypeAdapter<AvPreference> avPreference_adapter;

    public SetUserPreferenceRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SetUserPreferenceRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("autonomousServiceType");
        if (value.autonomousServiceType() == null) {
            jsonWriter.nullValue();
        } else {
            if (autonomousServiceType_adapter == null) {
                autonomousServiceType_adapter = gson.getAdapter(AutonomousServiceType.class);
            }
            autonomousServiceType_adapter.write(jsonWriter, value.autonomousServiceType());
        }
        jsonWriter.name("optOut");
        // optOut uses the writer's own value overload instead of a delegate adapter; if the
        // accessor returns a boxed null, this writes JSON null.
        jsonWriter.value(value.optOut());
        jsonWriter.name("avPreference");
        if (value.avPreference() == null) {
            jsonWriter.nullValue();
        } else {
            if (avPreference_adapter == null) {
                avPreference_adapter = gson.getAdapter(AvPreference.class);
            }
            avPreference_adapter.write(jsonWriter, value.avPreference());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SetUserPreferenceRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SetUserPreferenceRequest.Builder builder = SetUserPreferenceRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch so nextBoolean and the member adapters are
            // never handed a NULL token, and the member stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "autonomousServiceType":
                    if (autonomousServiceType_adapter == null) {
                        autonomousServiceType_adapter = gson.getAdapter(AutonomousServiceType.class);
                    }
                    builder.autonomousServiceType(autonomousServiceType_adapter.read(jsonReader));
                    break;
                case "optOut":
                    // nextBoolean accepts only a JSON boolean token; a quoted "true" or a number
                    // makes it throw IllegalStateException, which aborts the whole read.
                    builder.optOut(jsonReader.nextBoolean());
                    break;
                case "avPreference":
                    if (avPreference_adapter == null) {
                        avPreference_adapter = gson.getAdapter(AvPreference.class);
                    }
                    builder.avPreference(avPreference_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"optOut":false,"avPreference":null}: optOut is set to false, avPreference is
        // consumed as null and left unset, and autonomousServiceType is never set.
        return builder.build();
    }
}
