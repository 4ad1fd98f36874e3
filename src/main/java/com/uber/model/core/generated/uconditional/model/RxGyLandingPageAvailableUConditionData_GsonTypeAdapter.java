/*
 * Serializes RxGyLandingPageAvailableUConditionData as an object whose only key is a null
 * placeholder. It reads the type back from any JSON object without taking any value from it. The
 * two directions share no state; each call works only on the JsonWriter or JsonReader it is
 * handed.
 */
package com.uber.model.core.generated.uconditional.model;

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
 * Reads and writes RxGyLandingPageAvailableUConditionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RxGyLandingPageAvailableUConditionData_GsonTypeAdapter extends TypeAdapter<RxGyLandingPageAvailableUConditionData> {
    private final Gson gson;


    public RxGyLandingPageAvailableUConditionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RxGyLandingPageAvailableUConditionData value) throws IOException {
        // write(null) emits a bare JSON null instead of an object, and read turns that same token
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("syntheticFieldDoNotUse");
        // value((Boolean) null) resolves to a JSON null. Under serializeNulls off, the placeholder
        // pair disappears and only {} is written.
        jsonWriter.value((Boolean) null);
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RxGyLandingPageAvailableUConditionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException for an array, string or number, so non-object
        // input fails instead of producing an instance.
        jsonReader.beginObject();
        RxGyLandingPageAvailableUConditionData.Builder builder = RxGyLandingPageAvailableUConditionData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Both branches skip, so the name read above changes nothing. Nested objects or arrays
            // under any key are consumed whole by skipValue.
            switch (name) {
                case "syntheticFieldDoNotUse":
                    jsonReader.skipValue();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A new builder is taken on every call, so nothing carries over between reads.
        return builder.build();
    }
}
