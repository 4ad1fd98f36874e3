/*
 * Maps TaskSourceKey, a pair of a TaskSource and a TaskSourceUuid, to a two-key JSON object and
 * back. write emits taskSource and then taskSourceUuid, each as JSON null when absent or else
 * through a nested adapter fetched lazily from Gson. read accepts the keys in any order and routes
 * each non-null value through the same cached adapters into TaskSourceKey.Builder. It skips
 * unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TaskSourceKey_GsonTypeAdapter extends TypeAdapter<TaskSourceKey> {
    private final Gson gson;
    /**
     * Either method fetches both nested adapters on first use and keeps them in volatile fields.
     */
    private volatile TypeAdapter<TaskSource> taskSource_adapter;
    private volatile TypeAdapter<TaskSourceUuid> taskSourceUuid_adapter;

    public TaskSourceKey_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskSourceKey taskSourceKey) throws IOException {
        if (taskSourceKey == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskSource");
        if (taskSourceKey.getTaskSource() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSource_adapter == null) {
                this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
            }
            this.taskSource_adapter.write(jsonWriter, taskSourceKey.getTaskSource());
        }
        jsonWriter.name("taskSourceUuid");
        if (taskSourceKey.getTaskSourceUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSourceUuid_adapter == null) {
                // The uuid's JSON form comes from whatever adapter Gson returns for
                // TaskSourceUuid, a class that names one in its @GsonSerializable annotation.
                this.taskSourceUuid_adapter = this.gson.getAdapter(TaskSourceUuid.class);
            }
            this.taskSourceUuid_adapter.write(jsonWriter, taskSourceKey.getTaskSourceUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskSourceKey read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskSourceKey.Builder builder = TaskSourceKey.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With two known keys, c becomes 0 for taskSource and 1 for taskSourceUuid once
                // equals confirms the hash match; otherwise it stays at 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1659110949) {
                    if (hashCode == 965513728 && nextName.equals("taskSource")) {
                        c = 0;
                    }
                } else if (nextName.equals("taskSourceUuid")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.taskSource_adapter == null) {
                        this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
                    }
                    // A null TaskSource from the adapter is dropped and the builder's taskSource
                    // stays as it was, while the uuid branch below passes its result straight
                    // through.
                    TaskSource read = this.taskSource_adapter.read(jsonReader);
                    if (read != null) {
                        builder.taskSource(read);
                    }
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.taskSourceUuid_adapter == null) {
                        this.taskSourceUuid_adapter = this.gson.getAdapter(TaskSourceUuid.class);
                    }
                    builder.taskSourceUuid(this.taskSourceUuid_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
