/*
 * Serializes TaskScope as a JSON object with blockingTasks as an ImmutableList, nonBlockingTasks
 * as an ImmutableSet, and a completionTask, and reads such objects back through TaskScope.Builder.
 * Both directions fetch the three nested adapters from the shared Gson on first use and cache them
 * in volatile fields. write always emits all three keys, with null for missing values. read
 * accepts any key order, skips nulls and ignores unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TaskScope_GsonTypeAdapter extends TypeAdapter<TaskScope> {
    private volatile TypeAdapter<DriverCompletionTask> driverCompletionTask_adapter;
    private final Gson gson;
    /**
     * The list and set adapters are kept apart because blocking tasks keep their order and
     * duplicates in an ImmutableList. Non-blocking tasks go through an ImmutableSet, which cannot
     * hold a repeated task twice.
     */
    private volatile TypeAdapter<ImmutableList<DriverTask>> immutableList__driverTask_adapter;
    private volatile TypeAdapter<ImmutableSet<DriverTask>> immutableSet__driverTask_adapter;

    public TaskScope_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskScope taskScope) throws IOException {
        if (taskScope == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("blockingTasks");
        // A null list becomes JSON null instead of an empty array, so null and empty stay distinct
        // in the output.
        if (taskScope.getBlockingTasks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__driverTask_adapter == null) {
                this.immutableList__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverTask.class));
            }
            this.immutableList__driverTask_adapter.write(jsonWriter, taskScope.getBlockingTasks());
        }
        jsonWriter.name("nonBlockingTasks");
        if (taskScope.getNonBlockingTasks() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableSet__driverTask_adapter == null) {
                this.immutableSet__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, DriverTask.class));
            }
            this.immutableSet__driverTask_adapter.write(jsonWriter, taskScope.getNonBlockingTasks());
        }
        jsonWriter.name("completionTask");
        if (taskScope.getCompletionTask() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverCompletionTask_adapter == null) {
                this.driverCompletionTask_adapter = this.gson.getAdapter(DriverCompletionTask.class);
            }
            this.driverCompletionTask_adapter.write(jsonWriter, taskScope.getCompletionTask());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskScope read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskScope.Builder builder = TaskScope.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c selects the branch: 65535 means no known key, and 0, 1 and 2 pick
                // blockingTasks, nonBlockingTasks and completionTask. The hashCode test narrows
                // the choice and equals confirms it, because different strings can share a hash.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1742833575) {
                    if (hashCode != -1210404212) {
                        if (hashCode == 1146634113 && nextName.equals("completionTask")) {
                            c = 2;
                        }
                    } else if (nextName.equals("nonBlockingTasks")) {
                        c = 1;
                    }
                } else if (nextName.equals("blockingTasks")) {
                    c = 0;
                }
                // The chain tests 0, then not-1, then not-2, so any value other than 0, 1 or 2,
                // including the 65535 default, reaches skipValue. For example, the key "extra"
                // leaves c at 65535 and its value is skipped.
                if (c == 0) {
                    if (this.immutableList__driverTask_adapter == null) {
                        this.immutableList__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DriverTask.class));
                    }
                    builder.blockingTasks(this.immutableList__driverTask_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        if (this.driverCompletionTask_adapter == null) {
                            this.driverCompletionTask_adapter = this.gson.getAdapter(DriverCompletionTask.class);
                        }
                        builder.completionTask(this.driverCompletionTask_adapter.read(jsonReader));
                    }
                } else {
                    if (this.immutableSet__driverTask_adapter == null) {
                        this.immutableSet__driverTask_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, DriverTask.class));
                    }
                    builder.nonBlockingTasks(this.immutableSet__driverTask_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
