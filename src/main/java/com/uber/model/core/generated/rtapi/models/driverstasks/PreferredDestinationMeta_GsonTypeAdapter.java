/*
 * Converts a PreferredDestinationMeta to and from a JSON object with the keys mode,
 * expectedArrivalTime and progress. mode is delegated to an adapter that Gson supplies lazily and
 * caches in a volatile field. The two other fields are written with JsonWriter.value and read with
 * nextDouble. read identifies each key by its string hash, confirms it with equals, skips unknown
 * keys and null values, and returns the built result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PreferredDestinationMeta_GsonTypeAdapter extends TypeAdapter<PreferredDestinationMeta> {
    /**
     * Null until mode is first written or read as a non-null value.
     */
    private volatile TypeAdapter<DriverDestinationMode> driverDestinationMode_adapter;
    private final Gson gson;

    public PreferredDestinationMeta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreferredDestinationMeta preferredDestinationMeta) throws IOException {
        if (preferredDestinationMeta == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mode");
        // mode is always keyed; when it is absent it is written as an explicit null.
        if (preferredDestinationMeta.mode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverDestinationMode_adapter == null) {
                this.driverDestinationMode_adapter = this.gson.getAdapter(DriverDestinationMode.class);
            }
            this.driverDestinationMode_adapter.write(jsonWriter, preferredDestinationMeta.mode());
        }
        jsonWriter.name("expectedArrivalTime");
        jsonWriter.value(preferredDestinationMeta.expectedArrivalTime());
        jsonWriter.name("progress");
        jsonWriter.value(preferredDestinationMeta.progress());
        jsonWriter.endObject();
    }

    @Override
    public PreferredDestinationMeta read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PreferredDestinationMeta.Builder builder = PreferredDestinationMeta.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash narrows the choice, and equals then confirms the exact name, so a
                // different key that happens to share a hash keeps 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1001078227) {
                    if (hashCode != 3357091) {
                        if (hashCode == 188843150 && nextName.equals("expectedArrivalTime")) {
                            c = 1;
                        }
                    } else if (nextName.equals("mode")) {
                        c = 0;
                    }
                } else if (nextName.equals("progress")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.driverDestinationMode_adapter == null) {
                        this.driverDestinationMode_adapter = this.gson.getAdapter(DriverDestinationMode.class);
                    }
                    builder.mode(this.driverDestinationMode_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextDouble accepts a JSON number or a numeric string, so both 12.5 and
                    // "12.5" yield 12.5; a non-numeric string throws NumberFormatException.
                    builder.expectedArrivalTime(jsonReader.nextDouble());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.progress(jsonReader.nextDouble());
                }
            }
        }
        // The closing brace is consumed before build(), so the caller resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
