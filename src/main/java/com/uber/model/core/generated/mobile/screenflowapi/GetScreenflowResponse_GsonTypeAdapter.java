/*
 * Converts GetScreenflowResponse values to and from JSON objects. The document, data and scriptURL
 * fields are written and read as plain JSON strings. The metadata field is handed to a Metadata
 * adapter, obtained from the shared Gson instance on first use and cached in a field that write
 * and read share.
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
final class GetScreenflowResponse_GsonTypeAdapter extends TypeAdapter<GetScreenflowResponse> {
    private final Gson gson;
    /**
     * Null until metadata is first written or read; volatile so a reference stored by one thread
     * is visible to others.
     */
    private volatile TypeAdapter<Metadata> metadata_adapter;

    public GetScreenflowResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetScreenflowResponse getScreenflowResponse) throws IOException {
        if (getScreenflowResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("document");
        // A null string is written as a JSON null, so every key appears in the output whether or
        // not its value is set, subject to the writer's serializeNulls setting.
        jsonWriter.value(getScreenflowResponse.document());
        jsonWriter.name("data");
        jsonWriter.value(getScreenflowResponse.data());
        jsonWriter.name("scriptURL");
        jsonWriter.value(getScreenflowResponse.scriptURL());
        jsonWriter.name("metadata");
        if (getScreenflowResponse.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.metadata_adapter == null) {
                this.metadata_adapter = this.gson.getAdapter(Metadata.class);
            }
            this.metadata_adapter.write(jsonWriter, getScreenflowResponse.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetScreenflowResponse read(JsonReader jsonReader) throws IOException {
        GetScreenflowResponse.Builder builder = GetScreenflowResponse.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "document":
                    // nextString also accepts a bare JSON number and returns its text, so
                    // "document": 12 reads as "12"; an object or array here makes the reader
                    // throw.
                    builder.document(jsonReader.nextString());
                    break;
                case "data":
                    builder.data(jsonReader.nextString());
                    break;
                case "scriptURL":
                    builder.scriptURL(jsonReader.nextString());
                    break;
                case "metadata":
                    if (this.metadata_adapter == null) {
                        this.metadata_adapter = this.gson.getAdapter(Metadata.class);
                    }
                    builder.metadata(this.metadata_adapter.read(jsonReader));
                    break;
                default:
                    // Keys other than the four above are skipped, nested values included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
