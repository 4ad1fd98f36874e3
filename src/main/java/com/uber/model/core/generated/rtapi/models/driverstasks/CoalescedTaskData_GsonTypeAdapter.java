/*
 * Converts CoalescedTaskData to and from a JSON object with four keys: coalescedDataUnion, source,
 * taskDataMap and taskDataType. The first three go through adapters fetched lazily from the shared
 * Gson and cached in volatile fields; the map adapter is built from a parameterized type for an
 * ImmutableMap keyed by TaskSourceUuid. taskDataType is written and read directly as a string.
 * write always emits all four keys, while read accepts them in any order, ignores explicit nulls
 * and skips unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CoalescedTaskData_GsonTypeAdapter extends TypeAdapter<CoalescedTaskData> {
    private volatile TypeAdapter<CoalescedTaskDataUnion> coalescedTaskDataUnion_adapter;
    /**
     * Holds one adapter for the whole ImmutableMap<TaskSourceUuid, SingleTaskDataUnion>, so the
     * map's keys and values are all serialized by whatever adapter Gson supplies for that
     * parameterized type.
     */
    private volatile TypeAdapter<ImmutableMap<TaskSourceUuid, SingleTaskDataUnion>> immutableMap__taskSourceUuid_singleTaskDataUnion_adapter;
    private volatile TypeAdapter<TaskSource> taskSource_adapter;
    private final Gson gson;

    public CoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, CoalescedTaskData coalescedTaskData) throws IOException {
        if (coalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The union's own JSON object, as produced by the adapter Gson returns for
        // CoalescedTaskDataUnion, is nested under coalescedDataUnion.
        jsonWriter.name("coalescedDataUnion");
        if (coalescedTaskData.coalescedDataUnion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coalescedTaskDataUnion_adapter == null) {
                this.coalescedTaskDataUnion_adapter = this.gson.getAdapter(CoalescedTaskDataUnion.class);
            }
            this.coalescedTaskDataUnion_adapter.write(jsonWriter, coalescedTaskData.coalescedDataUnion());
        }
        jsonWriter.name("source");
        if (coalescedTaskData.source() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSource_adapter == null) {
                this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
            }
            this.taskSource_adapter.write(jsonWriter, coalescedTaskData.source());
        }
        jsonWriter.name("taskDataMap");
        if (coalescedTaskData.taskDataMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter == null) {
                // TypeToken.getParameterized yields a TypeToken<?>, so getAdapter returns
                // TypeAdapter<?> and needs the raw cast. The parameterized token keeps the key and
                // value types that ImmutableMap.class alone would not carry.
                this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskSourceUuid.class, SingleTaskDataUnion.class));
            }
            this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter.write(jsonWriter, coalescedTaskData.taskDataMap());
        }
        jsonWriter.name("taskDataType");
        // taskDataType has no null check and no adapter; the value goes straight to
        // JsonWriter.value.
        jsonWriter.value(coalescedTaskData.taskDataType());
        jsonWriter.endObject();
    }

    @Override // TypeAdapter
    public CoalescedTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CoalescedTaskData.Builder builder = CoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Unknown keys keep c at 65535 and fall through to skipValue. For example,
                // {"taskDataType":"x","extra":1} sets taskDataType to "x" and discards the 1.
                char c = 65535;
                switch (nextName) {
                    case "taskDataMap":
                        c = 2;
                        break;
                    case "source":
                        c = 1;
                        break;
                    case "taskDataType":
                        c = 3;
                        break;
                    case "coalescedDataUnion":
                        c = 0;
                        break;
                }
                if (c == 0) {
                    if (this.coalescedTaskDataUnion_adapter == null) {
                        this.coalescedTaskDataUnion_adapter = this.gson.getAdapter(CoalescedTaskDataUnion.class);
                    }
                    builder.coalescedDataUnion(this.coalescedTaskDataUnion_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.taskSource_adapter == null) {
                        this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
                    }
                    TaskSource read = this.taskSource_adapter.read(jsonReader);
                    // A null TaskSource from the adapter is not passed to the builder, while the
                    // union and map values are set exactly as returned.
                    if (read != null) {
                        builder.source(read);
                    }
                } else if (c != 2) {
                    if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        // nextString also accepts a JSON number and returns its text, but an
                        // object or array here makes it throw.
                        builder.taskDataType(jsonReader.nextString());
                    }
                } else {
                    if (this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter == null) {
                        this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskSourceUuid.class, SingleTaskDataUnion.class));
                    }
                    builder.taskDataMap(this.immutableMap__taskSourceUuid_singleTaskDataUnion_adapter.read(jsonReader));
                }
            }
        }
        // The closing brace must be consumed before build, so the caller's reader is left just
        // after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
