/*
 * Converts ListContentViewModelRadioTrailingContentData to and from a JSON object holding its
 * single isChecked boolean. write takes the value straight from the getter. read feeds each
 * recognised key into the Builder from builder() and calls build() once the object closes, so keys
 * that are absent leave whatever the builder already holds. The constructor takes the Gson
 * instance, matching the parameter count of 1 in the class annotation.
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
 * Reads and writes ListContentViewModelRadioTrailingContentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListContentViewModelRadioTrailingContentData_GsonTypeAdapter extends TypeAdapter<ListContentViewModelRadioTrailingContentData> {
    private final Gson gson;


    public ListContentViewModelRadioTrailingContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListContentViewModelRadioTrailingContentData value) throws IOException {
        // Null becomes JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isChecked");
        // The key is always written; no check for null is made here.
        jsonWriter.value(value.isChecked());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListContentViewModelRadioTrailingContentData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListContentViewModelRadioTrailingContentData.Builder builder = ListContentViewModelRadioTrailingContentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader in step, and the key is then ignored, so
            // {"isChecked":null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // A repeated key calls the setter again, so the last value wins.
                case "isChecked":
                    // nextBoolean accepts only a JSON boolean; a quoted "true" or a number throws
                    // IllegalStateException.
                    builder.isChecked(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
