/*
 * Turns a DocumentItem into a five-key JSON object and back again. The three non-string members,
 * DocumentStatus, DocumentAction and UUID, are delegated to adapters that Gson supplies and that
 * are cached in volatile fields on first use. The two text fields are handled directly with
 * JsonWriter and JsonReader. write and read share the cached adapters. Reading uses the builder,
 * skips null and unknown keys, and guards only the status against a null result from its adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DocumentItem_GsonTypeAdapter extends TypeAdapter<DocumentItem> {
    private final Gson gson;
    /**
     * Caches the adapter for the nested action, whose own JSON is the uploadAction and type
     * object.
     */
    private volatile TypeAdapter<DocumentAction> documentAction_adapter;
    /**
     * Caches the adapter for the status enum; whatever adapter Gson returns for DocumentStatus
     * decides how a constant is spelled in JSON.
     */
    private volatile TypeAdapter<DocumentStatus> documentStatus_adapter;
    /**
     * Caches the adapter for the UUID type imported from the basic schemas package, under the key
     * "documentUUID".
     */
    private volatile TypeAdapter<UUID> uuid_adapter;

    public DocumentItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DocumentItem object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        // Written order is status, type text, status text, action, UUID; a non-null item always
        // yields these five keys.
        jsonWriter.beginObject();
        jsonWriter.name("documentStatus");
        // A null status becomes "documentStatus": null, so the key is present and read later
        // ignores it.
        if (object.documentStatus() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<DocumentStatus> tA_documentStatus = this.documentStatus_adapter;
            TypeAdapter<DocumentStatus> documentStatusAdapter;
            if (tA_documentStatus == null) {
                documentStatusAdapter = this.gson.getAdapter(DocumentStatus.class);
                this.documentStatus_adapter = documentStatusAdapter;
            }
            else {
                documentStatusAdapter = tA_documentStatus;
            }
            documentStatusAdapter.write(jsonWriter, object.documentStatus());
        }
        jsonWriter.name("documentTypeText");
        // Both text fields go through JsonWriter.value(String), which writes null for a null
        // string.
        jsonWriter.value(object.documentTypeText());
        jsonWriter.name("documentStatusText");
        jsonWriter.value(object.documentStatusText());
        jsonWriter.name("documentAction");
        if (object.documentAction() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<DocumentAction> tA_documentAction = this.documentAction_adapter;
            TypeAdapter<DocumentAction> documentActionAdapter;
            if (tA_documentAction == null) {
                documentActionAdapter = this.gson.getAdapter(DocumentAction.class);
                this.documentAction_adapter = documentActionAdapter;
            }
            else {
                documentActionAdapter = tA_documentAction;
            }
            documentActionAdapter.write(jsonWriter, object.documentAction());
        }
        jsonWriter.name("documentUUID");
        // A null UUID is written as an explicit null, and only a non-null UUID triggers the
        // adapter lookup.
        if (object.documentUUID() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<UUID> tA_uuid = this.uuid_adapter;
            TypeAdapter<UUID> uuidAdapter;
            if (tA_uuid == null) {
                uuidAdapter = this.gson.getAdapter(UUID.class);
                this.uuid_adapter = uuidAdapter;
            }
            else {
                uuidAdapter = tA_uuid;
            }
            uuidAdapter.write(jsonWriter, object.documentUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public DocumentItem read(JsonReader jsonReader) throws IOException {
        // Created first and thrown away when the input is JSON null.
        DocumentItem.Builder builder = DocumentItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // Nulls are consumed here for all five keys, so {"documentAction":null} leaves the
            // action as the builder had it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "documentStatus":
                    final TypeAdapter<DocumentStatus> tA_documentStatus = this.documentStatus_adapter;
                    TypeAdapter<DocumentStatus> documentStatusAdapter;
                    if (tA_documentStatus == null) {
                        documentStatusAdapter = this.gson.getAdapter(DocumentStatus.class);
                        this.documentStatus_adapter = documentStatusAdapter;
                    }
                    else {
                        documentStatusAdapter = tA_documentStatus;
                    }
                    final DocumentStatus documentStatus;
                    // A status the adapter cannot map can come back as null; Gson's default enum
                    // adapter does this for an unknown name such as "ARCHIVED". The builder is
                    // then left untouched, unlike the action and UUID, whose results are always
                    // passed on.
                    if ((documentStatus = documentStatusAdapter.read(jsonReader)) != null) {
                        builder.documentStatus(documentStatus);
                        continue;
                    }
                    continue;
                case "documentTypeText":
                    // nextString turns a number into its text, so 7 becomes "7"; an object here
                    // throws.
                    builder.documentTypeText(jsonReader.nextString());
                    continue;
                case "documentStatusText":
                    builder.documentStatusText(jsonReader.nextString());
                    continue;
                case "documentAction":
                    final TypeAdapter<DocumentAction> tA_documentAction = this.documentAction_adapter;
                    TypeAdapter<DocumentAction> documentActionAdapter;
                    if (tA_documentAction == null) {
                        documentActionAdapter = this.gson.getAdapter(DocumentAction.class);
                        this.documentAction_adapter = documentActionAdapter;
                    }
                    else {
                        documentActionAdapter = tA_documentAction;
                    }
                    // The action adapter consumes the whole nested object, including its own
                    // unknown keys.
                    builder.documentAction(documentActionAdapter.read(jsonReader));
                    continue;
                case "documentUUID":
                    final TypeAdapter<UUID> tA_uuid = this.uuid_adapter;
                    TypeAdapter<UUID> uuidAdapter;
                    if (tA_uuid == null) {
                        uuidAdapter = this.gson.getAdapter(UUID.class);
                        this.uuid_adapter = uuidAdapter;
                    }
                    else {
                        uuidAdapter = tA_uuid;
                    }
                    // The UUID adapter reads one value, and the parsed result goes straight to the
                    // builder.
                    builder.documentUUID(uuidAdapter.read(jsonReader));
                    continue;
                default:
                    // Other keys are skipped with their entire value, so newer fields do not break
                    // reading.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Required-field checks, if there are any, happen in build().
        return builder.build();
    }
}
