/*
 * Converts AutomateDoCardCoalescedTaskData to and from a JSON object with one member,
 * arrivedTimestampMs, whose value is a TimestampInMs. Both directions delegate that value to the
 * TimestampInMs adapter obtained from the shared Gson instance, which is looked up on first use
 * and kept in a field. write emits JSON null when the timestamp is absent. read skips other
 * members and leaves the builder field unset when the member is JSON null.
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
final class AutomateDoCardCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<AutomateDoCardCoalescedTaskData> {
    private final Gson gson;
    /**
     * Shared by write and read, this stays null until one of them first handles a non-null
     * timestamp. It is volatile, so a reference stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;

    public AutomateDoCardCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomateDoCardCoalescedTaskData automateDoCardCoalescedTaskData) throws IOException {
        // A null instance becomes JSON null, and read maps a top-level null back to null.
        if (automateDoCardCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arrivedTimestampMs");
        // Checking for null here keeps null out of the nested adapter while still writing the
        // member name.
        if (automateDoCardCoalescedTaskData.arrivedTimestampMs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timestampInMs_adapter == null) {
                this.timestampInMs_adapter = this.gson.getAdapter(TimestampInMs.class);
            }
            this.timestampInMs_adapter.write(jsonWriter, automateDoCardCoalescedTaskData.arrivedTimestampMs());
        }
        jsonWriter.endObject();
    }

    @Override
    public AutomateDoCardCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AutomateDoCardCoalescedTaskData.Builder builder = AutomateDoCardCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                c = 65535;
                // Only arrivedTimestampMs, with a matching hash and equal text, selects 0. Other
                // members keep 65535 and are skipped.
                if (nextName.hashCode() == -1522732369 && nextName.equals("arrivedTimestampMs")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // The lookup happens here only if write has not already filled the cache.
                    if (this.timestampInMs_adapter == null) {
                        this.timestampInMs_adapter = this.gson.getAdapter(TimestampInMs.class);
                    }
                    // JSON null was handled above, so the nested adapter always receives a
                    // non-null token here. Its result goes to the builder without a further null
                    // check.
                    builder.arrivedTimestampMs(this.timestampInMs_adapter.read(jsonReader));
                }
            }
        }
        // The object must be closed before build, so trailing unread members would make endObject
        // throw.
        jsonReader.endObject();
        return builder.build();
    }
}
