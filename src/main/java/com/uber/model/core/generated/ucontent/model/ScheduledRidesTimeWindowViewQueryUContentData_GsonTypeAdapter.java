/*
 * Reads and writes ScheduledRidesTimeWindowViewQueryUContentData as a JSON object with a single
 * displayFormat key. The enum value is handled by the adapter Gson returns for
 * ScheduledRidesTimeDisplayFormat. That adapter is fetched on first use and cached in a volatile
 * field that write and read share. Writing emits the key even when the value is null; reading
 * ignores null values and any other keys before building the result.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ScheduledRidesTimeWindowViewQueryUContentData_GsonTypeAdapter extends TypeAdapter<ScheduledRidesTimeWindowViewQueryUContentData> {
    private final Gson gson;
    /**
     * Null until the first non-null displayFormat is written or read. Being volatile, it is
     * visible to other threads once it is set.
     */
    private volatile TypeAdapter<ScheduledRidesTimeDisplayFormat> scheduledRidesTimeDisplayFormat_adapter;

    public ScheduledRidesTimeWindowViewQueryUContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScheduledRidesTimeWindowViewQueryUContentData scheduledRidesTimeWindowViewQueryUContentData) throws IOException {
        // A null object is written as JSON null, which read returns as null.
        if (scheduledRidesTimeWindowViewQueryUContentData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is written even when displayFormat is null, giving {"displayFormat":null} in
        // that case.
        jsonWriter.name("displayFormat");
        if (scheduledRidesTimeWindowViewQueryUContentData.displayFormat() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup goes through gson, so the enum is serialised by whichever adapter that
            // Gson supplies for the type.
            if (this.scheduledRidesTimeDisplayFormat_adapter == null) {
                this.scheduledRidesTimeDisplayFormat_adapter = this.gson.getAdapter(ScheduledRidesTimeDisplayFormat.class);
            }
            this.scheduledRidesTimeDisplayFormat_adapter.write(jsonWriter, scheduledRidesTimeWindowViewQueryUContentData.displayFormat());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScheduledRidesTimeWindowViewQueryUContentData read(JsonReader jsonReader) throws IOException {
        ScheduledRidesTimeWindowViewQueryUContentData.Builder builder = ScheduledRidesTimeWindowViewQueryUContentData.builder();
        // The builder created above is abandoned when the input is JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null displayFormat is consumed and not passed to the builder, so it reads the same
            // as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only one known key, a single condition replaces the usual switch on
                // hashCode. The hash is compared first and equals confirms it, so any other name
                // gives -1 and is skipped.
                int obj = nextName.hashCode() == 2108744537 && nextName.equals("displayFormat") ? 0 : -1;
                switch (obj) {
                    case 0:
                        if (this.scheduledRidesTimeDisplayFormat_adapter == null) {
                            this.scheduledRidesTimeDisplayFormat_adapter = this.gson.getAdapter(ScheduledRidesTimeDisplayFormat.class);
                        }
                        // The value is decoded by the cached enum adapter and passed straight to
                        // the builder.
                        builder.displayFormat(this.scheduledRidesTimeDisplayFormat_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys have their whole value skipped, so the reader stays
                        // positioned for the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
