/*
 * Converts BuildingBlocksTaskData to and from JSON by handing each of its seven fields to a
 * per-type adapter. The adapters come from the Gson passed to the constructor, which the class
 * keeps and asks on first use, caching each result in a volatile field. write emits the fields in
 * a fixed order. read accepts them in any order, feeds each into a builder and builds once the
 * object closes. The cached adapters are the only state shared between calls and threads.
 */
package com.uber.model.core.generated.rtapi.models.taskbuildingblocks;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes BuildingBlocksTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BuildingBlocksTaskData_GsonTypeAdapter extends TypeAdapter<BuildingBlocksTaskData> {
    private final Gson gson;
    /**
     * Each of these starts null and is filled by its accessor below on the first write or read
     * that meets a non-null value of that type, so a field type that never appears never has its
     * adapter looked up.
     */
    private volatile TypeAdapter<TaskCompletionData> taskCompletionData_adapter;
    private volatile TypeAdapter<TaskPresentationData> taskPresentationData_adapter;
    private volatile TypeAdapter<TaskValidationData> taskValidationData_adapter;
    private volatile TypeAdapter<ServerTaskInformationData> serverTaskInformationData_adapter;
    private volatile TypeAdapter<ClientTaskInformationData> clientTaskInformationData_adapter;
    private volatile TypeAdapter<BuildingBlocksTaskDataVersion> buildingBlocksTaskDataVersion_adapter;
    private volatile TypeAdapter<ImmutableMap<String, ServerTaskInformationData>> immutableMap__string_serverTaskInformationData_adapter;

    public BuildingBlocksTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskCompletionData> taskCompletionData_adapter() {
        // The field is read once into a local so the null check and the returned reference are the
        // same value. If two threads race here, each asks Gson and the later store replaces the
        // earlier one; volatile makes the stored reference visible to other threads.
        TypeAdapter<TaskCompletionData> adapter = this.taskCompletionData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskCompletionData.class);
            this.taskCompletionData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskPresentationData> taskPresentationData_adapter() {
        TypeAdapter<TaskPresentationData> adapter = this.taskPresentationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskPresentationData.class);
            this.taskPresentationData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskValidationData> taskValidationData_adapter() {
        TypeAdapter<TaskValidationData> adapter = this.taskValidationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskValidationData.class);
            this.taskValidationData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ServerTaskInformationData> serverTaskInformationData_adapter() {
        TypeAdapter<ServerTaskInformationData> adapter = this.serverTaskInformationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ServerTaskInformationData.class);
            this.serverTaskInformationData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientTaskInformationData> clientTaskInformationData_adapter() {
        TypeAdapter<ClientTaskInformationData> adapter = this.clientTaskInformationData_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClientTaskInformationData.class);
            this.clientTaskInformationData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BuildingBlocksTaskDataVersion> buildingBlocksTaskDataVersion_adapter() {
        TypeAdapter<BuildingBlocksTaskDataVersion> adapter = this.buildingBlocksTaskDataVersion_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BuildingBlocksTaskDataVersion.class);
            this.buildingBlocksTaskDataVersion_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, ServerTaskInformationData>> immutableMap__string_serverTaskInformationData_adapter() {
        TypeAdapter<ImmutableMap<String, ServerTaskInformationData>> adapter = this.immutableMap__string_serverTaskInformationData_adapter;
        if (adapter == null) {
            // A class literal cannot carry the String and ServerTaskInformationData type
            // arguments, so the parameterized TypeToken asks Gson for the map adapter by its full
            // generic type; getAdapter then returns a wildcard-typed adapter, hence the unchecked
            // cast.
            adapter = (TypeAdapter<ImmutableMap<String, ServerTaskInformationData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, ServerTaskInformationData.class));
            this.immutableMap__string_serverTaskInformationData_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BuildingBlocksTaskData value) throws IOException {
        // A null top-level value becomes a single JSON null with no object around it, mirroring
        // read, which returns null for that token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskCompletionData");
        if (value.taskCompletionData() == null) {
            // JsonWriter.nullValue drops both the pending name and the null when the writer's
            // serializeNulls setting is off, so whether the key appears at all depends on how the
            // caller configured the writer.
            jsonWriter.nullValue();
        } else {
            taskCompletionData_adapter().write(jsonWriter, value.taskCompletionData());
        }
        jsonWriter.name("taskPresentationData");
        if (value.taskPresentationData() == null) {
            jsonWriter.nullValue();
        } else {
            taskPresentationData_adapter().write(jsonWriter, value.taskPresentationData());
        }
        jsonWriter.name("taskValidationData");
        if (value.taskValidationData() == null) {
            jsonWriter.nullValue();
        } else {
            taskValidationData_adapter().write(jsonWriter, value.taskValidationData());
        }
        jsonWriter.name("serverData");
        if (value.serverData() == null) {
            jsonWriter.nullValue();
        } else {
            serverTaskInformationData_adapter().write(jsonWriter, value.serverData());
        }
        jsonWriter.name("clientData");
        if (value.clientData() == null) {
            jsonWriter.nullValue();
        } else {
            clientTaskInformationData_adapter().write(jsonWriter, value.clientData());
        }
        jsonWriter.name("buildingBlocksVersion");
        if (value.buildingBlocksVersion() == null) {
            jsonWriter.nullValue();
        } else {
            buildingBlocksTaskDataVersion_adapter().write(jsonWriter, value.buildingBlocksVersion());
        }
        jsonWriter.name("batchedServerData");
        if (value.batchedServerData() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_serverTaskInformationData_adapter().write(jsonWriter, value.batchedServerData());
        }
        jsonWriter.endObject();
    }

    @Override
    public BuildingBlocksTaskData read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed with nextNull before returning, or the enclosing reader
        // would still be positioned on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BuildingBlocksTaskData.Builder builder = BuildingBlocksTaskData.builder();
        // beginObject throws IllegalStateException when the value is an array or primitive, so a
        // malformed payload fails here rather than producing a partly built object.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null must be consumed here for the loop to reach the next name, and skipping it
            // before the switch means no nested adapter below is ever handed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order. A repeated key calls the same builder setter again,
            // e.g. two serverData entries lead to two serverData calls with the second value
            // passed last.
            switch (name) {
                case "taskCompletionData":
                    builder.taskCompletionData(taskCompletionData_adapter().read(jsonReader));
                    break;
                case "taskPresentationData":
                    builder.taskPresentationData(taskPresentationData_adapter().read(jsonReader));
                    break;
                case "taskValidationData":
                    builder.taskValidationData(taskValidationData_adapter().read(jsonReader));
                    break;
                case "serverData":
                    builder.serverData(serverTaskInformationData_adapter().read(jsonReader));
                    break;
                case "clientData":
                    builder.clientData(clientTaskInformationData_adapter().read(jsonReader));
                    break;
                case "buildingBlocksVersion":
                    builder.buildingBlocksVersion(buildingBlocksTaskDataVersion_adapter().read(jsonReader));
                    break;
                case "batchedServerData":
                    builder.batchedServerData(immutableMap__string_serverTaskInformationData_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, including any nested
                    // objects or arrays, so the next nextName lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, and build runs only after every key has been
        // handled.
        jsonReader.endObject();
        return builder.build();
    }
}
