/*
 * Writes TimeStamp values as JSON objects with four members and parses them back through
 * TimeStamp.Builder. The instant goes through the InstantTypeAdapter singleton rather than the
 * Gson instance. The unit and source fields use adapters fetched lazily from the supplied Gson and
 * cached in volatile fields that write and read share. Reading accepts keys in any order, ignores
 * unknown keys and leaves a field unset when its value is null.
 */
package com.uber.model.core.generated.rtapi.models.location;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class TimeStamp_GsonTypeAdapter extends TypeAdapter<TimeStamp> {
    /**
     * Both nested adapters start null and are filled by whichever of write or read first meets a
     * non-null value for that field.
     */
    private volatile TypeAdapter<TimeSource> timeSource_adapter;
    private volatile TypeAdapter<TimeUnit> timeUnit_adapter;
    private final Gson gson;

    public TimeStamp_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimeStamp timeStamp) throws IOException {
        // A null TimeStamp becomes a single JSON null and no object is opened.
        if (timeStamp == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("timestamp");
        // The timestamp is passed to InstantTypeAdapter without a null check here, so that
        // adapter's handling of null decides the output.
        InstantTypeAdapter.getInstance().write(jsonWriter, timeStamp.timestamp());
        jsonWriter.name("timeUnit");
        // Unit and source are null-checked first, so their delegate adapters only receive real
        // values.
        if (timeStamp.timeUnit() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeUnit_adapter == null) {
                this.timeUnit_adapter = this.gson.getAdapter(TimeUnit.class);
            }
            this.timeUnit_adapter.write(jsonWriter, timeStamp.timeUnit());
        }
        jsonWriter.name("timeSource");
        if (timeStamp.timeSource() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeSource_adapter == null) {
                this.timeSource_adapter = this.gson.getAdapter(TimeSource.class);
            }
            this.timeSource_adapter.write(jsonWriter, timeStamp.timeSource());
        }
        jsonWriter.name("ts");
        jsonWriter.value(timeStamp.ts());
        jsonWriter.endObject();
    }

    @Override
    public TimeStamp read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TimeStamp.Builder builder = TimeStamp.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader positioned on the next name; the builder field
            // is left untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int i = -1;
                // Dispatches on the name's hash code and then confirms with equals. A different
                // name that merely shares a hash keeps i at -1 and is skipped. The index values
                // follow the write order, from timestamp 0 to ts 3.
                switch (nextName.hashCode()) {
                    case 3711:
                        if (nextName.equals("ts")) {
                            i = 3;
                            break;
                        }
                        break;
                    case 55126294:
                        if (nextName.equals("timestamp")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 788765000:
                        if (nextName.equals("timeSource")) {
                            i = 2;
                            break;
                        }
                        break;
                    case -2077330959:
                        if (nextName.equals("timeUnit")) {
                            i = 1;
                            break;
                        }
                        break;
                }
                if (i == 0) {
                    // The cast narrows InstantTypeAdapter's read result to the Instant that the
                    // builder expects.
                    builder.timestamp((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                } else if (i == 1) {
                    if (this.timeUnit_adapter == null) {
                        this.timeUnit_adapter = this.gson.getAdapter(TimeUnit.class);
                    }
                    builder.timeUnit(this.timeUnit_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.timeSource_adapter == null) {
                        this.timeSource_adapter = this.gson.getAdapter(TimeSource.class);
                    }
                    builder.timeSource(this.timeSource_adapter.read(jsonReader));
                } else if (i != 3) {
                    jsonReader.skipValue();
                } else {
                    // ts is read as a double, so an integer such as 1500 arrives as 1500.0.
                    builder.ts(jsonReader.nextDouble());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
