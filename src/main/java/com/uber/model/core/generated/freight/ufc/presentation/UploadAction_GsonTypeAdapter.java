/*
 * Converts UploadAction to and from a JSON object with a string uploadButtonText and a
 * DocumentType under documentType. The button text goes straight through the stream. The document
 * type goes through an adapter fetched from the injected Gson on first use and cached for both
 * write and read. read collects values into the type's builder and ignores null values and unknown
 * keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufo.DocumentType;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UploadAction_GsonTypeAdapter extends TypeAdapter<UploadAction> {
    private volatile TypeAdapter<DocumentType> documentTypeAdapter;
    private final Gson gson;

    public UploadAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UploadAction uploadAction) throws IOException {
        if (uploadAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uploadButtonText");
        // JsonWriter.value writes a null button text as JSON null, so the key is present whenever
        // the action itself is non-null.
        jsonWriter.value(uploadAction.uploadButtonText());
        jsonWriter.name("documentType");
        if (uploadAction.documentType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.documentTypeAdapter == null) {
                this.documentTypeAdapter = this.gson.getAdapter(DocumentType.class);
            }
            this.documentTypeAdapter.write(jsonWriter, uploadAction.documentType());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UploadAction read(JsonReader jsonReader) throws IOException {
        UploadAction.Builder builder = UploadAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // "uploadButtonText" selects 0 and "documentType" selects 1, each confirmed by
                // equals after its hash test; any other key keeps 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1473196299) {
                    if (hashCode == -1142942624 && nextName.equals("uploadButtonText")) {
                        c = 0;
                    }
                } else if (nextName.equals("documentType")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.uploadButtonText(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.documentTypeAdapter == null) {
                        this.documentTypeAdapter = this.gson.getAdapter(DocumentType.class);
                    }
                    // Unlike the other fields, a null result from the DocumentType adapter is not
                    // passed to the builder, so the builder keeps whatever documentType it already
                    // held.
                    DocumentType documentType = this.documentTypeAdapter.read(jsonReader);
                    if (documentType != null) {
                        builder.documentType(documentType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
