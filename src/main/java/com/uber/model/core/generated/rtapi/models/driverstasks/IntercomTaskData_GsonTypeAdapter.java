/*
 * Serializes IntercomTaskData to a JSON object with referenceId, memberUuids and threadType, and
 * parses such an object back through IntercomTaskData.Builder. The string member is written and
 * read directly. The list and ThreadType members are handed to adapters obtained from the shared
 * Gson instance. Those two adapters are looked up lazily, the first time write or read needs them,
 * and cached in fields, so either method may run first and later calls reuse the same adapters.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.services.ump.MemberUUID;
import com.uber.model.core.generated.rtapi.services.ump.ThreadType;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class IntercomTaskData_GsonTypeAdapter extends TypeAdapter<IntercomTaskData> {
    private final Gson gson;
    /**
     * Cached adapters for the nested members, null until first needed. They are volatile so that a
     * reference cached by one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<MemberUUID>> immutableList__memberUUID_adapter;
    private volatile TypeAdapter<ThreadType> threadType_adapter;

    public IntercomTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntercomTaskData intercomTaskData) throws IOException {
        if (intercomTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("referenceId");
        jsonWriter.value(intercomTaskData.getReferenceId());
        jsonWriter.name("memberUuids");
        // A null list is written as an explicit JSON null, so the name always appears in the
        // output; read ignores that null.
        if (intercomTaskData.getMemberUuids() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__memberUUID_adapter == null) {
                // TypeToken.getParameterized builds the full generic type
                // ImmutableList<MemberUUID>, so Gson resolves an adapter that also knows the
                // element type; a plain class token would lose it. The raw cast bridges Gson's
                // wildcard return type to the field's declared type.
                this.immutableList__memberUUID_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MemberUUID.class));
            }
            this.immutableList__memberUUID_adapter.write(jsonWriter, intercomTaskData.getMemberUuids());
        }
        jsonWriter.name("threadType");
        if (intercomTaskData.getThreadType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.threadType_adapter == null) {
                this.threadType_adapter = this.gson.getAdapter(ThreadType.class);
            }
            this.threadType_adapter.write(jsonWriter, intercomTaskData.getThreadType());
        }
        jsonWriter.endObject();
    }

    @Override
    public IntercomTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IntercomTaskData.Builder builder = IntercomTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed without calling the builder, so the delegate adapters
            // below never see a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Hash-then-equals dispatch: c records which member matched and keeps its no-match
                // value otherwise. For example, the name threadType hits its hash case, equals
                // succeeds, c becomes 2, and the ThreadType adapter reads the value.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case -1184957340:
                        if (nextName.equals("threadType")) {
                            c = 2;
                            break;
                        }
                        break;
                    case -16211514:
                        if (nextName.equals("referenceId")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1374853534:
                        if (nextName.equals("memberUuids")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.referenceId(jsonReader.nextString());
                        break;
                    case 1:
                        if (this.immutableList__memberUUID_adapter == null) {
                            this.immutableList__memberUUID_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MemberUUID.class));
                        }
                        // The delegate adapter consumes the entire array value, leaving the reader
                        // positioned at the next member name.
                        builder.memberUuids(this.immutableList__memberUUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.threadType_adapter == null) {
                            this.threadType_adapter = this.gson.getAdapter(ThreadType.class);
                        }
                        builder.threadType(this.threadType_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
