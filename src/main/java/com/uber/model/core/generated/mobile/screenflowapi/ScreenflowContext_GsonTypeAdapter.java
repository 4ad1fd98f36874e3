/*
 * Converts ScreenflowContext values to and from JSON objects with three string keys: flowID,
 * clientFrameworkType and clientFrameworkVersion. write emits all three keys in that order, and
 * read fills a ScreenflowContext builder from whichever of them appear with non-null values.
 */
package com.uber.model.core.generated.mobile.screenflowapi;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ScreenflowContext_GsonTypeAdapter extends TypeAdapter<ScreenflowContext> {
    private final Gson gson;

    public ScreenflowContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScreenflowContext screenflowContext) throws IOException {
        if (screenflowContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("flowID");
        // A null string is written as a JSON null, so the key is still emitted unless the writer
        // drops null pairs through its serializeNulls setting.
        jsonWriter.value(screenflowContext.flowID());
        jsonWriter.name("clientFrameworkType");
        jsonWriter.value(screenflowContext.clientFrameworkType());
        jsonWriter.name("clientFrameworkVersion");
        jsonWriter.value(screenflowContext.clientFrameworkVersion());
        jsonWriter.endObject();
    }

    @Override
    public ScreenflowContext read(JsonReader jsonReader) throws IOException {
        ScreenflowContext.Builder builder = ScreenflowContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and skipped, leaving the builder's default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "flowID":
                    // nextString takes a JSON string or number and returns a number's text, so
                    // "flowID": 3 gives "3"; a boolean, object or array makes the reader throw.
                    builder.flowID(jsonReader.nextString());
                    break;
                case "clientFrameworkType":
                    builder.clientFrameworkType(jsonReader.nextString());
                    break;
                case "clientFrameworkVersion":
                    builder.clientFrameworkVersion(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
