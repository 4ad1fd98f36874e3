/*
 * Converts TaskSourceKeyOption, which carries a taskSourceKey, a none marker and a type tag, to
 * and from JSON. write emits all three keys, with null for unset members, and serializes each
 * present member through an adapter fetched from Gson on first use. read dispatches on each key's
 * name and reads present members through the same cached adapters into
 * TaskSourceKeyOption.Builder. It skips null values and unknown keys.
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
final class TaskSourceKeyOption_GsonTypeAdapter extends TypeAdapter<TaskSourceKeyOption> {
    private volatile TypeAdapter<None> none_adapter;
    private final Gson gson;
    private volatile TypeAdapter<TaskSourceKey> taskSourceKey_adapter;
    private volatile TypeAdapter<TaskSourceKeyOptionUnionType> taskSourceKeyOptionUnionType_adapter;

    public TaskSourceKeyOption_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, TaskSourceKeyOption taskSourceKeyOption) throws IOException {
        if (taskSourceKeyOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("taskSourceKey");
        // Each member is written under its own null check, whichever member type names.
        if (taskSourceKeyOption.taskSourceKey() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSourceKey_adapter == null) {
                this.taskSourceKey_adapter = this.gson.getAdapter(TaskSourceKey.class);
            }
            this.taskSourceKey_adapter.write(jsonWriter, taskSourceKeyOption.taskSourceKey());
        }
        jsonWriter.name("none");
        if (taskSourceKeyOption.none() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.none_adapter == null) {
                this.none_adapter = this.gson.getAdapter(None.class);
            }
            this.none_adapter.write(jsonWriter, taskSourceKeyOption.none());
        }
        jsonWriter.name("type");
        if (taskSourceKeyOption.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSourceKeyOptionUnionType_adapter == null) {
                this.taskSourceKeyOptionUnionType_adapter = this.gson.getAdapter(TaskSourceKeyOptionUnionType.class);
            }
            this.taskSourceKeyOptionUnionType_adapter.write(jsonWriter, taskSourceKeyOption.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TaskSourceKeyOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TaskSourceKeyOption.Builder builder = TaskSourceKeyOption.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, a value no branch matches. It becomes 0, 1 or 2 for
                // taskSourceKey, none and type only after equals confirms the hash match.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3387192) {
                    if (hashCode != 3575610) {
                        if (hashCode == 223564863 && nextName.equals("taskSourceKey")) {
                            c = 0;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("none")) {
                    c = 1;
                }
                // The chain tests 0 and 1 directly and then not-2, so 2 lands in the final else
                // and every other selector value is skipped.
                if (c == 0) {
                    if (this.taskSourceKey_adapter == null) {
                        this.taskSourceKey_adapter = this.gson.getAdapter(TaskSourceKey.class);
                    }
                    builder.taskSourceKey(this.taskSourceKey_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.none_adapter == null) {
                        this.none_adapter = this.gson.getAdapter(None.class);
                    }
                    builder.none(this.none_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.taskSourceKeyOptionUnionType_adapter == null) {
                        this.taskSourceKeyOptionUnionType_adapter = this.gson.getAdapter(TaskSourceKeyOptionUnionType.class);
                    }
                    // A null result is not passed on, so the builder keeps its current type; when
                    // Gson's built-in enum handling is in use, a string that matches no declared
                    // constant gives that null.
                    TaskSourceKeyOptionUnionType read = this.taskSourceKeyOptionUnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
