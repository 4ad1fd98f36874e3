/*
 * Converts UContentDataTransform to and from a JSON object with the keys
 * commonContentDataTransform, riderContentDataTransform and type. Each key has its own adapter,
 * fetched from Gson the first time either write or read needs it and then shared by both. write
 * emits all three keys in that fixed order. read accepts them in any order and sets the matching
 * builder field for each value that is present.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes UContentDataTransform as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UContentDataTransform_GsonTypeAdapter extends TypeAdapter<UContentDataTransform> {
    private final Gson gson;
    /**
     * Per-field adapter caches, left null until first use. volatile publishes an assigned
     * reference across threads, and concurrent first use only repeats the Gson lookup.
     */
    private volatile TypeAdapter<CommonUContentDataTransform> commonContentDataTransform_adapter;
    private volatile TypeAdapter<RiderUContentDataTransform> riderContentDataTransform_adapter;
    private volatile TypeAdapter<UContentDataTransformUnionType> type_adapter;

    public UContentDataTransform_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UContentDataTransform value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("commonContentDataTransform");
        // A member is null-checked before its adapter is looked up. An absent member therefore
        // triggers no lookup and never reaches the nested adapter.
        if (value.commonContentDataTransform() == null) {
            jsonWriter.nullValue();
        } else {
            if (commonContentDataTransform_adapter == null) {
                commonContentDataTransform_adapter = gson.getAdapter(CommonUContentDataTransform.class);
            }
            commonContentDataTransform_adapter.write(jsonWriter, value.commonContentDataTransform());
        }
        jsonWriter.name("riderContentDataTransform");
        if (value.riderContentDataTransform() == null) {
            jsonWriter.nullValue();
        } else {
            if (riderContentDataTransform_adapter == null) {
                riderContentDataTransform_adapter = gson.getAdapter(RiderUContentDataTransform.class);
            }
            riderContentDataTransform_adapter.write(jsonWriter, value.riderContentDataTransform());
        }
        jsonWriter.name("type");
        // type is written after both members. read below dispatches on key names, though, so a
        // payload that puts type first reads the same.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(UContentDataTransformUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UContentDataTransform read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UContentDataTransform.Builder builder = UContentDataTransform.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here, so the nested adapters never receive a NULL token; a
            // "type": null leaves type unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each key sets its builder field independently, and read does not compare type with
            // the members present. For example
            // {"type":"COMMON_CONTENT_DATA_TRANSFORM","commonContentDataTransform":{}} sets type
            // and the common member and leaves the rider member unset.
            switch (name) {
                case "commonContentDataTransform":
                    if (commonContentDataTransform_adapter == null) {
                        commonContentDataTransform_adapter = gson.getAdapter(CommonUContentDataTransform.class);
                    }
                    builder.commonContentDataTransform(commonContentDataTransform_adapter.read(jsonReader));
                    break;
                case "riderContentDataTransform":
                    if (riderContentDataTransform_adapter == null) {
                        riderContentDataTransform_adapter = gson.getAdapter(RiderUContentDataTransform.class);
                    }
                    builder.riderContentDataTransform(riderContentDataTransform_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(UContentDataTransformUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
