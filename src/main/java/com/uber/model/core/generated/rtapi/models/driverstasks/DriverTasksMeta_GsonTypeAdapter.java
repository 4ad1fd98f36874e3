/*
 * Converts a DriverTasksMeta to and from a JSON object whose single member, lastModifiedTimeMs, is
 * handed to Gson's TimestampInMs adapter. write emits that key even when its value is null, while
 * read drops null values and unknown keys, so only a non-null timestamp reaches the builder. Both
 * methods share one TimestampInMs adapter, fetched from the Gson instance on first use and then
 * reused.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DriverTasksMeta_GsonTypeAdapter extends TypeAdapter<DriverTasksMeta> {
    /**
     * Left null until first needed; volatile lets a reference stored by one thread be seen by
     * others, and concurrent first use may fetch it more than once.
     */
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;
    private final Gson gson;

    public DriverTasksMeta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DriverTasksMeta value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("lastModifiedTimeMs");
        if (value.lastModifiedTimeMs() == null) {
            out.nullValue();
        } else {
            if (timestampInMs_adapter == null) {
                timestampInMs_adapter = gson.getAdapter(TimestampInMs.class);
            }
            timestampInMs_adapter.write(out, value.lastModifiedTimeMs());
        }
        out.endObject();
    }

    @Override
    public DriverTasksMeta read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DriverTasksMeta.Builder builder = DriverTasksMeta.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null member is consumed without touching the builder, so
            // {"lastModifiedTimeMs":null} reads the same as {}.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // Checks the hash first and confirms with equals; a name with the same hash but
            // different text falls to default and gets the unknown marker 65535.
            switch (name.hashCode()) {
                case 1476325810:
                    if (name.equals("lastModifiedTimeMs")) {
                        c = 0;
                        break;
                    }
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    if (timestampInMs_adapter == null) {
                        timestampInMs_adapter = gson.getAdapter(TimestampInMs.class);
                    }
                    builder.lastModifiedTimeMs(timestampInMs_adapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
