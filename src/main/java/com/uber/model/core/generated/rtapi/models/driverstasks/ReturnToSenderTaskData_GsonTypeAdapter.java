/*
 * Converts ReturnToSenderTaskData to and from a JSON object with two keys, entity and waypoint.
 * Each value goes through the adapter Gson gives for TaskEntity or TaskWaypoint. Two private
 * accessors look those adapters up on first use and cache them in volatile fields, and write and
 * read share the caches. write always emits entity and then waypoint, each as JSON null or through
 * its adapter. read accepts the keys in any order and builds once the object closes.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.RequiredMethods;
import com.uber.model.core.annotation.ThriftElement;
import java.io.IOException;

/**
 * Reads and writes ReturnToSenderTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReturnToSenderTaskData_GsonTypeAdapter extends TypeAdapter<ReturnToSenderTaskData> {
    private final Gson gson;
    /**
     * Each cache stays null until its accessor first runs. Volatile makes a stored adapter visible
     * to other threads.
     */
    private volatile TypeAdapter<TaskEntity> taskEntity_adapter;
    private volatile TypeAdapter<TaskWaypoint> taskWaypoint_adapter;

    public ReturnToSenderTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskEntity> taskEntity_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value even if another thread stores at the same moment. If two threads race,
        // getAdapter may run twice, and the last store stays.
        TypeAdapter<TaskEntity> adapter = this.taskEntity_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskEntity.class);
            this.taskEntity_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskWaypoint> taskWaypoint_adapter() {
        TypeAdapter<TaskWaypoint> adapter = this.taskWaypoint_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskWaypoint.class);
            this.taskWaypoint_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReturnToSenderTaskData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entity");
        // The null branch writes JSON null itself, so the TaskEntity adapter is never resolved for
        // an instance without an entity.
        if (value.entity() == null) {
            jsonWriter.nullValue();
        } else {
            taskEntity_adapter().write(jsonWriter, value.entity());
        }
        jsonWriter.name("waypoint");
        if (value.waypoint() == null) {
            jsonWriter.nullValue();
        } else {
            taskWaypoint_adapter().write(jsonWriter, value.waypoint());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReturnToSenderTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject, and the loop takes keys as they arrive, so
        // {"waypoint":…,"entity":…} reads the same as the reverse order.
        ReturnToSenderTaskData.Builder builder = ReturnToSenderTaskData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here means neither nested adapter is handed a NULL token and the
            // builder gets no call for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "entity":
                    // If entity appears twice, the builder receives both values in order.
                    builder.entity(taskEntity_adapter().read(jsonReader));
                    break;
                case "waypoint":
                    builder.waypoint(taskWaypoint_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
