/*
 * Converts a DocumentAction, made of an UploadAction payload and a DocumentActionUnionType tag, to
 * and from a two-key JSON object. Each part is delegated to its own Gson adapter, fetched on first
 * use and cached in a volatile field that write and read share. On reading, the tag is passed to
 * the builder only when its adapter produces a value, while the payload is passed through
 * unconditionally.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DocumentAction_GsonTypeAdapter extends TypeAdapter<DocumentAction> {
    private final Gson gson;
    /**
     * Cached adapter for the payload, filled on the first non-null uploadAction that is written or
     * read.
     */
    private volatile TypeAdapter<UploadAction> uploadAction_adapter;
    /**
     * Cached adapter for the tag under the "type" key; it is a separate field, so the two lookups
     * happen independently.
     */
    private volatile TypeAdapter<DocumentActionUnionType> documentActionUnionType_adapter;

    public DocumentAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DocumentAction object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Written key order is uploadAction then type; read does not rely on this order.
        jsonWriter.beginObject();
        jsonWriter.name("uploadAction");
        if (object.uploadAction() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<UploadAction> tA_uploadAction = this.uploadAction_adapter;
            TypeAdapter<UploadAction> uploadActionAdapter;
            if (tA_uploadAction == null) {
                uploadActionAdapter = this.gson.getAdapter(UploadAction.class);
                this.uploadAction_adapter = uploadActionAdapter;
            }
            else {
                uploadActionAdapter = tA_uploadAction;
            }
            uploadActionAdapter.write(jsonWriter, object.uploadAction());
        }
        jsonWriter.name("type");
        // A null tag is written as "type": null, which read later treats as absent.
        if (object.type() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<DocumentActionUnionType> tA_documentActionUnionType = this.documentActionUnionType_adapter;
            TypeAdapter<DocumentActionUnionType> documentActionUnionTypeAdapter;
            if (tA_documentActionUnionType == null) {
                documentActionUnionTypeAdapter = this.gson.getAdapter(DocumentActionUnionType.class);
                this.documentActionUnionType_adapter = documentActionUnionTypeAdapter;
            }
            else {
                documentActionUnionTypeAdapter = tA_documentActionUnionType;
            }
            documentActionUnionTypeAdapter.write(jsonWriter, object.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DocumentAction read(JsonReader jsonReader) throws IOException {
        // Made before the null check and dropped when the input is JSON null.
        DocumentAction.Builder builder = DocumentAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // Null values for either key are consumed and skipped before the switch, so neither
            // adapter ever receives a JSON null token here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "uploadAction":
                    final TypeAdapter<UploadAction> tA_uploadAction = this.uploadAction_adapter;
                    TypeAdapter<UploadAction> uploadActionAdapter;
                    if (tA_uploadAction == null) {
                        uploadActionAdapter = this.gson.getAdapter(UploadAction.class);
                        this.uploadAction_adapter = uploadActionAdapter;
                    }
                    else {
                        uploadActionAdapter = tA_uploadAction;
                    }
                    // The payload result goes straight to the builder, even if the adapter returns
                    // null.
                    builder.uploadAction(uploadActionAdapter.read(jsonReader));
                    continue;
                case "type":
                    final TypeAdapter<DocumentActionUnionType> tA_documentActionUnionType = this.documentActionUnionType_adapter;
                    TypeAdapter<DocumentActionUnionType> documentActionUnionTypeAdapter;
                    if (tA_documentActionUnionType == null) {
                        documentActionUnionTypeAdapter = this.gson.getAdapter(DocumentActionUnionType.class);
                        this.documentActionUnionType_adapter = documentActionUnionTypeAdapter;
                    }
                    else {
                        documentActionUnionTypeAdapter = tA_documentActionUnionType;
                    }
                    final DocumentActionUnionType documentActionUnionType;
                    // The tag adapter may return null for a non-null token; Gson's default enum
                    // adapter does so for a name that matches no constant. In that case
                    // builder.type is not called, and the builder keeps its own value for the tag.
                    if ((documentActionUnionType = documentActionUnionTypeAdapter.read(jsonReader)) != null) {
                        builder.type(documentActionUnionType);
                        continue;
                    }
                    // Reached only when the tag read as null; the value has already been consumed,
                    // so the loop can safely continue.
                    continue;
                default:
                    // Unrecognized keys are skipped with their value, so {"type":"X","extra":1}
                    // reads only the tag.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
