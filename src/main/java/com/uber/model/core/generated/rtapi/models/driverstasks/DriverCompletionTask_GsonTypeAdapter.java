/*
 * Serializes DriverCompletionTask as a JSON object with seven members and reads it back through
 * DriverCompletionTask.Builder. Nested values go through adapters fetched from the shared Gson
 * instance on first use: the task id, the coalesced data union, the per-source task data map, the
 * task source and the confirmation task list. Those adapters are cached in fields that write and
 * read share, so both directions use the same nested formats. A null task writes JSON null and
 * null nested fields are written as explicit nulls. On read, null members are skipped, so their
 * builder fields are never set.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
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
final class DriverCompletionTask_GsonTypeAdapter extends TypeAdapter<DriverCompletionTask> {
    /**
     * Lazily cached nested adapters, one per member type; each starts null and is filled from gson
     * by whichever of write or read needs it first.
     */
    private volatile TypeAdapter<CompletionCoalescedDataUnion> completionCoalescedDataUnion_adapter;
    private volatile TypeAdapter<ImmutableList<DriverTask>> immutableList__driverTask_adapter;
    private volatile TypeAdapter<ImmutableMap<TaskSourceUuid, CompletionTaskDataUnion>> immutableMap__taskSourceUuid_completionTaskDataUnion_adapter;
    private volatile TypeAdapter<TaskId> taskId_adapter;
    private volatile TypeAdapter<TaskSource> taskSource_adapter;
    private final Gson gson;

    public DriverCompletionTask_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverCompletionTask driverCompletionTask) throws IOException {
        if (driverCompletionTask == null) {
            jsonWriter.nullValue();
            return;
        }
        // Members are written in a fixed order, each name followed by its value; read does not
        // rely on that order because it dispatches by name.
        jsonWriter.beginObject();
        // isCompleted is written with value directly, with no nested adapter, and read back with
        // nextBoolean.
        jsonWriter.name("isCompleted");
        jsonWriter.value(driverCompletionTask.isCompleted());
        jsonWriter.name("taskId");
        if (driverCompletionTask.taskId() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskId_adapter == null) {
                this.taskId_adapter = this.gson.getAdapter(TaskId.class);
            }
            this.taskId_adapter.write(jsonWriter, driverCompletionTask.taskId());
        }
        jsonWriter.name("coalescedDataUnion");
        if (driverCompletionTask.coalescedDataUnion() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completionCoalescedDataUnion_adapter == null) {
                this.completionCoalescedDataUnion_adapter = this.gson.getAdapter(CompletionCoalescedDataUnion.class);
            }
            this.completionCoalescedDataUnion_adapter.write(jsonWriter, driverCompletionTask.coalescedDataUnion());
        }
        jsonWriter.name("taskDataMap");
        if (driverCompletionTask.taskDataMap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter == null) {
                // Generic types need a TypeToken built from the raw class plus its type arguments,
                // because a Class object cannot carry them; the raw cast fits Gson's
                // wildcard-typed result to the field's declared type.
                this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskSourceUuid.class, CompletionTaskDataUnion.class));
            }
            this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter.write(jsonWriter, driverCompletionTask.taskDataMap());
        }
        jsonWriter.name("source");
        if (driverCompletionTask.source() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSource_adapter == null) {
                this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
            }
            this.taskSource_adapter.write(jsonWriter, driverCompletionTask.source());
        }
        // taskDataType is written as a plain value rather than through an adapter, and read back
        // with nextString.
        jsonWriter.name("taskDataType");
        jsonWriter.value(driverCompletionTask.taskDataType());
        jsonWriter.name("confirmationTasks");
        if (driverCompletionTask.confirmationTasks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__driverTask_adapter == null) {
                this.immutableList__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverTask.class));
            }
            this.immutableList__driverTask_adapter.write(jsonWriter, driverCompletionTask.confirmationTasks());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverCompletionTask read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DriverCompletionTask.Builder builder = DriverCompletionTask.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and otherwise ignored, so "taskId": null leaves taskId
            // unset rather than setting it to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c maps each known name to a branch index from 0 to 6; 65535, the char maximum,
                // marks an unknown name.
                char c = 65535;
                // A switch on a String compares by hashCode and then equals, so the order of the
                // cases does not affect matching.
                switch (nextName) {
                    case "confirmationTasks":
                        c = 6;
                        break;
                    case "taskId":
                        c = 1;
                        break;
                    case "taskDataType":
                        c = 5;
                        break;
                    case "isCompleted":
                        c = 0;
                        break;
                    case "coalescedDataUnion":
                        c = 2;
                        break;
                    case "source":
                        c = 4;
                        break;
                    case "taskDataMap":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // The chain dispatches on c: 0 boolean, 1 task id, 2 coalesced union, 3 map, 4
                // source, 5 string, 6 list, and any other value is skipped.
                if (c == 0) {
                    builder.isCompleted(jsonReader.nextBoolean());
                } else if (c == 1) {
                    if (this.taskId_adapter == null) {
                        this.taskId_adapter = this.gson.getAdapter(TaskId.class);
                    }
                    builder.taskId(this.taskId_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.completionCoalescedDataUnion_adapter == null) {
                        this.completionCoalescedDataUnion_adapter = this.gson.getAdapter(CompletionCoalescedDataUnion.class);
                    }
                    builder.coalescedDataUnion(this.completionCoalescedDataUnion_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter == null) {
                        this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TaskSourceUuid.class, CompletionTaskDataUnion.class));
                    }
                    builder.taskDataMap(this.immutableMap__taskSourceUuid_completionTaskDataUnion_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.taskSource_adapter == null) {
                        this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
                    }
                    TaskSource taskSource = this.taskSource_adapter.read(jsonReader);
                    // Unlike the other object members, a null result from the TaskSource adapter
                    // is not passed on, so the source setter never receives null.
                    if (taskSource != null) {
                        builder.source(taskSource);
                    }
                } else if (c == 5) {
                    // nextString also accepts a JSON number and returns its text, so 3 becomes
                    // "3".
                    builder.taskDataType(jsonReader.nextString());
                } else if (c != 6) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__driverTask_adapter == null) {
                        this.immutableList__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverTask.class));
                    }
                    builder.confirmationTasks(this.immutableList__driverTask_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs even when members were absent; whether missing members are accepted is
        // decided by the builder, not by this loop.
        return builder.build();
    }
}
