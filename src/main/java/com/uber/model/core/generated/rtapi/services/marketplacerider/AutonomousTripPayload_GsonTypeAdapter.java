/*
 * Converts AutonomousTripPayload to and from JSON as an object with the single key featureSet. Its
 * value is handed to the AutonomousTripFeatureSet adapter, which Gson supplies on first use and
 * which is then cached.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes AutonomousTripPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AutonomousTripPayload_GsonTypeAdapter extends TypeAdapter<AutonomousTripPayload> {
    private final Gson gson;
    /**
     * Cached nested adapter, filled on first use by the getter below. Volatile so other threads
     * see the stored adapter.
     */
    private volatile TypeAdapter<AutonomousTripFeatureSet> autonomousTripFeatureSet_adapter;

    public AutonomousTripPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AutonomousTripFeatureSet> autonomousTripFeatureSet_adapter() {
        TypeAdapter<AutonomousTripFeatureSet> adapter = this.autonomousTripFeatureSet_adapter;
        if (adapter == null) {
            // A plain Class lookup is enough here because AutonomousTripFeatureSet has no type
            // parameters, so no cast is needed.
            adapter = this.gson.getAdapter(AutonomousTripFeatureSet.class);
            this.autonomousTripFeatureSet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutonomousTripPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("featureSet");
        // The nested adapter is skipped for null, which is written as "featureSet": null.
        if (value.featureSet() == null) {
            jsonWriter.nullValue();
        } else {
            autonomousTripFeatureSet_adapter().write(jsonWriter, value.featureSet());
        }
        jsonWriter.endObject();
    }

    @Override
    public AutonomousTripPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AutonomousTripPayload.Builder builder = AutonomousTripPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null featureSet is consumed and left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "featureSet":
                    builder.featureSet(autonomousTripFeatureSet_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key has its value skipped whole, so extra server fields don't stop
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
