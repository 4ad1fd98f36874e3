/*
 * Serializes ContentPayload as a JSON object with the keys "uuid", "contentPresentation" and
 * "metadata". Each value is delegated to the Gson adapter for UUID, ContentPresentation or
 * MessageMetadata. Writing emits all three keys in that fixed order, with null for any absent
 * value. Reading accepts the keys in any order and ignores unknown ones. The three adapter fields
 * are fetched lazily from the shared Gson, and both write and read use the same cached instances.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ContentPayload_GsonTypeAdapter extends TypeAdapter<ContentPayload> {
    private final Gson gson;
    /**
     * Each cache starts null and is set by whichever of write or read first needs that type. It is
     * volatile so other threads see the stored reference.
     */
    private volatile TypeAdapter<ContentPresentation> contentPresentation_adapter;
    private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ContentPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, ContentPayload contentPayload) throws IOException {
        if (contentPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // A null field is written as an explicit null under its key, so every key appears in the
        // output.
        if (contentPayload.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, contentPayload.uuid());
        }
        jsonWriter.name("contentPresentation");
        if (contentPayload.contentPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contentPresentation_adapter == null) {
                this.contentPresentation_adapter = this.gson.getAdapter(ContentPresentation.class);
            }
            this.contentPresentation_adapter.write(jsonWriter, contentPayload.contentPresentation());
        }
        // The JSON key is "metadata" even though the value is a MessageMetadata; read matches this
        // same key in case 2.
        jsonWriter.name("metadata");
        if (contentPayload.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.messageMetadata_adapter == null) {
                this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
            }
            this.messageMetadata_adapter.write(jsonWriter, contentPayload.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContentPayload read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        ContentPayload.Builder builder = ContentPayload.builder();
        // A JSON null in place of the payload object returns null.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and skipped, so the builder keeps its default for
            // that field.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // i selects the switch branch, and -1 means the key is not recognized. Each hash
                // test narrows the key to one candidate, and equals confirms it, so a name that
                // only shares a hash still ends at -1. Example: "uuid" fails the first hash test,
                // passes the second, matches equals and gives i = 0. "foo" matches no branch and
                // stays -1.
                int i = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -450004177) {
                    if (hashCode != 3601339) {
                        if (hashCode == 1791859251 && nextName.equals("contentPresentation")) {
                            i = 1;
                        }
                    } else if (nextName.equals("uuid")) {
                        i = 0;
                    }
                } else if (nextName.equals("metadata")) {
                    i = 2;
                }
                // Each case creates its adapter lazily, exactly as write does, then hands the
                // decoded value to the builder.
                switch (i) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.uuid(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.contentPresentation_adapter == null) {
                            this.contentPresentation_adapter = this.gson.getAdapter(ContentPresentation.class);
                        }
                        builder.contentPresentation(this.contentPresentation_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.messageMetadata_adapter == null) {
                            this.messageMetadata_adapter = this.gson.getAdapter(MessageMetadata.class);
                        }
                        builder.metadata(this.messageMetadata_adapter.read(jsonReader));
                        break;
                    // Unknown keys have their entire value skipped, including nested objects or
                    // arrays, so payloads with extra fields still parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed before building, so that the reader is left just past
        // this object for whoever reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
