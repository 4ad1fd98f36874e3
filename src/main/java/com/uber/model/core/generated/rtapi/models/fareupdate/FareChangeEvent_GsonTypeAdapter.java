/*
 * Writes a FareChangeEvent as a JSON object with changeType and changeAmount keys and reads one
 * back through the builder. The adapters for FareChangeType and Auditable are fetched inline.
 * Whichever of write or read first meets a non-null field asks the Gson instance and stores the
 * result in a volatile field, which both methods then reuse. Keys may arrive in any order, and
 * build runs after the object is closed.
 */
package com.uber.model.core.generated.rtapi.models.fareupdate;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.audit.Auditable;

import java.io.IOException;

/**
 * Reads and writes FareChangeEvent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FareChangeEvent_GsonTypeAdapter extends TypeAdapter<FareChangeEvent> {
    private final Gson gson;
    private volatile TypeAdapter<FareChangeType> changeType_adapter;
    /**
     * Serves the changeAmount field, whose type is Auditable.
     */
    private volatile TypeAdapter<Auditable> changeAmount_adapter;

    public FareChangeEvent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FareChangeEvent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("changeType");
        if (value.changeType() == null) {
            jsonWriter.nullValue();
        } else {
            // Checked only when the value is non-null, so a field that is always null never causes
            // a getAdapter call.
            if (changeType_adapter == null) {
                changeType_adapter = gson.getAdapter(FareChangeType.class);
            }
            changeType_adapter.write(jsonWriter, value.changeType());
        }
        jsonWriter.name("changeAmount");
        if (value.changeAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (changeAmount_adapter == null) {
                changeAmount_adapter = gson.getAdapter(Auditable.class);
            }
            changeAmount_adapter.write(jsonWriter, value.changeAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FareChangeEvent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject comes before the builder is made, so a token that is not an object throws
        // here before anything is built.
        jsonReader.beginObject();
        FareChangeEvent.Builder builder = FareChangeEvent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and that field is left unset on the builder, the same
            // outcome as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "changeType":
                    if (changeType_adapter == null) {
                        changeType_adapter = gson.getAdapter(FareChangeType.class);
                    }
                    builder.changeType(changeType_adapter.read(jsonReader));
                    break;
                case "changeAmount":
                    if (changeAmount_adapter == null) {
                        changeAmount_adapter = gson.getAdapter(Auditable.class);
                    }
                    builder.changeAmount(changeAmount_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown keys, and any nested value under them, are consumed whole by
                    // skipValue.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
