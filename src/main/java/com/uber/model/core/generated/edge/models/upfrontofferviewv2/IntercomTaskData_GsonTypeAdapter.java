/*
 * Converts IntercomTaskData to and from a JSON object with five keys: referenceId, memberUuids,
 * threadType, hasVoice and hasPhoto. The reference id and the two flags are written and read
 * directly on the JsonWriter and JsonReader. The MemberUUID list and the ThreadType value go
 * through adapters from the shared Gson, fetched by two private accessors and cached in volatile
 * fields. read drops null values and unknown keys, then builds the result when the object closes.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.services.ump.MemberUUID;
import com.uber.model.core.generated.rtapi.services.ump.ThreadType;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes IntercomTaskData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IntercomTaskData_GsonTypeAdapter extends TypeAdapter<IntercomTaskData> {
    private final Gson gson;
    /**
     * Keyed by the parameterized list type, so each element is converted by whatever adapter Gson
     * has for MemberUUID.
     */
    private volatile TypeAdapter<ImmutableList<MemberUUID>> immutableList__memberUUID_adapter;
    private volatile TypeAdapter<ThreadType> threadType_adapter;

    public IntercomTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MemberUUID>> immutableList__memberUUID_adapter() {
        // A single volatile read into a local; once the adapter is cached, each call returns it
        // without calling getAdapter.
        TypeAdapter<ImmutableList<MemberUUID>> adapter = this.immutableList__memberUUID_adapter;
        if (adapter == null) {
            // The cast is unchecked because getParameterized returns a TypeToken of unknown type.
            adapter = (TypeAdapter<ImmutableList<MemberUUID>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MemberUUID.class));
            this.immutableList__memberUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ThreadType> threadType_adapter() {
        TypeAdapter<ThreadType> adapter = this.threadType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ThreadType.class);
            this.threadType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, IntercomTaskData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("referenceId");
        // Unlike the adapter-backed fields, this has no null check; the JsonWriter overload
        // matching referenceId's type decides how an absent value is written.
        jsonWriter.value(value.referenceId());
        jsonWriter.name("memberUuids");
        if (value.memberUuids() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__memberUUID_adapter().write(jsonWriter, value.memberUuids());
        }
        jsonWriter.name("threadType");
        if (value.threadType() == null) {
            jsonWriter.nullValue();
        } else {
            threadType_adapter().write(jsonWriter, value.threadType());
        }
        jsonWriter.name("hasVoice");
        // The two flags follow threadType in a fixed order; a value with both flags true ends the
        // object with "hasVoice":true,"hasPhoto":true.
        jsonWriter.value(value.hasVoice());
        jsonWriter.name("hasPhoto");
        jsonWriter.value(value.hasPhoto());
        jsonWriter.endObject();
    }

    @Override
    public IntercomTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        IntercomTaskData.Builder builder = IntercomTaskData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the key ignored, so {"hasVoice":null} leaves hasVoice
            // as the builder had it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "referenceId":
                    // nextString also accepts a JSON number and returns its text, so
                    // "referenceId":42 reads as "42"; an object or array here throws.
                    builder.referenceId(jsonReader.nextString());
                    break;
                case "memberUuids":
                    builder.memberUuids(immutableList__memberUUID_adapter().read(jsonReader));
                    break;
                case "threadType":
                    builder.threadType(threadType_adapter().read(jsonReader));
                    break;
                case "hasVoice":
                    // nextBoolean accepts only a JSON true or false; a quoted "true" makes it
                    // throw IllegalStateException, which ends the whole read.
                    builder.hasVoice(jsonReader.nextBoolean());
                    break;
                case "hasPhoto":
                    builder.hasPhoto(jsonReader.nextBoolean());
                    break;
                default:
                    // Skips the full value of any key not listed above, so extra keys of any shape
                    // are tolerated.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop has consumed every key by now, so endObject steps past the closing brace.
        jsonReader.endObject();
        return builder.build();
    }
}
