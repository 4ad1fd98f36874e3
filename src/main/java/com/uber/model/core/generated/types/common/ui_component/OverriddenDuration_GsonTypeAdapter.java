/*
 * Turns an OverriddenDuration into a JSON object with the integer keys segment and time, and
 * rebuilds one through an OverriddenDuration builder. Both fields are written with
 * JsonWriter.value and read with nextInt, so no nested adapter is looked up for either.
 */
package com.uber.model.core.generated.types.common.ui_component;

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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes OverriddenDuration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OverriddenDuration_GsonTypeAdapter extends TypeAdapter<OverriddenDuration> {
    private final Gson gson;


    public OverriddenDuration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OverriddenDuration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("segment");
        // Both keys are always written, with segment before time.
        jsonWriter.value(value.segment());
        jsonWriter.name("time");
        jsonWriter.value(value.time());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OverriddenDuration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OverriddenDuration.Builder builder = OverriddenDuration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed and ignored, so {"time": null} builds the same as an object
            // without time.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "segment":
                    // nextInt needs a whole value in int range: 12 and 12.0 both read as 12, while
                    // 12.5 throws NumberFormatException.
                    builder.segment(jsonReader.nextInt());
                    break;
                case "time":
                    builder.time(jsonReader.nextInt());
                    break;
                default:
                    // Other keys are skipped with their full value, so reading continues at the
                    // next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
