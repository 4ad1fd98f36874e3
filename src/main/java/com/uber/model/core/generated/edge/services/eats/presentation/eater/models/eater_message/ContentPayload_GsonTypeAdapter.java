/*
 * Converts ContentPayload values to and from a JSON object with three members: "uuid",
 * "contentPresentation" and "metadata". Each member is delegated to the adapter the shared Gson
 * provides for UUID, ContentPresentation or MessageMetadata. write emits the three names in that
 * fixed order, with JSON null for missing values. read takes members in any order, skips null
 * values and unknown names, and passes each parsed value to the matching ContentPayload builder
 * method. The three adapters are fetched lazily and cached in fields both methods use.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ContentPayload_GsonTypeAdapter extends TypeAdapter<ContentPayload> {
    /**
     * Each cached adapter starts null and is filled on its first use by write or read. volatile
     * makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<ContentPresentation> contentPresentation_adapter;
    private volatile TypeAdapter<MessageMetadata> messageMetadata_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public ContentPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, ContentPayload payload) throws IOException {
        if (payload == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("uuid");
        // Every member follows the same pattern: write the name, then either JSON null or the
        // value through its adapter. A non-null payload therefore always yields all three keys.
        if (payload.uuid() == null) {
            writer.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(writer, payload.uuid());
        }
        writer.name("contentPresentation");
        if (payload.contentPresentation() == null) {
            writer.nullValue();
        } else {
            if (contentPresentation_adapter == null) {
                contentPresentation_adapter = gson.getAdapter(ContentPresentation.class);
            }
            contentPresentation_adapter.write(writer, payload.contentPresentation());
        }
        writer.name("metadata");
        if (payload.metadata() == null) {
            writer.nullValue();
        } else {
            if (messageMetadata_adapter == null) {
                messageMetadata_adapter = gson.getAdapter(MessageMetadata.class);
            }
            messageMetadata_adapter.write(writer, payload.metadata());
        }
        writer.endObject();
    }

    @Override
    public ContentPayload read(JsonReader reader) throws IOException {
        ContentPayload.Builder builder = ContentPayload.builder();
        // A JSON null in place of the payload is consumed and returned as null, not as an empty
        // payload.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String s = reader.nextName();
            // A member with a null value is consumed and ignored, so its builder field stays
            // unset.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            // i becomes 0 for "uuid", 1 for "contentPresentation", 2 for "metadata", or stays -1.
            // The nested hash tests route each name to a single equals check. For example,
            // "metadata" matches the outer hash, passes equals, and gets i = 2.
            int i = -1;
            int hashCode = s.hashCode();
            if (hashCode != -450004177) {
                if (hashCode != 3601339) {
                    if (hashCode == 1791859251 && s.equals("contentPresentation")) {
                        i = 1;
                    }
                } else if (s.equals("uuid")) {
                    i = 0;
                }
            } else if (s.equals("metadata")) {
                i = 2;
            }
            // The branches are tested from 0 outward. For i = 2, the tests for 0 and 1 both pass
            // over it, and metadata is read. For -1, the value is skipped.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Skipping the whole value of an unknown name keeps the reader aligned on
                        // the next name.
                        reader.skipValue();
                        continue;
                    }
                    if (messageMetadata_adapter == null) {
                        messageMetadata_adapter = gson.getAdapter(MessageMetadata.class);
                    }
                    builder.metadata(messageMetadata_adapter.read(reader));
                    continue;
                }
                if (contentPresentation_adapter == null) {
                    contentPresentation_adapter = gson.getAdapter(ContentPresentation.class);
                }
                builder.contentPresentation(contentPresentation_adapter.read(reader));
                continue;
            }
            // Reached only when i is 0, because every other case ends in continue above.
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            builder.uuid(uUID_adapter.read(reader));
        }
        reader.endObject();
        return builder.build();
    }
}
