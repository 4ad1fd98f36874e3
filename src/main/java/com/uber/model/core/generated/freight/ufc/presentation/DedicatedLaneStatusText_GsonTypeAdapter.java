/*
 * Converts DedicatedLaneStatusText values to and from a JSON object with the keys text, status and
 * secondaryText. write emits all three keys in that fixed order, and writes JSON null for any
 * absent value. read accepts the keys in any order and feeds each recognized, non-null value into
 * a builder. The status value is handled by a DedicatedLaneStatus adapter that both methods fetch
 * from the shared Gson on first use and keep in one cached field.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLaneStatusText_GsonTypeAdapter extends TypeAdapter<DedicatedLaneStatusText> {
    /**
     * Starts null and is filled by whichever of write or read needs it first. It is volatile so a
     * value stored by one thread is visible to others; if two threads race, each simply looks the
     * adapter up once.
     */
    private volatile TypeAdapter<DedicatedLaneStatus> dedicatedLaneStatus_adapter;

    private final Gson gson;

    public DedicatedLaneStatusText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLaneStatusText object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // JsonWriter.value(String) writes JSON null when given null, so a missing text still
        // produces the key with a null value.
        jsonWriter.value(object.text());
        jsonWriter.name("status");
        if (object.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLaneStatus_adapter == null) {
                this.dedicatedLaneStatus_adapter = this.gson.getAdapter(DedicatedLaneStatus.class);
            }
            this.dedicatedLaneStatus_adapter.write(jsonWriter, object.status());
        }
        jsonWriter.name("secondaryText");
        jsonWriter.value(object.secondaryText());
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLaneStatusText read(JsonReader jsonReader) throws IOException {
        DedicatedLaneStatusText.Builder builder = DedicatedLaneStatusText.builder();
        JsonToken peek = jsonReader.peek();
        // Holds NULL and is reused below for the per-key null check as well as this top-level one.
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and dropped, so the builder keeps its starting
            // value for that field instead of being handed null.
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else {
                // i picks the field: 0 text, 1 status, 2 secondaryText, -1 anything else. Each
                // integer hash test is only a quick filter and the equals call confirms the match,
                // so a different key with a colliding hash still ends at -1.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -892481550) {
                    if (hashCode != -869379903) {
                        if (hashCode == 3556653 && nextName.equals("text")) {
                            i = 0;
                        }
                    } else if (nextName.equals("secondaryText")) {
                        i = 2;
                    }
                } else if (nextName.equals("status")) {
                    i = 1;
                }
                if (i == 0) {
                    builder.text(jsonReader.nextString());
                } else if (i != 1) {
                    if (i != 2) {
                        // skipValue discards the whole value, including a nested object or array,
                        // so unrecognized keys do not stop parsing.
                        jsonReader.skipValue();
                    } else {
                        builder.secondaryText(jsonReader.nextString());
                    }
                } else {
                    if (this.dedicatedLaneStatus_adapter == null) {
                        this.dedicatedLaneStatus_adapter = this.gson.getAdapter(DedicatedLaneStatus.class);
                    }
                    DedicatedLaneStatus read = this.dedicatedLaneStatus_adapter.read(jsonReader);
                    // Only a non-null result from the status adapter reaches the builder; a null
                    // result leaves the builder's status as it was.
                    if (read != null) {
                        builder.status(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null in the JSON leave their fields at whatever the builder
        // starts with.
        return builder.build();
    }
}
