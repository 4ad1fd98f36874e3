/*
 * Converts SingleTaskData to and from a JSON object with two nested fields, taskSourceKeyOption
 * and taskDataUnion. Each is handled by an adapter fetched lazily from the shared Gson instance
 * and cached in its own volatile field. write emits both keys in a fixed order and writes JSON
 * null for an absent field. read accepts the keys in any order, skips unknown keys and null
 * values, and passes each decoded part to the builder before build() produces the result.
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
 * Reads and writes SingleTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SingleTaskData_GsonTypeAdapter extends TypeAdapter<SingleTaskData> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled by their getter on first use; no other code
     * assigns them.
     */
    private volatile TypeAdapter<TaskSourceKeyOption> taskSourceKeyOption_adapter;
    private volatile TypeAdapter<SingleTaskDataUnion> singleTaskDataUnion_adapter;

    public SingleTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskSourceKeyOption> taskSourceKeyOption_adapter() {
        // Does a single volatile read into a local, then a store after getAdapter. Concurrent
        // first calls may each fetch the adapter, and the last store is kept.
        TypeAdapter<TaskSourceKeyOption> adapter = this.taskSourceKeyOption_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskSourceKeyOption.class);
            this.taskSourceKeyOption_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SingleTaskDataUnion> singleTaskDataUnion_adapter() {
        TypeAdapter<SingleTaskDataUnion> adapter = this.singleTaskDataUnion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SingleTaskDataUnion.class);
            this.singleTaskDataUnion_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SingleTaskData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskSourceKeyOption");
        if (value.taskSourceKeyOption() == null) {
            jsonWriter.nullValue();
        } else {
            taskSourceKeyOption_adapter().write(jsonWriter, value.taskSourceKeyOption());
        }
        // Always written after taskSourceKeyOption, so the output order is fixed: when only the
        // union is set, the result is {"taskSourceKeyOption":null,"taskDataUnion":{...}}.
        jsonWriter.name("taskDataUnion");
        if (value.taskDataUnion() == null) {
            jsonWriter.nullValue();
        } else {
            singleTaskDataUnion_adapter().write(jsonWriter, value.taskDataUnion());
        }
        jsonWriter.endObject();
    }

    @Override
    public SingleTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SingleTaskData.Builder builder = SingleTaskData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here and its key ignored, so the builder setter is not
            // called and the nested adapters never see a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "taskSourceKeyOption":
                    builder.taskSourceKeyOption(taskSourceKeyOption_adapter().read(jsonReader));
                    break;
                case "taskDataUnion":
                    builder.taskDataUnion(singleTaskDataUnion_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
