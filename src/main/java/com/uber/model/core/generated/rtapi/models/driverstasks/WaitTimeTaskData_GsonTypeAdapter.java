/*
 * Converts WaitTimeTaskData to and from a JSON object with a nested start timestamp, a boolean
 * flag and an integer seconds value. write emits the three keys in that order, using a
 * TimestampInSec adapter fetched lazily from the shared Gson instance for the first key. read
 * matches keys in any order by hash plus equals, dispatches to the adapter or a primitive reader
 * and builds the result, skipping unknown keys and JSON nulls.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class WaitTimeTaskData_GsonTypeAdapter extends TypeAdapter<WaitTimeTaskData> {
    private final Gson gson;
    /**
     * Filled on first use by either method and shared after that. It is volatile so other threads
     * see the stored reference.
     */
    private volatile TypeAdapter<TimestampInSec> timestampInSec_adapter;

    public WaitTimeTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WaitTimeTaskData waitTimeTaskData) throws IOException {
        if (waitTimeTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("startTimeSec");
        // A missing start time is written as an explicit null, which read then consumes without
        // calling the setter.
        if (waitTimeTaskData.startTimeSec() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timestampInSec_adapter == null) {
                this.timestampInSec_adapter = this.gson.getAdapter(TimestampInSec.class);
            }
            this.timestampInSec_adapter.write(jsonWriter, waitTimeTaskData.startTimeSec());
        }
        jsonWriter.name("chargeForWaitTimeOnlyAfterScheduledTimeEnabled");
        jsonWriter.value(waitTimeTaskData.chargeForWaitTimeOnlyAfterScheduledTimeEnabled());
        jsonWriter.name("waitTimeUntilScheduledTimeSec");
        jsonWriter.value(waitTimeTaskData.waitTimeUntilScheduledTimeSec());
        jsonWriter.endObject();
    }

    @Override
    public WaitTimeTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        WaitTimeTaskData.Builder builder = WaitTimeTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                int hashCode = nextName.hashCode();
                if (hashCode != -1448385662) {
                    if (hashCode != -1003950189) {
                        if (hashCode == -834399424 && nextName.equals("chargeForWaitTimeOnlyAfterScheduledTimeEnabled")) {
                            c = 1;
                        }
                    } else if (nextName.equals("waitTimeUntilScheduledTimeSec")) {
                        c = 2;
                    }
                } else if (nextName.equals("startTimeSec")) {
                    c = 0;
                }
                // startTimeSec is 0, the flag is 1 and the seconds value is 2. Only 2 reaches the
                // final else; any other unmatched index goes to skipValue.
                if (c == 0) {
                    if (this.timestampInSec_adapter == null) {
                        this.timestampInSec_adapter = this.gson.getAdapter(TimestampInSec.class);
                    }
                    builder.startTimeSec(this.timestampInSec_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.chargeForWaitTimeOnlyAfterScheduledTimeEnabled(jsonReader.nextBoolean());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextInt rejects a non-integer value or one outside the int range with
                    // NumberFormatException, for example 120.5.
                    builder.waitTimeUntilScheduledTimeSec(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
