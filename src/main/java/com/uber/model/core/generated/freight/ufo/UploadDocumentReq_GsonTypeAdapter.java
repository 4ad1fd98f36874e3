/*
 * Converts UploadDocumentReq values to and from JSON objects for Gson. write emits every field
 * under a fixed key in a fixed order and hands the type and blob fields to adapters taken from the
 * shared Gson instance. read walks the object's keys and feeds each recognised one into an
 * UploadDocumentReq builder before building. Either method looks up the two nested adapters on
 * first use, then caches them in fields both methods share.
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
final class UploadDocumentReq_GsonTypeAdapter extends TypeAdapter<UploadDocumentReq> {
    /**
     * Cached adapter for the blob field, null until write or read first needs it; volatile so a
     * reference stored by one thread is visible to others.
     */
    private volatile TypeAdapter<DocumentBlob> documentBlob_adapter;
    private volatile TypeAdapter<DocumentType> documentType_adapter;
    private final Gson gson;

    public UploadDocumentReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadDocumentReq uploadDocumentReq) throws IOException {
        if (uploadDocumentReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("documentUuid");
        // JsonWriter writes a null string as a JSON null, so a missing UUID still gets its key;
        // whether the null pair is kept depends on the writer's serializeNulls setting.
        jsonWriter.value(uploadDocumentReq.documentUuid());
        jsonWriter.name("loadUuid");
        jsonWriter.value(uploadDocumentReq.loadUuid());
        jsonWriter.name("uploaderUuid");
        jsonWriter.value(uploadDocumentReq.uploaderUuid());
        jsonWriter.name("type");
        if (uploadDocumentReq.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.documentType_adapter == null) {
                this.documentType_adapter = this.gson.getAdapter(DocumentType.class);
            }
            this.documentType_adapter.write(jsonWriter, uploadDocumentReq.type());
        }
        jsonWriter.name("blob");
        if (uploadDocumentReq.blob() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.documentBlob_adapter == null) {
                this.documentBlob_adapter = this.gson.getAdapter(DocumentBlob.class);
            }
            this.documentBlob_adapter.write(jsonWriter, uploadDocumentReq.blob());
        }
        jsonWriter.name("immediatelyApprove");
        jsonWriter.value(uploadDocumentReq.immediatelyApprove());
        jsonWriter.name("precedingDocumentUuid");
        jsonWriter.value(uploadDocumentReq.precedingDocumentUuid());
        jsonWriter.endObject();
    }

    @Override
    public UploadDocumentReq read(JsonReader jsonReader) throws IOException {
        UploadDocumentReq.Builder builder = UploadDocumentReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, so the builder keeps its default
            // for that field; {"loadUuid": null} reads the same as leaving loadUuid out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "documentUuid":
                    builder.documentUuid(jsonReader.nextString());
                    break;
                case "loadUuid":
                    builder.loadUuid(jsonReader.nextString());
                    break;
                case "uploaderUuid":
                    builder.uploaderUuid(jsonReader.nextString());
                    break;
                case "type":
                    if (this.documentType_adapter == null) {
                        this.documentType_adapter = this.gson.getAdapter(DocumentType.class);
                    }
                    builder.type(this.documentType_adapter.read(jsonReader));
                    break;
                case "blob":
                    if (this.documentBlob_adapter == null) {
                        this.documentBlob_adapter = this.gson.getAdapter(DocumentBlob.class);
                    }
                    builder.blob(this.documentBlob_adapter.read(jsonReader));
                    break;
                case "immediatelyApprove":
                    // nextBoolean accepts only true or false; a quoted "true" makes the reader
                    // throw an IllegalStateException.
                    builder.immediatelyApprove(jsonReader.nextBoolean());
                    break;
                case "precedingDocumentUuid":
                    builder.precedingDocumentUuid(jsonReader.nextString());
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the input do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
