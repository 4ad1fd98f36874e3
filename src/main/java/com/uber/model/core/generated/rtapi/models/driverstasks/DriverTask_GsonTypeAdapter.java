/*
 * Converts DriverTask to and from a JSON object with isCompleted, taskId and driverTaskDataUnion
 * members, building the result through DriverTask.Builder. The TaskId and DriverTaskDataUnion
 * adapters come from the shared Gson on first use and are cached in fields that both directions
 * use. A null task maps to JSON null, and read ignores members that are null or unknown.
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
final class DriverTask_GsonTypeAdapter extends TypeAdapter<DriverTask> {
    /**
     * Cached nested adapters, null until write or read first needs them.
     */
    private volatile TypeAdapter<DriverTaskDataUnion> driverTaskDataUnion_adapter;
    private volatile TypeAdapter<TaskId> taskId_adapter;
    private final Gson gson;

    public DriverTask_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverTask driverTask) throws IOException {
        if (driverTask == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // isCompleted is written with value directly, with no null check, and read back with
        // nextBoolean.
        jsonWriter.name("isCompleted");
        jsonWriter.value(driverTask.isCompleted());
        jsonWriter.name("taskId");
        if (driverTask.taskId() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskId_adapter == null) {
                this.taskId_adapter = this.gson.getAdapter(TaskId.class);
            }
            this.taskId_adapter.write(jsonWriter, driverTask.taskId());
        }
        // A null union is still written as an explicit null, so the key is always present.
        jsonWriter.name("driverTaskDataUnion");
        if (driverTask.driverTaskDataUnion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverTaskDataUnion_adapter == null) {
                this.driverTaskDataUnion_adapter = this.gson.getAdapter(DriverTaskDataUnion.class);
            }
            this.driverTaskDataUnion_adapter.write(jsonWriter, driverTask.driverTaskDataUnion());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverTask read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DriverTask.Builder builder = DriverTask.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed and ignored, so no setter receives null from here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash is checked against each constant and equals confirms the match; a name
                // that matches nothing keeps c at 65535.
                int hashCode = nextName.hashCode();
                if (hashCode != -2101863944) {
                    if (hashCode != -880873088) {
                        if (hashCode == -224511935 && nextName.equals("isCompleted")) {
                            c = 0;
                        }
                    } else if (nextName.equals("taskId")) {
                        c = 1;
                    }
                } else if (nextName.equals("driverTaskDataUnion")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.isCompleted(jsonReader.nextBoolean());
                } else if (c == 1) {
                    if (this.taskId_adapter == null) {
                        this.taskId_adapter = this.gson.getAdapter(TaskId.class);
                    }
                    builder.taskId(this.taskId_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverTaskDataUnion_adapter == null) {
                        this.driverTaskDataUnion_adapter = this.gson.getAdapter(DriverTaskDataUnion.class);
                    }
                    // The union adapter consumes the whole nested object, which leaves the reader
                    // at this task's next member.
                    builder.driverTaskDataUnion(this.driverTaskDataUnion_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
