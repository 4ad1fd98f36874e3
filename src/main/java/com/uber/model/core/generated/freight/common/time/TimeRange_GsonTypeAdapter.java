/*
 * Serializes TimeRange as a JSON object with startTime and endTime keys, each holding a nested
 * TimeInstant. Both keys go through one TimeInstant adapter, fetched lazily from the Gson instance
 * and cached in a volatile field. Reading fills TimeRange.Builder, skipping explicit nulls and
 * unknown keys.
 */
package com.uber.model.core.generated.freight.common.time;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TimeRange_GsonTypeAdapter extends TypeAdapter<TimeRange>
{
    /**
     * A single cache serves both fields because startTime and endTime share the TimeInstant type;
     * whichever field is touched first fills it.
     */
    private volatile TypeAdapter<TimeInstant> timeInstant_adapter;
    private final Gson gson;
    
    public TimeRange_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final TimeRange timeRange) throws IOException {
        if (timeRange == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("startTime");
        // Null endpoints are written as explicit JSON null, so both keys always appear in the
        // output.
        if (timeRange.startTime() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            this.timeInstant_adapter.write(jsonWriter, timeRange.startTime());
        }
        jsonWriter.name("endTime");
        if (timeRange.endTime() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.timeInstant_adapter == null) {
                this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
            }
            this.timeInstant_adapter.write(jsonWriter, timeRange.endTime());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public TimeRange read(final JsonReader jsonReader) throws IOException {
        final TimeRange.Builder builder = TimeRange.builder();
        // A top-level JSON null yields a null TimeRange instead of an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // An explicit null for either key is consumed and leaves that endpoint unset on the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // The hash narrows the key to a candidate, and equals confirms it, because
                // distinct strings can share a hash code. When equals fails, n stays -1 and the
                // value is skipped like any unknown key.
                switch (s.hashCode()) {
                    case -1607243192: {
                        if (!s.equals("endTime")) {
                            break;
                        }
                        n = 1;
                        break;
                    }
                    case -2129294769: {
                        if (!s.equals("startTime")) {
                            break;
                        }
                        n = 0;
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.timeInstant_adapter == null) {
                            this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                        }
                        builder.startTime(this.timeInstant_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.timeInstant_adapter == null) {
                            this.timeInstant_adapter = this.gson.getAdapter(TimeInstant.class);
                        }
                        builder.endTime(this.timeInstant_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Skipping the whole value keeps the reader positioned on the next name
                        // for unrecognised keys.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // build() runs on whatever endpoints were set; a missing key simply never calls its
        // setter.
        return builder.build();
    }
}
