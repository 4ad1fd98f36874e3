/*
 * Converts UploadDocumentRes values, which carry only a documentUuid, to and from one-key JSON
 * objects for Gson. write emits the key even when the UUID is null, and read builds through
 * UploadDocumentRes's builder and skips any other key.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UploadDocumentRes_GsonTypeAdapter extends TypeAdapter<UploadDocumentRes> {
    private final Gson gson;

    public UploadDocumentRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadDocumentRes uploadDocumentRes) throws IOException {
        if (uploadDocumentRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("documentUuid");
        jsonWriter.value(uploadDocumentRes.documentUuid());
        jsonWriter.endObject();
    }

    @Override
    public UploadDocumentRes read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is discarded when the input is a JSON
        // null, in which case read returns null.
        UploadDocumentRes.Builder builder = UploadDocumentRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null documentUuid is consumed and skipped, so {"documentUuid": null} reads the
            // same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "documentUuid":
                    builder.documentUuid(jsonReader.nextString());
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
