/*
 * Converts TaskModalActionPayload to and from a JSON object with a modalActionDeepLinkPayload
 * member and a type member. The deep-link member goes to the TaskModalActionDeepLinkPayload
 * adapter and the type to the TaskModalActionPayloadUnionType adapter. Each is fetched from the
 * Gson instance on first use and cached in a volatile field. write emits both keys in a fixed
 * order; read accepts them in any order, skips nulls and unknown keys, and assembles the result
 * through TaskModalActionPayload.builder(). The two members are handled independently: nothing
 * here ties type to whether a deep-link member is present.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TaskModalActionPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TaskModalActionPayload_GsonTypeAdapter extends TypeAdapter<TaskModalActionPayload> {
    private final Gson gson;
    /**
     * The two caches fill independently, so a payload whose deep-link member is null or absent
     * never triggers the deep-link lookup.
     */
    private volatile TypeAdapter<TaskModalActionDeepLinkPayload> taskModalActionDeepLinkPayload_adapter;
    private volatile TypeAdapter<TaskModalActionPayloadUnionType> taskModalActionPayloadUnionType_adapter;

    public TaskModalActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalActionDeepLinkPayload> taskModalActionDeepLinkPayload_adapter() {
        TypeAdapter<TaskModalActionDeepLinkPayload> adapter = this.taskModalActionDeepLinkPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalActionDeepLinkPayload.class);
            this.taskModalActionDeepLinkPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TaskModalActionPayloadUnionType> taskModalActionPayloadUnionType_adapter() {
        TypeAdapter<TaskModalActionPayloadUnionType> adapter = this.taskModalActionPayloadUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TaskModalActionPayloadUnionType.class);
            this.taskModalActionPayloadUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskModalActionPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("modalActionDeepLinkPayload");
        if (value.modalActionDeepLinkPayload() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalActionDeepLinkPayload_adapter().write(jsonWriter, value.modalActionDeepLinkPayload());
        }
        // The enum adapter writes the constant's mapped name, which can differ from its Java name
        // when SerializedName is present.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            taskModalActionPayloadUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskModalActionPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TaskModalActionPayload.Builder builder = TaskModalActionPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here matters for type, because the union-type adapter calls
            // nextString directly and would throw on a null token; {"type":null} leaves type
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "modalActionDeepLinkPayload":
                    builder.modalActionDeepLinkPayload(taskModalActionDeepLinkPayload_adapter().read(jsonReader));
                    break;
                case "type":
                    // A type string with no matching constant becomes UNKNOWN rather than an
                    // error, so the payload still builds.
                    builder.type(taskModalActionPayloadUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown members are consumed whole so the next nextName lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
